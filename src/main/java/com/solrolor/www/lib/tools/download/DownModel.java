/*
 * Describes one download: source URL, target directory and file name, notification title, and the
 * FileDownloader task id set once it starts. Instances are built with Builder and can travel
 * through an Intent as a Parcelable. Two models compare equal when URL and full path match, so a
 * model rebuilt from a parcel stands for the same download.
 */
package com.solrolor.www.lib.tools.download;

import android.os.Parcel;
import android.os.Parcelable;

import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.tools.storage.FileStorage;
import com.solrolor.www.lib.tools.storage.StorageType;

public class DownModel extends SModel implements Parcelable {
    private String url;
    private String fileName;
    private String directory;
    /**
     * Zero until DownloadManager.start stores the id FileDownloader returns; cancel relies on it.
     */
    private int taskId;
    private String title;

    public String getPath(){
        // Joins the two strings as they are, with no separator inserted, so directory must already
        // end with one.
        return directory + fileName;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public int getTaskId() {
        return taskId;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object o) {
        //如果是同一个对象返回true，反之返回false
        if(o == this) {
            return true;
        }
        //判断是否是同一个类或者子类
        if(!(o instanceof DownModel)) {
            return false;
        }
        //进行类型转换
        DownModel down = (DownModel) o;
        //通过下载地址和文件路径作为判断标识，重写了hashCode方法
        return (this.getUrl()+this.getPath()).equals(down.getUrl()+down.getPath());
    }
    @Override
    public int hashCode() {
        int result = 17;
        // Mixes the same two values that equals compares, so equal models get equal hashes.
        result = 31 * result + this.getPath().hashCode();
        result = 31 * result + this.getUrl().hashCode();
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the Parcel constructor below, which reads them back in the
        // same sequence.
        dest.writeString(this.url);
        dest.writeString(this.fileName);
        dest.writeString(this.directory);
        dest.writeInt(this.taskId);
        dest.writeString(this.title);
    }

    public DownModel() {
    }

    protected DownModel(Parcel in) {
        this.url = in.readString();
        this.fileName = in.readString();
        this.directory = in.readString();
        this.taskId = in.readInt();
        this.title = in.readString();
    }

    public static final Parcelable.Creator<DownModel> CREATOR = new Parcelable.Creator<DownModel>() {
        @Override
        public DownModel createFromParcel(Parcel source) {
            return new DownModel(source);
        }

        @Override
        public DownModel[] newArray(int size) {
            return new DownModel[size];
        }
    };

    public static class Builder {
        DownModel model=null;

        public Builder() {
            model= new DownModel();
        }

        /**
         * 设置要存储的位置
         * @param fileName  文件名(带扩展名)
         */
        public Builder setFile(String fileName, StorageType type) {

            // Directory comes from FileStorage for the given storage kind; getPath later appends
            // fileName to it.
            model.directory = FileStorage.getDirectory(type);
            model.fileName = fileName;
            return this;
        }

        public Builder setUrl(String url) {
            model.url = url;
            return this;
        }

        public Builder setTitle(String title) {
            model.title = title;
            return this;
        }

        /**
         * Returns the same instance every time, so a setter called after build changes models
         * already handed out.
         */
        public DownModel build() {
            return model;
        }
    }
}
