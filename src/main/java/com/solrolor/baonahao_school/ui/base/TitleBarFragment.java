/*
 * A fragment base that, once the view is created, finds the title bar in it and registers itself
 * as the bar's listener, with empty defaults for every title bar action and for the two loading
 * stops.
 */
package com.solrolor.baonahao_school.ui.base;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.widget.TitleBar;
import com.solrolor.www.lib.mvp.BaseMvpFragment;
import com.solrolor.www.lib.mvp.MvpView;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;

public abstract class TitleBarFragment<V extends MvpView, P extends BasePresenter<V>>
        extends BaseMvpFragment<V, P>
        implements TitleBar.OnTitleBarActionListener, MvpView {

    protected TitleBar titleBar;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looked up only after super.onViewCreated, so titleBar is null before that point or when
        // the view has no titleBar.
        titleBar = (TitleBar) view.findViewById(R.id.titleBar);
        if (titleBar != null) {
            titleBar.setOnTitleBarActionListener(this);
        }
    }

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

    /**
     * List pages override these to end their refresh / load-more indicators.
     */
    public void stopRefreshing() {
    }

    /**
     * This method and stopRefreshing have the same signatures as PagedView's methods, so a
     * subclass that implements PagedView inherits them as no-ops.
     */
    public void stopLoadingMore() {
    }
}
