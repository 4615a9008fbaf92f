/*
 * Grid of media attached to a homework: images (NOMERA), videos (VIDEO) and a trailing ADD cell.
 * The constructor seeds the ADD cell. addItem and addItems insert before the last element, then
 * sortVideosFirst moves videos to the front, so the ADD cell stays after every media item.
 * getItemCount caps the grid at 9 cells, so with nine media the ADD cell at index 9 is hidden. The
 * add cell opens a camera or album choice that calls back into the hosting context when it
 * implements HomeWorkOperationView. Tapping a media cell either previews all media or forwards the
 * tap to the listener.
 */
package com.solrolor.baonahao_school.ui.homework.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.homework.adapter.viewholder.HomeWorkImagesVH;
import com.solrolor.baonahao_school.ui.homework.contract.HomeWorkOperationView;
import com.solrolor.www.lib.data.model.SelectModel;
import com.solrolor.www.lib.tools.storage.FileStorage;
import com.solrolor.www.lib.tools.storage.StorageType;
import com.solrolor.www.lib.widget.dialog.SelectDialog;
import com.solrolor.www.lib.widget.dialog.SelectPopupWindow;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

//作业图片
public class HomeWorkImagesAdapter extends RecyclerView.Adapter {
    /**
     * Right after construction this holds only the ADD cell; media are inserted in front of it.
     */
    List<ImageItem> items = new ArrayList<>();
    /**
     * path is used for images, while videoPath, cover and thumbnailPath serve videos. locked can
     * only be set through the four-argument constructor.
     */
    public static class ImageItem {
        public MediaType2 mediaType = MediaType2.NOMERA;
       public  String videoPath;
        String cover;

        public boolean isLocked() {
            return locked;
        }

        boolean locked = false;

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        boolean enabled = true;

        String path;
        String thumbnailPath;

        public ImageItem(String path, MediaType2 mediaType) {
            this.path = path;
            this.mediaType = mediaType;
        }

        public ImageItem(String path, MediaType2 mediaType, boolean locked, boolean enabled) {
            this.path = path;
            this.mediaType = mediaType;
            this.locked = locked;
            this.enabled = enabled;
        }

        public String getPath() {
            return path;
        }

        public void setVideoPath(String videoPath) {
            this.videoPath = videoPath;
        }

        public MediaType2 getMediaType() {
            return mediaType;
        }

        public String getVideoPath() {
            return videoPath;
        }

        public void setThumbnailPath(String thumbnailPath) {
            this.thumbnailPath = thumbnailPath;
        }

        public String getThumbnailPath() {
            return thumbnailPath;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getCover() {
            return cover;
        }
    }
    Context context;
    boolean previewEnabled=true;
    List<SelectModel> pickOptions = new ArrayList<>();
    int layoutId = R.layout.item_homework_image;
    /**
     * The video cap: the album is told how many videos may still be picked, and image-only picking
     * starts once this many videos are present.
     */
    int maxVideoCount=3;//最多可选视频数
    /**
     * Used only when previewEnabled is false.
     */
    OnItemClickListener itemClickListener = null;

    public enum MediaType2{
        ADD,NOMERA,VIDEO
    }

    public interface OnItemClickListener {
        void onItemClick(View view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((HomeWorkImagesVH) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     * Option ids 0 and 1 are matched in onItemSelected: 0 opens the camera and 1 opens the album.
     */
    public HomeWorkImagesAdapter(Context context,boolean previewEnabled) {
        this.context = context;
        items.add(new ImageItem(null,MediaType2.ADD));
        this.previewEnabled=previewEnabled;
        SelectModel cameraOption = new SelectModel(0, "相机");
        SelectModel galleryOption = new SelectModel(1, "从相册选择");
        pickOptions.add(cameraOption);
        pickOptions.add(galleryOption);
    }

    public HomeWorkImagesAdapter(Context context) {
        this(context,true);
    }

    public void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }


    public HomeWorkImagesVH createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new HomeWorkImagesVH(view);
    }

