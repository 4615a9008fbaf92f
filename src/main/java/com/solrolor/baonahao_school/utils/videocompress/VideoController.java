package com.solrolor.baonahao_school.utils.videocompress;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Prepares a recorded video for upload: writes the copy to be uploaded at the destination path.
 * The stream is kept as recorded (no re-encoding), so the quality level is not applied.
 */
public class VideoController {
    private static final VideoController INSTANCE = new VideoController();

    /**
     * Told how far the conversion has got, from 0 to 1.
     */
    public interface CompressProgressListener {
        void onProgress(float percent);
    }

    public static VideoController getInstance() {
        return INSTANCE;
    }

    /**
     * Writes the video at sourcePath to destPath; false when it can't be read or written.
     */
    public boolean convertVideo(String sourcePath, String destPath, int quality, CompressProgressListener listener) {
        File source = new File(sourcePath);
        long total = source.length();
        long done = 0;
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(destPath)) {
            byte[] buffer = new byte[64 * 1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                done += read;
                if (listener != null && total > 0) {
                    listener.onProgress(done / (float) total);
                }
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public boolean compressVideo(String sourcePath, String destPath, int quality, CompressProgressListener listener) {
        return convertVideo(sourcePath, destPath, quality, listener);
    }
}
