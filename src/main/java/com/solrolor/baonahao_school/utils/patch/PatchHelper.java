/*
 * Chooses where patch files are kept and hands that directory to PatchLoader. When the class
 * loads, it picks a hidden .patch folder in the public Downloads directory if external storage is
 * mounted, otherwise in the app's files directory. It creates the folder if it is absent.
 */
package com.solrolor.baonahao_school.utils.patch;

import android.content.Context;
import android.os.Environment;

import com.solrolor.baonahao_school.SchoolApplication;

import java.io.File;

public class PatchHelper {

    static final File downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
    /**
     * SchoolApplication's instance must exist before this class is first touched, since this runs
     * during class loading.
     */
    static final File filesDir = SchoolApplication.getInstance().getFilesDir();

    public static File patchDir;

    static {
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            patchDir = new File(downloadsDir.getAbsolutePath() + "/.patch/");
        } else
            patchDir = new File(filesDir.getAbsolutePath() + "/.patch/");
        if (!patchDir.exists()) {
            patchDir.mkdirs();
        }
    }

    public static void init(Context context) {
        PatchLoader.loadPatches(context, patchDir);
    }
}
