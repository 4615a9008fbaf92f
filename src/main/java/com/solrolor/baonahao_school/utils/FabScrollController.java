/*
 * Ties a FloatingActionButton to a scrolling view so the button stays hidden near the start,
 * appears after the view has scrolled away, and jumps the view back to its start when tapped.
 * attach keeps one controller per tag in a static map and skips the work when that tag already
 * holds the same view and button. bind holds the view, button and optional direction callback
 * through soft references and installs a RecyclerScrollTracker or an ExpandableScrollListener.
 * Those listeners read the button through the package-visible fab field and pass directions on
 * through dispatchScroll. release removes the tag's entry and clears its references.
 */
package com.solrolor.baonahao_school.utils;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.ScrollView;

import com.solrolor.www.lib.listener.ClickThrottleListener;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * 对 FloatingActionButton 在不同ListView中的滚动做同一处理。
 */
public class FabScrollController {

    // 注册缓存
    private static final Map<String, FabScrollController> cache;

    /**
     * None of these references keeps the view, button or callback alive; get() returns null once
     * the referent is collected, which dispatchScroll checks for.
     */
    private SoftReference<Object> target;
    SoftReference<FloatingActionButton> fab;
    private SoftReference<ScrollCallback> callback;

    static {
        cache = new HashMap<>();
    }

    private FabScrollController() {
    }

    /**
     * 释放 {@code tag} 所注册的 Controller
     *
     * @param tag 所要释放的 Controller 所注册的标记
     */
    public static void release(String tag) {
        // Removing the entry before clearing it means a later attach with the same tag always
        // builds a fresh controller, because isBound finds nothing.
        FabScrollController controller = cache.remove(tag);
        if (controller != null) {
            controller.clearReferences();
        }
    }

    /**
     * 清除内部的引用
     */
    private void clearReferences() {
        if (target != null) {
            target.clear();
            target = null;
        }

        if (fab != null) {
            fab.clear();
            fab = null;
        }

        if (callback != null) {
            callback.clear();
            callback = null;
        }
    }

    /**
     * 添加滚动监听，并在返回顶部时做偏移。
     *
     * @param tag    注册标记，注意使用唯一标记
     * @param source 所监控的ListView
     * @param fab    所隐藏的按钮
     */
    public static void attach(String tag, Object source, FloatingActionButton fab) {
        attach(tag, source, fab, null);
    }

    /**
     * 添加滚动监听，并在返回顶部时做偏移。
     *
     * @param tag      注册标记，注意使用唯一标记
     * @param source   所监控的ListView
     * @param fab      所隐藏的按钮
     * @param callback 滑动方向回调
     */
    public static void attach(String tag, Object source, FloatingActionButton fab, ScrollCallback callback) {
        // A controller already stored under the tag for this exact view and button is reused.
        // Otherwise a new one is stored under the tag, replacing any earlier entry, and then
        // bound.
        if (!isBound(tag, source, fab)) {
            FabScrollController controller = new FabScrollController();
            cache.put(tag, controller);
            controller.bind(source, fab, callback);
        }
    }

    /**
     * 添加监听
     *
     * @param source    所监控的ListView
     * @param fab       所隐藏的按钮
     * @param _callback 滑动方向回调
     */
    private void bind(Object source, FloatingActionButton fab, ScrollCallback _callback) {
        // After storing the soft references, the listener is chosen by the view's type.
        // ExpandableListView is tested before ListView because it is a ListView subclass; swapping
        // the order would send it into the empty branch. Plain ListView and ScrollView sources get
        // no listener and no click handling.
        target = new SoftReference<>(source);
        this.fab = new SoftReference<>(fab);
        // The callback is wrapped only when one is given, so dispatchScroll's null check covers
        // the case where no callback was passed.
        if (_callback != null) {
            // 避免释放导致内存泄露
            callback = new SoftReference<>(_callback);
        }

        // 仅 RecycleView 与 ExpandableListView 会添加监听，ListView 与 ScrollView 不做处理
        if (source instanceof RecyclerView) {
            // RecycleView
            bindRecyclerView();
        } else if (source instanceof ExpandableListView) {
            // ExpandableListView
            bindExpandableList();
        } else if (source instanceof ListView) {
            // ListView
        } else if (source instanceof ScrollView) {
            // ScrollView
        }
    }

    /**
     * 监听是否以建立
     *
     * @param tag    注册标记，注意使用唯一标记
     * @param source 所监控的ListView
     * @param fab    所隐藏的按钮
     * @return 是否以建立
     */
    private static boolean isBound(String tag, Object source, FloatingActionButton fab) {
        FabScrollController controller = cache.get(tag);
        if (controller != null) {
            return controller.matches(source, fab);
        } else {
            return false;
        }
    }

    /**
     * 判断是否匹配监听
     */
    private boolean matches(Object source, FloatingActionButton fab) {
        // When the tag already has a controller, a null view or button counts as already bound, so
        // such a call leaves the existing binding untouched.
        if (source == null || fab == null) {
            // 参数为空时视为已建立
            return true;
        }

        if (target == null || this.fab == null) {
            return false;
        }

        // Compares by identity: an equal but different view or button counts as a new binding, and
        // a referent that has been collected fails the check too.
        if (target.get() != source || this.fab.get() != fab) {
            return false;
        }

        // 引用一致，视为已建立
        return true;
    }

    /**
     * 支持ExpandableListView
     */
    private void bindExpandableList() {
        // The click handler resets the listener before jumping to group 0, so the next scroll
        // event captures the visible-row baseline again.
        final AbsScrollListener listener = new ExpandableScrollListener(this);
        ((ExpandableListView) target.get()).setOnScrollListener(listener);

        fab.get().setOnClickListener(new ClickThrottleListener() {
            @Override
            public void onSingleClick(View v) {
                listener.reset();
                ((ExpandableListView) target.get()).setSelectedGroup(0);
            }
        });
    }


    /**
     * 支持RecycleView
     */
    private void bindRecyclerView() {
        // The click handler zeroes the tracker's running scroll total before scrolling to position
        // 0, so the total starts again from the top.
        final RecyclerScrollListener listener = new RecyclerScrollTracker(this);
        ((RecyclerView) target.get()).setOnScrollListener(listener);

        fab.get().setOnClickListener(new ClickThrottleListener() {
            @Override
            public void onSingleClick(View v) {
                listener.reset();
                ((RecyclerView) target.get()).scrollToPosition(0);
            }
        });
    }

    /**
     * Base for AbsListView listeners. Its empty state-change method leaves subclasses to implement
     * only onScroll and reset. Because it is an inner class, subclasses must be built with an
     * enclosing controller, hence the controller.super() calls.
     */
    abstract class AbsScrollListener implements AbsListView.OnScrollListener, ScrollReset {

        @Override
        public void onScrollStateChanged(AbsListView absListView, int scrollState) {
            // 不需要实现
        }
    }

    abstract class RecyclerScrollListener extends RecyclerView.OnScrollListener implements ScrollReset {
    }

    /**
     * Lets a click handler clear a listener's accumulated state whatever the listener's type.
     */
    interface ScrollReset {
        void reset();
    }

    /**
     * Forwards the direction only when a callback was given and has not been collected; otherwise
     * the value is dropped.
     */
    void dispatchScroll(int direction) {
        if (callback != null && callback.get() != null) {
            callback.get().onDirectionChanged(direction);
        }
    }

    /**
     * 滑动方向回调
     */
    public interface ScrollCallback {
        /**
         * 滑动方向回调
         *
         * @param direction 滑动方向
         */
        void onDirectionChanged(int direction);
    }
}
