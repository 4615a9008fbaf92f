/*
 * Tab that shows a drawable centered in a square sized by libBottomBarImgSize. The drawable is
 * tinted with the unselected color at creation and with the selected color while the tab is
 * selected. The parent constructor sets the background before setupIcon runs, and the tab position
 * is only stored.
 */
package com.solrolor.www.lib.widget.bottombar;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.widget.ImageView;

import com.solrolor.www.lib.R;

/**
 * 图片来显示导航
 */

public class ImageBottomBarTab extends BaseBottomBarTab {

    private ImageView iconView;
    private int tabPosition = -1;
    int[] colors = null;

    public ImageBottomBarTab(@NonNull Context context, @DrawableRes int fontRes) {
        super(context);
        setupIcon(fontRes);
    }

    public ImageBottomBarTab(Context context){
        // Falls back to the library's debug image.
        this(context, R.mipmap.lib_debug_img);
    }

    private void setupIcon(int fontRes) {
        colors = new int[]{
                ContextCompat.getColor(getContext(), R.color.libBottomBarUnSelect),
                ContextCompat.getColor(getContext(), R.color.libBottomBarSelect)
        };

        iconView = new ImageView(getContext());

        // The dimension comes back in pixels and is truncated, so 40.5 gives a 40 by 40 square.
        int size = (int) getResources().getDimension(R.dimen.libBottomBarImgSize);
        LayoutParams layoutParams = new LayoutParams(size, size);
        layoutParams.gravity = Gravity.CENTER;

        iconView.setImageResource(fontRes);
        iconView.setLayoutParams(layoutParams);
        // ImageView.setColorFilter with a color uses SRC_ATOP, so the drawable keeps its shape and
        // alpha but takes the tint color.
        iconView.setColorFilter(colors[0]);
        addView(iconView);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if(selected)
            iconView.setColorFilter(colors[1]);
        else
            iconView.setColorFilter(colors[0]);
    }

    @Override
    public void setTabPosition(int tabPosition) {
        this.tabPosition = tabPosition;
    }

    @Override
    public int getTabPosition() {
        return tabPosition;
    }
}
