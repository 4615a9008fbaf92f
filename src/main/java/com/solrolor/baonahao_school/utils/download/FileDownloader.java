/*
 * Downloads a URL to local storage with OkHttp and names the stored file by a hash of the URL. If
 * a stored copy already exists, it is reused. getInstance lazily builds one shared downloader
 * whose client has 10-second connect and read timeouts and a 30-second write timeout. download
 * first asks FileStorage for a cached path under that hash and, if one is found, reports it at
 * once and returns null. Otherwise it enqueues a request, and OkHttp's background callback streams
 * the body to a save path and reports success or failure.
 */
package com.solrolor.baonahao_school.utils.download;

import okio.BufferedSink;
import okio.Okio;

import com.solrolor.www.lib.tools.encryption.HashUtils;
import com.solrolor.www.lib.tools.file.ImageSaver;
import com.solrolor.www.lib.tools.log.LogUtils;
import com.solrolor.www.lib.tools.storage.FileStorage;
import com.solrolor.www.lib.tools.storage.StorageType;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class FileDownloader {
    /**
     * volatile, so that the double-checked locking in getInstance publishes a fully built
     * downloader.
     */
    public static volatile FileDownloader instance;

    OkHttpClient client = new OkHttpClient();

    public interface DownloadCallback {
        void onSuccess(String savePath);

        void onFailure();
    }

    public FileDownloader() {
        // The field's plain client is replaced by a copy built from it with the timeouts below.
        OkHttpClient.Builder builder = client.newBuilder();
        builder.connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS);
        client = builder.build();
    }

    public static FileDownloader getInstance() {
        // Checked a second time under the lock so two threads racing past the first check still
        // create only one instance.
        if (instance == null) {
            synchronized (FileDownloader.class) {
                if (instance == null) {
                    instance = new FileDownloader();
                }
            }
        }
        return instance;
    }

    // Returns null when the file is already stored locally; the callback is then invoked right away
    public Call download(String url,StorageType storageType, final DownloadCallback callback ){
        // The lookup here and the save path below both use the same hash of the URL. A file saved
        // by one call is therefore found by the next call with the same URL and storage type.
        String basePath = FileStorage.getCachedPath(HashUtils.hash(url,"utf-8"),storageType);
        // A null or empty path means there is no stored copy yet.
        if(basePath!=null && !basePath.equals("")){
            callback.onSuccess(basePath);
            return null;
        }else{
           final long startTime= System.currentTimeMillis();
            LogUtils.debug("DOWNLOAD", "startTime=" + startTime);

            Request request = new Request.Builder()
                    .url(url)
                    .build();
            Call call = client.newCall(request);
            // enqueue returns immediately, and the returned Call lets the caller cancel the
            // download.
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    callback.onFailure();
                    e.printStackTrace();
                    LogUtils.debug("DOWNLOAD", "download failed");
                }
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    BufferedSink sink = null;
                    try{
                        // A non-2xx status is turned into an exception so it reaches the catch
                        // below and is reported through onFailure.
                        if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                        String path = FileStorage.getSavePath(HashUtils.hash(url, "utf-8"),storageType);
                        sink = Okio.buffer(Okio.sink(ImageSaver.createFile(path)));
                        sink.writeAll(response.body().source());
                        // The sink is closed before the callback so the written file is complete
                        // when its path is reported.
                        sink.close();


                        //下载到本地后，返回下载后的地址
                        callback.onSuccess(path);

                        LogUtils.debug("DOWNLOAD", "download success");
                        LogUtils.debug("DOWNLOAD", "totalTime=" + (System.currentTimeMillis() - startTime));
                    }catch (Exception e){
                        callback.onFailure();
                        e.printStackTrace();
                        LogUtils.debug("DOWNLOAD", "download failed");
                    }finally {
                        // The response is closed on every path. The sink is closed here too, so a
                        // failure while writing does not leave the file open.
                        response.close();
                        if(sink!=null)
                            sink.close();
                    }
                }
            });
            return call;
        }
    }
}
