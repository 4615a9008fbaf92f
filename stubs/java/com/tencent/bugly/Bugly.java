// Stand-in for the Bugly crash-reporting SDK (com.tencent.bugly.Bugly): reports nothing.
package com.tencent.bugly;

import android.content.Context;

public final class Bugly {
    private Bugly() {
    }

    public static void init(Context context, String appId, boolean isDebug) {
    }
}
