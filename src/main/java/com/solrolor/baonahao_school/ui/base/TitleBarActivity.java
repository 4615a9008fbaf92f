/*
 * Despite its name, this type extends LazyMvpFragment. When initData runs, it finds the title bar
 * by id, registers itself as the bar's listener when the bar is present, and then calls the
 * abstract initViews. Every title bar callback is empty, so subclasses override only the actions
 * they need.
 */
package com.solrolor.baonahao_school.ui.base;

import android.view.View;
import android.widget.ImageView;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.widget.TitleBar;
import com.solrolor.www.lib.mvp.LazyMvpFragment;
import com.solrolor.www.lib.mvp.MvpView;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;

public abstract class TitleBarActivity<V extends MvpView, P extends BasePresenter<V>>
        extends LazyMvpFragment<V, P>
        implements TitleBar.OnTitleBarActionListener, MvpView {

    protected TitleBar titleBar;

    @Override
    protected void initData() {
        titleBar = (TitleBar) findView(R.id.titleBar);
        if (titleBar != null) {
            titleBar.setOnTitleBarActionListener(this);
        }
        // Runs after the title bar lookup, so initViews can use titleBar, which is null when the
        // layout has no titleBar view.
        initViews();
    }

    protected abstract void initViews();

    @Override
    public void onBack(View view) {

    }

    @Override
    public void onLeftTextClick(View view) {

    }

    @Override
    public void onLeftImgClick(View view) {

    }

    @Override
    public void onRightTextClick(View view) {

    }

    @Override
    public void onRightImgClick(View view) {

    }

    @Override
    public void onDynamicTitleClick(View view, ImageView arrow) {

    }

    @Override
    public void onRightCenterImgClick(View view) {

    }

}
