package com.solrolor.baonahao_school.ui.homepage;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.EnterTestSupport;
import com.solrolor.baonahao_school.ui.MainPagerAdapter;

import org.robolectric.Robolectric;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/**
 * The workbench's tiles: menu entries stored in the stand-in, a tap on a tile, the screen it opens.
 */
public abstract class HomeTileSupport extends EnterTestSupport {

    /** The view showing this text in the tree, or null. */
    protected static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The list row showing this text, once it is there. */
    protected static View row(final View screen, final String text) throws Exception {
        waitText(screen, text);
        View view = find(screen, text);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    /** Waits until the view (or one inside it) shows exactly this text. */
    protected static void waitText(final View view, final String text) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return find(view, text) != null;
            }
        });
    }

    /** The workbench (home tab) of the main screen. */
    protected static View home(Activity main) {
        ViewPager pager = (ViewPager) main.findViewById(R.id.main_pager);
        return ((Fragment) ((MainPagerAdapter) pager.getAdapter()).getCachedFragment(0)).getView();
    }

    /** Waits for the home tile with this name and taps it. */
    protected static void tap(Activity main, final String name) throws Exception {
        final View home = home(main);
        waitText(home, name);
        View tile = find(home, name);
        while (!tile.hasOnClickListeners()) tile = (View) tile.getParent();
        shadowOf(main).clearNextStartedActivities();
        tile.performClick();
    }

    /** Taps the home tile with this name and opens the screen it starts. */
    protected Activity openTile(final Activity main, String name) throws Exception {
        tap(main, name);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shadowOf(main).peekNextStartedActivity() != null;
            }
        });
        return next(main);
    }

    /** Opens the screen the activity started last. */
    protected static Activity next(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    protected void menu(String alias, String name) {
        Map<String, Object> menu = new LinkedHashMap<>();
        menu.put("group", "招生");
        menu.put("name", name);
        menu.put("status", "1");
        menu.put("alias", alias);
        store().insert("menus", menu);
    }

}
