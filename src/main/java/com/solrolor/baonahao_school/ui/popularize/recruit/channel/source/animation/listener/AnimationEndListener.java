/*
 * Empty start and repeat callbacks leave subclasses to implement only onAnimationEnd.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.channel.source.animation.listener;

import android.view.animation.Animation;

public abstract class AnimationEndListener implements Animation.AnimationListener{
    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
