/*
 * Loads AndFix patches for the running app. loadPatches creates the PatchManager and clears the
 * patch directory when the version name differs from the one recorded in the _andfix_ preferences.
 * It then initializes the manager with the current version, loads the patches the manager already
 * holds, and adds each directory file whose MD5 matches the value stored in those preferences
 * under its file name. A file that fails the check or cannot be added is skipped after its stack
 * trace is printed.
 */
package com.solrolor.baonahao_school.utils.patch;

import com.solrolor.baonahao_school.utils.FileUtils;

import android.content.Context;
import android.content.SharedPreferences;

import com.alipay.euler.andfix.patch.PatchManager;
import com.solrolor.baonahao_school.SchoolApplication;
import com.solrolor.baonahao_school.utils.CommonUtils;

import java.io.File;

public class PatchLoader {

    /**
     * Assigned by loadPatches. addPatch synchronizes on it, so addPatch must not run before
     * loadPatches.
     */
    private static PatchManager patchManager;

    static void loadPatches(Context context, File patchDir) {
        patchManager = new PatchManager(context);
        String version = CommonUtils.getVersionName(context);
        SharedPreferences preferences = context.getSharedPreferences("_andfix_", Context.MODE_PRIVATE);
        String lastVersion = preferences.getString("version", null);
        // A missing record counts as a version change, so a run with no stored version also clears
        // the directory.
        if (lastVersion == null || !lastVersion.equalsIgnoreCase(version))
            clearDir(patchDir);
        patchManager.init(version);
        patchManager.loadPatch();
        applyPatches(patchDir);
    }

    /**
     * Deletes files recursively but leaves the directories themselves in place.
     */
    public static void clearDir(File dir) {
        if (dir == null || !dir.exists())
            return;
        File[] files = dir.listFiles();
        if (files == null || files.length == 0)
            return;
        for (File file : files) {
            if (file.isFile()) {
                file.delete();
            } else
                clearDir(file);
        }
    }

    private static void applyPatches(File patchDir) {
        File[] files = patchDir.listFiles();
        if (files == null || files.length == 0)
            return;
        SharedPreferences preferences = SchoolApplication.getInstance().getSharedPreferences("_andfix_", Context.MODE_PRIVATE);
        for (File patchFile : files) {
            try {
                // A file with no stored checksum is compared against the empty default.
                PatchVerifier.verify(patchFile,preferences.getString(patchFile.getName(),""));
                addPatch(patchFile);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    static void addPatch(File patchFile) throws Exception {
        synchronized (patchManager) {
            // Zero-length files are skipped without an error.
            if (patchFile.length() != 0)
                patchManager.addPatch(patchFile.getAbsolutePath());
        }
    }

    /**
     * A patch is applied only when its MD5 equals the one stored when it was downloaded.
     */
    static class PatchVerifier {
        /**
         * A null MD5 also fails the check, and hex letter case is ignored in the comparison.
         */
        static void verify(File patchFile, String expectedMd5) {
            String md5 = FileUtils.getFileMd5(patchFile);
            if (md5 == null || !md5.equalsIgnoreCase(expectedMd5)) {
                // SecurityException is unchecked and is caught by applyPatches, which then skips
                // this file.
                throw new SecurityException("patch " + patchFile.getName() + " does not match its checksum");
            }
        }
    }
}
