// Stand-in for the old WeChat SDK's IWXAPI (com.tencent.mm.sdk.openapi): WeChat is never installed here.
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

public interface IWXAPI {
    /** True when the intent came from WeChat and was handed to the handler. */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
