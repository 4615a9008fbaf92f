/*
 * Walks the app by touch on a 360 by 740 dp screen with native graphics, from FiringActivity
 * through guide and login to every bottom tab and each clickable control on each tab page.
 * opened() takes the intent a screen started, builds and sets up that activity, gives the main
 * looper a second and checks its layout with assertPlaced. controls() gathers visible clickable
 * views depth first; assertPlaced requires each shown one to have a size and to lie inside the
 * window unless an ancestor scrolls. tapSeen and typeSeen add the checks that a user could see and
 * use a control before acting on it.
 */
package com.solrolor.baonahao_school.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.enter.activity.FiringActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app on a phone of 360 by 740 dp, walked by touch from the launcher: splash, guide, login,
 * each tab of the main screen and each screen a control on a tab opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneWalkTest extends EnterTestSupport {

    @Test
    public void everyScreenWithinReachIsPlacedAndTakesTouches() throws Exception {
        // Two menu rows with status "1" in one group give the server menu entries to hand back
        // after login.
        account("13800000095", "abc12345", 1);
        store().insert("menus", row("group", "招生", "name", "我的班级", "status", "1", "alias", "myClass"));
        store().insert("menus", row("group", "招生", "name", "成长档案", "status", "1", "alias", "growthArchives"));
        Activity firing = Robolectric.buildActivity(FiringActivity.class).setup().get();
        // Advancing the main looper clock by three seconds lets the splash's delayed work run, so
        // it has started the guide when opened reads it.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Activity guide = opened(firing);
        tapSeen(guide.findViewById(R.id.experience));
        final Activity login = opened(guide);
        typeSeen((TextView) login.findViewById(R.id.phone), "13800000095");
        typeSeen((TextView) login.findViewById(R.id.password), "abc12345");
        tapSeen(login.findViewById(R.id.btn_logon_register));
        // Login is answered by the server off the main thread; waitFor runs the looper until the
        // page finishes, for at most 10 seconds.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return login.isFinishing();
            }
        });
        Activity main = opened(login);
        LinearLayout bar = (LinearLayout) main.findViewById(R.id.bottom_bar);
        for (int i = 0; i < bar.getChildCount(); i++) {
            tapSeen(bar.getChildAt(i));
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            // tab clicks the same button again, idles and drops any started screens, then returns
            // the fragment's view for the controls walk.
            View page = tab(main, i);
            assertPlaced(main.getWindow().getDecorView());
            List<View> controls = new ArrayList<>();
            controls(page, controls);
            for (View control : controls) {
                // the home tab's fold hides its tiles
                if (!control.isShown() || control.getId() == R.id.btn) continue;
                tapSeen(control);
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
                // peek leaves the intent queued so opened can consume it; the started screen is
                // checked and then finished before the next control is tapped.
                if (shadowOf(main).peekNextStartedActivity() != null) opened(main).finish();
            }
        }
    }

    /** The screen this one started, shown in its window, its controls checked. */
    private static Activity opened(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertPlaced(screen.getWindow().getDecorView());
        return screen;
    }

    /**
     * A view that is INVISIBLE or GONE ends the walk there, so nothing in its subtree is collected
     * even if it has click listeners.
     */
    private static void controls(View view, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view.hasOnClickListeners()) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) controls(((ViewGroup) view).getChildAt(i), found);
        }
    }

    /** Fails on a shown control that is 0 px, or that lies off the window outside a scrolling list or page. */
    private static void assertPlaced(View root) {
        // A fresh layout pass and a second of looper time make sizes and positions current before
        // they are measured.
        root.requestLayout();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        List<View> controls = new ArrayList<>();
        controls(root, controls);
        // The root is the decor view, so its own width and height bound the window in the same
        // coordinates getLocationInWindow gives.
        Rect window = new Rect(0, 0, root.getWidth(), root.getHeight());
        for (View control : controls) {
            // isShown also checks that the view is attached to a window and that every ancestor is
            // visible.
            if (!control.isShown()) continue;
            // The failure text names the screen and the control, such as "LoginAndRegisterActivity
            // phone", falling back to toString for views without an id.
            String name = control.getContext().getClass().getSimpleName() + " " + (control.getId() > 0 ? control.getResources().getResourceEntryName(control.getId()) : control.toString());
            assertFalse(name + " is 0 px", control.getWidth() == 0 || control.getHeight() == 0);
            int[] at = new int[2];
            control.getLocationInWindow(at);
            // With an 800 px high window, a control at y 780 that is 40 px tall ends at 820 and
            // fails unless one of its parents scrolls.
            assertTrue(name + " is off the screen", scrolls(control) || window.contains(new Rect(at[0], at[1], at[0] + control.getWidth(), at[1] + control.getHeight())));
        }
    }

    /**
     * Parents are climbed until one is not a View; the support-library scrollers are matched by
     * class name suffix, so any class whose name ends that way counts.
     */
    private static boolean scrolls(View view) {
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            String name = parent.getClass().getName();
            if (parent instanceof ScrollView || parent instanceof HorizontalScrollView || parent instanceof AbsListView
                    || name.endsWith("RecyclerView") || name.endsWith("NestedScrollView") || name.endsWith("ViewPager")) return true;
        }
        return false;
    }
}