    /**
     * position is captured when the row is bound. The delete handler therefore depends on
     * notifyItemRangeChanged rebinding the shifted rows.
     */
    public void bindHolder(HomeWorkImagesVH holder, final int position) {
        holder.item = items.get(position);
        holder.attachContext(context);

        holder.homeworkAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectDialog selectDialog = new SelectDialog.Builder<>(context)
                        .setModels(pickOptions)
                        //设置Item的颜色
                        .setItemColor(ContextCompat.getColor(context, R.color.colorPrimary))
                        .setItemTextSize(14)
                        .setCancelTextSize(14)
                        .setTitle("图片选择")
                        .build();
                selectDialog.setListener(new SelectPopupWindow.SelectListener() {
                    @Override
                    public void onItemSelected(View view, SelectModel model) {
                        // Picks do nothing unless the context implements HomeWorkOperationView;
                        // showing the dialog also needs the context to be an Activity.
                        if (model.getId() == 0 && context instanceof HomeWorkOperationView) {
                            ((HomeWorkOperationView) context).openCamera();
                        }
                        if (model.getId() == 1 && context instanceof HomeWorkOperationView) {
                            // Example: two videos, three images and ADD give six items, so the
                            // album may add 10 - 6 = 4 files, with all types and at most 1 more
                            // video. With three videos the loop stops, only images are allowed,
                            // and the video allowance is 0. The 10 counts the ADD cell, so the
                            // media can fill all nine cells.
                            int chooseType=PictureMimeType.ofAll();
                            int addedVideoCount =0;
                            for (ImageItem  item: items) {
                                if(item.mediaType.equals(MediaType2.VIDEO)){
                                    addedVideoCount++;
                                    if(addedVideoCount==maxVideoCount){
                                        chooseType=PictureMimeType.ofImage();
                                        break;
                                    }
                                }
                            }
                            ((HomeWorkOperationView) context).openAlbum(10 - items.size(),chooseType,maxVideoCount-addedVideoCount);

                        }
                    }

                    @Override
                    public void onCancel(View view) {
                    }

                    @Override
                    public void onAction(View view, int i) {

                    }

                });
                selectDialog.show(((Activity) context).getWindow().getDecorView());
            }
        });

        holder.homeWorkDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the item at the position captured at bind time.
                items.remove(position);
                notifyItemRemoved(position);
                // Back under the 9-cell cap, the hidden ADD cell shows again as the last cell.
                if (items.size() == 9) {
                    notifyItemInserted(items.size() - 1);
                }
                // Rebinds every row from the removed position onward so each delete listener
                // captures its new index.
                notifyItemRangeChanged(position, items.size());
            }
        });
        // The ADD cell has no whole-cell click; only its add view reacts.
        if(holder.item.getMediaType().equals(MediaType2.ADD)){
            holder.itemView.setOnClickListener(null);
        }else {
            if(previewEnabled){
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Builds the preview list from all images and videos in list order,
                        // skipping ADD. Because ADD is last, a media item's position in items
                        // equals its index here, so opening the preview at position shows the
                        // tapped item.
                        List<LocalMedia> localMediaList = new ArrayList<>();
                        for (ImageItem imageItem : items) {
                            if (imageItem.getMediaType().equals(MediaType2.NOMERA)) {
                                LocalMedia media = new LocalMedia();
                                media.setPictureType("image");
                                media.setPath(imageItem.getPath());
                                localMediaList.add(media);
                            } else if (imageItem.getMediaType().equals(MediaType2.VIDEO)) {
                                LocalMedia media = new LocalMedia();
                                media.setPictureType("video");
                                media.setPath(imageItem.getVideoPath());

                                localMediaList.add(media);
                            }
                        }
                        // Passes the image storage directory along with the media list to the
                        // preview.
                        PictureSelector.create((Activity) context)
                                .themeStyle(R.style.picture_default_style)
                                .openExternalPreview(position, FileStorage.getDirectoryPath(StorageType.TYPE_IMAGE), localMediaList);
                    }
                });

            }else{
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(itemClickListener!=null){
                            itemClickListener.onItemClick(v);
                        }
                    }
                });
            }
        }

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public List<ImageItem> getItems() {
        return items;
    }

    /**
     * Shows at most nine cells. Example: nine media plus ADD is ten items, so only the nine media
     * show.
     */
    @Override
    public int getItemCount() {
        return items.size() <= 9 ? items.size() : 9;
    }

    /**
     * Inserts before the last element, so the list must not be empty; with the ADD cell present
     * the new media land just before it.
     */
    public void addItems(List<ImageItem> itemList) {
        items.addAll(items.size()-1, itemList);
        sortVideosFirst();
        notifyDataSetChanged();
    }

    public void addItem(ImageItem imgeItem) {
        items.add(items.size() - 1, imgeItem);
        sortVideosFirst();
        notifyDataSetChanged();
    }

    /**
     * addItem and addItems later insert before whatever element is last in the list passed here,
     * and sorting reorders that same list in place.
     */
    public void setItems(List<ImageItem> itemList) {
        if (itemList != null) {
            this.items = itemList;
        }
        sortVideosFirst();
        notifyDataSetChanged();
    }
    /**
     * Moves videos to the front and keeps their relative order, as well as the order of everything
     * else. Example: [imgA, vidB, imgC, ADD] becomes [vidB, imgA, imgC, ADD].
     */
    public void sortVideosFirst() {
        List<ImageItem> temp = new ArrayList<>();
        Iterator<ImageItem> itr = items.iterator();
        while (itr.hasNext()) {
            ImageItem next = itr.next();
            if (next.mediaType.equals(MediaType2.VIDEO)) {
                itr.remove();
                temp.add(next);
            }
        }
        items.addAll(0, temp);
    }
}
