/*
 * A button that moves itself off and back on screen by vertical translation and tracks its own
 * visible flag. show and hide, with or without animation, all go through toggle. toggle sets the
 * flag and slides the button down by its height plus bottom margin, or back to 0.
 * attachToRecyclerView does not move the button itself; it only turns each scroll into listener
 * calls, which can then call show or hide.
 */
package com.solrolor.baonahao_school.widget.fab;

import android.content.Context;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * Round button floating over a list (e.g. back to top). It slides out of sight while the list
 * scrolls down and back while it scrolls up; attachToRecyclerView reports those scrolls.
 */
public class FloatingActionButton extends AppCompatImageButton {
    private static final long DURATION = 200;
    private boolean visible = true;

    public FloatingActionButton(Context context) {
        super(context);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void show() {
        show(true);
    }

    public void hide() {
        hide(true);
    }

    public void show(boolean animate) {
        toggle(true, animate);
    }

    public void hide(boolean animate) {
        toggle(false, animate);
    }

    private void toggle(boolean show, boolean animate) {
        // The flag changes at once, before any animation ends.
        visible = show;
        // The hidden offset clears the margin too: e.g. height 56 and bottomMargin 16 move the
        // button 72 px down. getHeight is 0 before layout, so hiding then moves it only by the
        // margin.
        float translation = show ? 0 : getHeight() + getBottomMargin();
        if (animate) {
            animate().translationY(translation).setDuration(DURATION).start();
        } else {
            setTranslationY(translation);
        }
    }

    private int getBottomMargin() {
        return getLayoutParams() instanceof android.view.ViewGroup.MarginLayoutParams
                ? ((android.view.ViewGroup.MarginLayoutParams) getLayoutParams()).bottomMargin : 0;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isHidden() {
        return !visible;
    }

    /**
     * The list went back to its top: the button is no longer needed.
     */
    public void hideAfterScroll() {
        hide(true);
    }

    public void onBackToTop() {
        hideAfterScroll();
    }

    public void attachToRecyclerView(RecyclerView recyclerView, final FabScrollListener listener) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                // A scroll with dy == 0, such as a purely sideways one, calls nothing.
                if (listener == null || dy == 0) {
                    return;
                }
                // A positive dy reports onScrollDown then onHide; a negative dy reports onScrollUp
                // then onShow, once per scroll step.
                if (dy > 0) {
                    listener.onScrollDown();
                    listener.onHide();
                } else {
                    listener.onScrollUp();
                    listener.onShow();
                }
            }
        });
    }
}
