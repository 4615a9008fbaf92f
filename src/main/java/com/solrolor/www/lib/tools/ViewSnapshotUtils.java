package com.solrolor.www.lib.tools;

import android.view.View;

/**
 * ViewCaptureUtils under the name the invitation screen uses.
 */
public class ViewSnapshotUtils extends ViewCaptureUtils {

    public static boolean saveViewAsImage(View view, String path) {
        return saveToFile(view, path);
    }
}
