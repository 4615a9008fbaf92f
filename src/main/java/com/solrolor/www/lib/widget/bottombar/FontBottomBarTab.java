/*
 * Tab that shows a font glyph from a string resource in an SFont that fills the whole tab. The
 * parent constructor first applies the selectable background. setupFont then reads the unselected
 * and selected colors, sizes the text and starts in the unselected color, and setSelected switches
 * between the two colors. Unlike BottomBarTab, setting the position only stores it and selects
 * nothing.
 */
package com.solrolor.www.lib.widget.bottombar;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;

import com.solrolor.www.lib.R;
import com.solrolor.www.lib.widget.SFont;

/**
 * 用字体来显示的底部导航
 */

public class FontBottomBarTab extends BaseBottomBarTab {

    private SFont fontView;

    /**
     * Stays -1 until setTabPosition is called.
     */
    private int tabPosition = -1;
    /**
     * colors[0] is the unselected color and colors[1] the selected one.
     */
    int[] colors = null;

    public FontBottomBarTab(@NonNull Context context, @StringRes int fontRes) {
        super(context);
        setupFont(fontRes);
    }

    public FontBottomBarTab(Context context){
        this(context, R.string.lib_icon_home);
    }

    private void setupFont(int fontRes){
        colors = new int[]{
                ContextCompat.getColor(getContext(), R.color.libBottomBarUnSelect),
                ContextCompat.getColor(getContext(), R.color.libBottomBarSelect)
        };

        fontView = new SFont(getContext());

        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;

        fontView.setGravity(Gravity.CENTER);
        fontView.setText(getResources().getString(fontRes));

        int size = (int) getResources().getDimension(R.dimen.libBottomBarFontSize);
        // getDimension already returns pixels, so the unit is PX; the cast drops the fraction, so
        // 22.5 becomes 22.
        fontView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);

        fontView.setLayoutParams(layoutParams);

        fontView.setTextColor(colors[0]);

        addView(fontView);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if (selected)
            fontView.setTextColor(colors[1]);
        else
            fontView.setTextColor(colors[0]);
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
