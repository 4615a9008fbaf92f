/*
 * Turns on RoundedImageView's oval mode in the constructor, for instances made from code and from
 * layouts.
 */
package com.solrolor.baonahao_school.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * A picture shown as a circle (avatars).
 */
public class RoundImageView extends RoundedImageView {

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The oval is a circle only when the view is square; otherwise it is an ellipse.
        setOval(true);
    }
}
