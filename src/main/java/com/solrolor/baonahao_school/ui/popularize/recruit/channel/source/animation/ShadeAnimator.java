/*
 * Alpha animations for a shade view. Both set fillAfter, so the view stays fully opaque after
 * fadeIn and fully transparent after fadeOut.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.channel.source.animation;

import android.view.View;
import android.view.animation.AlphaAnimation;

public class ShadeAnimator {

    // 淡入
    public static void fadeIn(View targetShade, int duration) {
        // setAnimation only attaches the animation, so it plays when the view is next drawn;
        // fadeOut calls startAnimation to begin at once.
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setFillBefore(true);
        alphaAnimation.setDuration(duration);
        targetShade.setAnimation(alphaAnimation);
    }

    // 淡出
    public static void fadeOut(final View targetShade, int duration) {
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setDuration(duration);
        alphaAnimation.setFillBefore(true);
        alphaAnimation.setFillAfter(true);
        targetShade.startAnimation(alphaAnimation);
    }
}
