/*
 * A message-center screen that, as shown, never lists messages. After base view setup it hides the
 * swipe-to-load area and shows the empty page. The presenter comes from createMsgCenterPresenter,
 * which a subclass can override to supply a different one.
 */
package com.solrolor.baonahao_school.ui.homepage.msgcenter.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.homepage.msgcenter.presenter.MsgCenterPresenter;
import com.solrolor.baonahao_school.ui.homepage.msgcenter.view.MsgCenterView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;

public class MsgCenterActivity extends BaseActivity implements MsgCenterView {
    @Bind(R.id.messages)
    RecyclerView   messages;
    @Bind(R.id.swipeLayout)
    SwipeToLoadLayout swipeLayout;
    @Bind(R.id.emptyPage)
    EmptyPageLayout   emptyPage;

    @Override
    protected BasePresenter createPresenter() {
        return createMsgCenterPresenter();
    }

    protected MsgCenterPresenter createMsgCenterPresenter() {
        return new MsgCenterPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg_center;
    }

    @Override
    protected void initViews() {
        // The base setup runs first. showEmptyPage then uses the swipeLayout and emptyPage fields,
        // so both must already be bound.
        super.initViews();

        showEmptyPage();
    }


    /**
     * Switches the two containers as a pair. GONE removes the swipe layout from layout entirely
     * rather than just hiding it.
     */
    public void showEmptyPage() {
        swipeLayout.setVisibility(View.GONE);
        emptyPage.setVisibility(View.VISIBLE);
    }
}
