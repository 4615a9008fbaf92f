// Stand-in for the maker's cn.aft TipToast tool: short toasts from anywhere, on the application's context.
package cn.aft.tools;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class TipToast {
    private static Context appContext;

    private TipToast() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void shortTip(final String tip) {
        show(tip);
    }

    public static void shortTip(int tipRes) {
        Context context = context();
        if (context != null) {
            show(context.getString(tipRes));
        }
    }

    private static void show(final CharSequence tip) {
        final Context context = context();
        if (context == null || tip == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, tip, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, tip, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /** The context given to init, else the running application's. */
    private static Context context() {
        if (appContext == null) {
            try {
                appContext = (Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (Exception ignored) {
                return null;
            }
        }
        return appContext;
    }
}
