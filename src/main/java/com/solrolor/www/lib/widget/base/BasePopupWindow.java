/*
 * Builds a popup by asking subclasses for its size, outside-touch behaviour and layout, then
 * inflating that layout as the content and handing it to initViews. All these hooks run inside
 * this constructor, before the subclass's own field initializers and constructor body. They can
 * therefore use activity but not values the subclass sets itself.
 */
package com.solrolor.www.lib.widget.base;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.solrolor.www.lib.tools.DensityUtils;

/**
 * 弹出窗体基类
 */

public abstract class BasePopupWindow extends PopupWindow {
    protected Activity activity;

    public BasePopupWindow(Activity context) {
        super(context);
        this.activity = context;
        setupPopup();

        View contentView = createContentView();
        setContentView(contentView);
        initViews(contentView);
    }

    private View createContentView(){
        // With no parent, the layout_ size attributes of the layout root are not applied; the
        // window size comes from computeWidth and computeHeight.
        return LayoutInflater.from(activity).inflate(getLayoutId(), null);
    }

    private void setupPopup(){
        setWidth(computeWidth());
        setHeight(computeHeight());

        // 设置弹出窗体可获得焦点
        setFocusable(true);

        // closeOnOutsideTouch is called twice here, so an override should give the same answer
        // each time.
        setOutsideTouchable(closeOnOutsideTouch());
        if(closeOnOutsideTouch()){
            setBackgroundDrawable(new ColorDrawable(0x00000000));
        }

        onPopupReady();
        update();
    }

    protected void onPopupReady(){

    }

    /**
     * 子类抉择
     * @return true 点击外部activity关闭popup， false 点击外部popup不会关闭
     */
    protected boolean closeOnOutsideTouch() {
        return true;
    }

    protected int computeWidth(){
        return DensityUtils.getDefaultWidth();
    }



    protected abstract int getLayoutId();

    protected abstract void initViews(View contentView);

    protected abstract int computeHeight();
}
