// Stand-in for MPAndroidChart 3.0.x Easing (com.github.mikephil.charting.animation): the named easing curves.
package com.github.mikephil.charting.animation;

public class Easing {
    public enum EasingOption {
        Linear, EaseInQuad, EaseOutQuad, EaseInOutQuad;

        /** Progress 0..1 after easing. */
        public float apply(float t) {
            switch (this) {
                case EaseInQuad:
                    return t * t;
                case EaseOutQuad:
                    return -t * (t - 2);
                case EaseInOutQuad:
                    return t < 0.5f ? 2 * t * t : -1 + (4 - 2 * t) * t;
                default:
                    return t;
            }
        }
    }
}
