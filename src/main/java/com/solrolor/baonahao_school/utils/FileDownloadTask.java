/*
 * Downloads one URL to a local file on the AsyncTask worker thread and reports start, percent
 * progress and a final outcome to an optional listener. execute takes the URL followed by the save
 * path. download returns 0 for failure, 1 for success or 2 for cancellation. That code reaches
 * notifyResult either through onPostExecute or, after cancel, through onCancelled, which always
 * reports a cancel. A listener set after the download has begun misses onStart.
 */
package com.solrolor.baonahao_school.utils;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import com.solrolor.www.lib.tools.check.LengthUtils;
import com.solrolor.www.lib.tools.check.Validator;
import com.solrolor.www.lib.tools.file.ImageSaver;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 *         文件下载异步类
 */
public class FileDownloadTask extends AsyncTask<String, Integer, Integer> {

    private DownloadListener listener;

    public void setListener(DownloadListener listener) {
        this.listener = listener;
    }

    @Override
    protected Integer doInBackground(String... params) {
        return download(params);
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        updateProgress(values);
    }

    @Override
    protected void onPostExecute(Integer result) {
        notifyResult(result);
    }

    @Override
    protected void onCancelled(Integer result) {
        // AsyncTask calls this instead of onPostExecute once the task is cancelled, so the
        // worker's result is ignored here and a cancel is reported.
        notifyResult(2);
    }

    /**
     * 下载
     *
     * @param strings 下载地址与保存路径
     * @return 0 失败，1 成功，2 取消
     */
    protected Integer download(String... strings) {
        // Fewer than two arguments, or a save path made only of spaces, fails before onStart is
        // sent.
        if (Validator.isEmpty(strings)) {
            /**--如果参数为空，直接返回失败--*/
            return 0;
        } else if (LengthUtils.sizeOf(strings) < 2) {
            /**--如果长度少于两个，直接返回失败--*/
            return 0;
        }

        String url = strings[0];
        final String filePath = strings[1];

        if (Validator.isEmpty(filePath.replaceAll(" ", ""))) {
            /**--如果保存路径为空，直接失败--*/
            return 0;
        }

        if (listener != null) {
            // The worker does not run on the main thread, so onStart is posted to the main looper,
            // keeping every listener callback on the main thread.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onStart();
                }
            });
        }

        HttpURLConnection httpURLConnection = null;
        InputStream in = null;
        OutputStream out = null;
        int state = 0;
        try {
            // Any file already at the path is deleted and a fresh one is created. If that fails, 0
            // is returned before any connection is opened.
            if (ImageSaver.exists(filePath)) {
                ImageSaver.delete(filePath);
            }
            ImageSaver.create(filePath);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }

        try {
            URL u = new URL(url);
            httpURLConnection = (HttpURLConnection) u.openConnection();
            httpURLConnection.setConnectTimeout(10 * 1000);
            httpURLConnection.connect();
            // Only an HTTP 200 response is read; any other status leaves state at 0, which is
            // reported as a failure.
            if (httpURLConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                int fileSize = httpURLConnection.getContentLength();
                in = httpURLConnection.getInputStream();
                out = new FileOutputStream(filePath);
                byte[] buffer = new byte[1024];
                int bytesRead;
                long total = 0;
                while ((bytesRead = in.read(buffer)) != -1) {
                    // Cancellation is checked once per read of up to 1024 bytes. Returning here
                    // still runs the finally block, which closes both streams and the connection.
                    if (isCancelled()) {
                        state = 2;
                        return state;
                    }
                    total += bytesRead;
                    // Progress is the percentage of Content-Length received: 512 of 2048 bytes
                    // gives 25. When the length is unknown (-1) or zero, no progress is published.
                    // total is a long, so total * 100 cannot overflow an int.
                    if (fileSize > 0) {
                        publishProgress((int) ((total * 100) / fileSize));
                    }
                    out.write(buffer, 0, bytesRead);
                }
                state = 1;
            }
        } catch (Exception e) {
            state = 0;
            e.printStackTrace();
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
                if (httpURLConnection != null) {
                    httpURLConnection.disconnect();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return state;
    }

    protected void updateProgress(Integer... values) {
        if (listener != null) {
            listener.onProgress(values[0]);
        }
    }

    /**
     * 提示结果
     */
    protected void notifyResult(Integer result) {
        if (listener != null) {
            // A code outside 0 to 2 notifies nothing.
            switch (result) {
                case 0:
                    listener.onFailure();
                    break;
                case 1:
                    listener.onSuccess();
                    break;
                case 2:
                    listener.onCancel();
                    break;
            }
        }
    }

    public interface DownloadListener {
        void onStart();

        void onProgress(int progress);

        void onCancel();

        void onFailure();

        void onSuccess();
    }

}
