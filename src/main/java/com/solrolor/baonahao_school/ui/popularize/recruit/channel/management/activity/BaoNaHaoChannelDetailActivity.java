/*
 * Screen for channel details that supplies the detail layout and a ChannelDetailPresenter to
 * BaseActivity, which asks for them through getLayoutId and createPresenter.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.channel.management.activity;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.management.presenter.ChannelDetailPresenter;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.management.view.ChannelBaseView;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;

public class BaoNaHaoChannelDetailActivity extends BaseActivity implements ChannelBaseView {

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * createPresenter delegates here with the narrower return type, so a subclass can override
     * this to supply a different ChannelDetailPresenter.
     */
    protected ChannelDetailPresenter newPresenter() {
        return new ChannelDetailPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_baonahao_channel_detail;
    }

}
