/*
 * Builds the slide animations of a bottom bar: both public methods go through slide, which moves
 * the view vertically over 300 ms.
 */
package com.solrolor.baonahao_school.utils;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Slide animations of a bottom bar: in from below, out downwards.
 */
public class ViewAnimUtils {
    private static final long DURATION = 300;

    public static Animation showAnimation() {
        return slide(1f, 0f);
    }

    public static Animation hideAnimation() {
        return slide(0f, 1f);
    }

    /**
     * fromY and toY are fractions of the view's own height: 1 is one full height below its
     * laid-out place, 0 is that place.
     */
    private static Animation slide(float fromY, float toY) {
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(DURATION);
        return animation;
    }
}
