// Stand-in for the AndFix hot-patch SDK (com.alipay.euler.andfix.patch.PatchManager): records patches, applies none.
package com.alipay.euler.andfix.patch;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class PatchManager {
    private final List<String> patches = new ArrayList<>();
    private String appVersion;

    public PatchManager(Context context) {
    }

    public void init(String appVersion) {
        if (this.appVersion != null && !this.appVersion.equals(appVersion)) {
            patches.clear();
        }
        this.appVersion = appVersion;
    }

    /**
     * Applies nothing here, while the real manager loads and applies every stored patch.
     */
    public void loadPatch() {
    }

    public void addPatch(String path) {
        patches.add(path);
    }
}
