/*
 * A VideoView whose measured size is always the size its parent offers, not a size fitted to the
 * video's aspect ratio.
 */
package com.solrolor.baonahao_school.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.VideoView;

public class FullScreenVideoView extends VideoView {

    public FullScreenVideoView(Context context) {
        super(context);
    }

    public FullScreenVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FullScreenVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // VideoView's own measurement still runs, but its result is replaced on the next line;
        // under an UNSPECIFIED spec the size read there can be 0.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //使用设置宽高的值对控件进行测量
        setMeasuredDimension(View.MeasureSpec.getSize(widthMeasureSpec), View.MeasureSpec.getSize(heightMeasureSpec));
    }
}
