/*
 * Deprecated tab that shows either a font glyph in an SFont or a tinted image, chosen once by
 * iconType: 2 gives the glyph and any other value gives the image. The same resource id is read as
 * a string for the glyph and as a drawable for the image. Both variants start in the unselected
 * color, and setSelected swaps between the unselected and selected colors. Setting position 0
 * selects the tab.
 */
package com.solrolor.www.lib.widget.bottombar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.solrolor.www.lib.R;
import com.solrolor.www.lib.widget.SFont;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 底部TAB控件
 */
@Deprecated
public class BottomBarTab extends FrameLayout {

    /**
     * Stays -1 until setTabPosition is called.
     */
    private int tabPosition = -1;
    /**
     * Index 0 holds the unselected color and index 1 the selected one.
     */
    int[] colors = null;
    private ImageView iconView;
    private SFont fontView;
    private Context context;

    // 2 表示字体图标，其他值表示图片
    private int iconType;

    /**
     * Kept only in source, so it has no effect at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface IconType {
    }

    public BottomBarTab(Context context) {
        // Defaults to the home glyph shown as a font.
        this(context, R.string.lib_icon_home, 2);
    }

    public BottomBarTab(Context context, int fontRes, @IconType int iconType){
        this(context, null, fontRes, iconType);
    }

    public BottomBarTab(Context context, AttributeSet attrs, int fontRes, @IconType int iconType) {
        this(context, attrs, 0, fontRes, iconType);
    }

    public BottomBarTab(Context context, AttributeSet attrs, int defStyleAttr, int fontRes, @IconType int iconType) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.iconType = iconType;

        colors = new int[]{
                ContextCompat.getColor(context, R.color.libBottomBarUnSelect),
                ContextCompat.getColor(context, R.color.libBottomBarSelect)
        };

        // 设置背景
        TypedArray array = context.obtainStyledAttributes(new int[]{R.attr.selectableItemBackgroundBorderless});
        Drawable background = array.getDrawable(0);

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
            setBackground(background);
        }else{
            setBackgroundDrawable(background);
        }

        array.recycle();

        // Only the view for the chosen type is created; the other field stays null.
        if(iconType == 2){
            setupFont(context, fontRes);
        }else{
            setupIcon(context, fontRes);
        }
    }


    private void setupIcon(Context context, @DrawableRes int fontRes) {
        iconView = new ImageView(context);

        // getDimension returns pixels and the cast drops the fraction, so 40.5 px becomes a 40 px
        // square.
        int size = (int) getResources().getDimension(R.dimen.libBottomBarImgSize);
        LayoutParams layoutParams = new LayoutParams(size, size);
        layoutParams.gravity = Gravity.CENTER;

        iconView.setImageResource(fontRes);
        iconView.setLayoutParams(layoutParams);
        iconView.setColorFilter(colors[0]);
        addView(iconView);
    }

    private void setupFont(Context context, int fontRes){
        fontView = new SFont(context);

        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;

        fontView.setGravity(Gravity.CENTER);
        fontView.setText(getResources().getString(fontRes));

        int size = (int) getResources().getDimension(R.dimen.libBottomBarFontSize);
        // The size is already in pixels, so COMPLEX_UNIT_PX stops it from being scaled a second
        // time.
        fontView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);

        fontView.setLayoutParams(layoutParams);

        fontView.setTextColor(colors[0]);

        addView(fontView);
    }



    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Branches on iconType because only the matching view exists; iconType never changes after
        // construction.
        if (iconType == 2) {
            if(selected)
                fontView.setTextColor(colors[1]);
            else
                fontView.setTextColor(colors[0]);
        }else {
            if(selected)
                iconView.setColorFilter(colors[1]);
            else
                iconView.setColorFilter(colors[0]);
        }
    }

    public void setTabPosition(int tabPosition) {
        this.tabPosition = tabPosition;
        // Only position 0 is selected here; any other position leaves the selection state as it
        // was, and nothing is deselected.
        if(tabPosition == 0){
            setSelected(true);
        }
    }

    public int getTabPosition() {
        return tabPosition;
    }




}
