/*
 * ViewPager whose only added behaviour is an optional zoom on pages as they slide, chosen through
 * setTransitionEffect.
 */
package com.solrolor.baonahao_school.widget.lazzyviewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * ViewPager with a page change effect.
 */
public class JazzyViewPager extends ViewPager {

    public enum TransitionEffect {
        Standard, ZoomIn
    }

    private static final float MIN_SCALE = 0.85f;

    public JazzyViewPager(Context context) {
        super(context);
    }

    public JazzyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * ZoomIn shrinks the pages beside the current one as they move away.
     */
    public void setTransitionEffect(TransitionEffect effect) {
        if (effect == TransitionEffect.ZoomIn) {
            setPageTransformer(false, new PageTransformer() {
                @Override
                public void transformPage(View page, float position) {
                    // Scale falls linearly with distance from the centre and stops at MIN_SCALE:
                    // position 0 gives 1, 0.5 gives 0.925, 1 or beyond gives 0.85.
                    float scale = Math.max(MIN_SCALE, 1 - Math.abs(position) * (1 - MIN_SCALE));
                    page.setScaleX(scale);
                    page.setScaleY(scale);
                }
            });
        } else {
            // Any other effect removes the transformer, so pages move unscaled.
            setPageTransformer(false, null);
        }
    }
}
