/*
 * Base tab view whose constructors all end in the three-argument one, which gives the tab the
 * theme's borderless selectable background; subclasses keep their own position.
 */
package com.solrolor.www.lib.widget.bottombar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.solrolor.www.lib.R;

/**
 * 底部tab ui基类
 */
public abstract class BaseBottomBarTab extends FrameLayout{
    public BaseBottomBarTab(@NonNull Context context) {
        this(context, null);
    }

    public BaseBottomBarTab(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseBottomBarTab(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // setupBackground runs from the constructor, before any subclass fields are set, so an
        // override must not rely on them.
        setupBackground();
    }

    protected void setupBackground(){
        TypedArray array = getContext().obtainStyledAttributes(new int[]{R.attr.selectableItemBackgroundBorderless});
        Drawable background = array.getDrawable(0);

        // setBackground exists from API 16; earlier versions use setBackgroundDrawable.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
            setBackground(background);
        }else{
            setBackgroundDrawable(background);
        }

        // The TypedArray is handed back once the drawable has been read, and must not be used
        // after this.
        array.recycle();
    }

    public abstract void setTabPosition(int tabPosition);

    public abstract int getTabPosition();


}
