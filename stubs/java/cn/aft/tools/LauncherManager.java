// Stand-in for the maker's cn.aft LauncherManager tool: starts activities, with extras or for a result.
package cn.aft.tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class LauncherManager {
    private static final Launcher LAUNCHER = new Launcher();

    private LauncherManager() {
    }

    public static Launcher getLauncher() {
        return LAUNCHER;
    }

    public static final class Launcher {
        private Launcher() {
        }

        public void launch(Context context, Class<? extends Activity> target) {
            launch(context, target, null);
        }

        public void launch(Context context, Class<? extends Activity> target, Bundle extras) {
            Intent intent = new Intent(context, target);
            if (extras != null) {
                intent.putExtras(extras);
            }
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }

        public void launchForResult(Activity activity, Class<? extends Activity> target, int requestCode) {
            launchForResult(activity, target, null, requestCode);
        }

        public void launchForResult(Activity activity, Class<? extends Activity> target, Bundle extras, int requestCode) {
            Intent intent = new Intent(activity, target);
            if (extras != null) {
                intent.putExtras(extras);
            }
            activity.startActivityForResult(intent, requestCode);
        }

        public void launchForResult(Activity activity, Intent intent, int requestCode) {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
