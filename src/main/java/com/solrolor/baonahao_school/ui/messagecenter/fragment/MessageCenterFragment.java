/*
 * Shows a paged list of pushed course messages with pull-to-refresh, load-more and an empty page,
 * driven by a MessageCenterPresenter. onViewCreated wires the swipe layout, the empty page and an
 * event-bus subscription to the presenter, builds the adapter, then asks the presenter to refresh
 * and load merchants. The presenter reports back through the MessageCenterView callbacks. The
 * screen shows either the swipe layout or the empty page: showMessages shows the list, while
 * showEmptyPage or removing the last row shows the empty page.
 */
package com.solrolor.baonahao_school.ui.messagecenter.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.solrolor.baonahao.school.dao.Merchant;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.events.bus.MessageCenterRefreshEvent;
import com.solrolor.baonahao_school.data.model.response.GetMessageListResponse;
import com.solrolor.baonahao_school.ui.base.TitleBarFragment;
import com.solrolor.baonahao_school.ui.messagecenter.adapter.MessageCenterAdapter;
import com.solrolor.baonahao_school.ui.messagecenter.presenter.MessageCenterPresenter;
import com.solrolor.baonahao_school.ui.messagecenter.view.MessageCenterView;
import com.solrolor.baonahao_school.utils.MerchantSwitcher;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.bus.EventBus;

import io.reactivex.functions.Consumer;

import java.util.List;

public class MessageCenterFragment extends TitleBarFragment implements MessageCenterView {
    @Bind(R.id.swipe_target)
    RecyclerView recyclerView;
    @Bind(R.id.swipToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @Bind(R.id.emptyPage)
    EmptyPageLayout emptyPage;

    /**
     * Set in initRecyclerView; the null checks in showEmptyPage and removeItem cover calls made
     * while it is still unset.
     */
    MessageCenterAdapter adapter;
    /**
     * Stays null until the presenter calls setMerchants; until then openMerchant only refreshes.
     */
    List<Merchant> merchants;

    @Override
    protected BasePresenter createPresenter() {
        return createMessageCenterPresenter();
    }

    /**
     * Subclasses may override this to supply another presenter, since createPresenter returns
     * whatever it builds.
     */
    protected MessageCenterPresenter createMessageCenterPresenter() {
        return new MessageCenterPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message_center;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter has to exist before the refresh below, because showMessages writes to it
        // without a null check.
        initListeners();
        initRecyclerView();
        ((MessageCenterPresenter) presenter).refresh(true);
        ((MessageCenterPresenter) presenter).loadMerchants();
    }

    private void initRecyclerView() {
        adapter = new MessageCenterAdapter(getHostActivity(), (MessageCenterPresenter) presenter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getHostActivity()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    private void initListeners() {
        reloadData();

        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                ((MessageCenterPresenter) presenter).loadMore();
            }
        });
        // Pull-to-refresh and the empty page's retry both call refresh(false), while the first
        // load, becoming visible and opening a merchant call refresh(true).
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                ((MessageCenterPresenter) presenter).refresh(false);
            }
        });
        emptyPage.setOnRefreshDelegate(new EmptyPageLayout.OnRefreshDelegate() {
            @Override
            public void onRefresh() {
                ((MessageCenterPresenter) presenter).refresh(false);
            }
        });

        ((MessageCenterPresenter) presenter).addDisposable(EventBus.subscribe(MessageCenterRefreshEvent.class, new Consumer<MessageCenterRefreshEvent>() {
            public void onRefreshEvent(MessageCenterRefreshEvent update) throws Exception {
                reloadData();
            }

            // The bus invokes accept for each MessageCenterRefreshEvent, and accept forwards to
            // onRefreshEvent; the subscription is handed to the presenter through addDisposable.
            @Override
            public void accept(MessageCenterRefreshEvent getCourseById) throws Exception {
                onRefreshEvent(getCourseById);
            }
        }));
    }

    private void reloadData() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // getView is null until the view exists, so a hint that arrives earlier only reaches the
        // superclass; afterwards the root is shown and refreshed, or set to GONE.
        if (getView() != null) {
            getView().setVisibility(isVisibleToUser ? View.VISIBLE : View.GONE);
            if (isVisibleToUser) {
                ((MessageCenterPresenter) presenter).refresh(true);
            }
        }
    }

    @Override
    public void showMessages(List<GetMessageListResponse.Result.PushCourse> items, boolean refresh) {
        showContent();
        // A refresh replaces the items, otherwise the page is appended: a second page of 10 after
        // a first of 10 gives 20 rows.
        if (refresh) {
            adapter.setItems(items);
        } else {
            adapter.appendItems(items);
        }
    }

    private void showContent() {
        emptyPage.setVisibility(View.GONE);
        swipeToLoadLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 设置空页面类型
     *
     * @param emptyType 空页面类型
     */
    @Override
    public void showEmptyPage(EmptyPageLayout.EmptyType emptyType) {
        emptyPage.setVisibility(View.VISIBLE);
        swipeToLoadLayout.setVisibility(View.GONE);

        // Only NetworkError and EmptyMsgCenter set the empty page's type; any other value just
        // switches visibility and keeps the previous type.
        switch (emptyType) {
            case NetworkError://网络错误
                emptyPage.setEmptyType(emptyType);
                break;
            case EmptyMsgCenter://没有消息
                emptyPage.setEmptyType(emptyType);
                break;
        }
        if (adapter != null) {
            adapter.clearItems();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void removeItem(int pos) {
        if (adapter != null) {
            adapter.removeItem(pos);
            // Removing the last row shows the EmptyMsgCenter page, the same state showEmptyPage
            // produces, without clearing the already empty adapter.
            if (adapter.getItemCount() == 0) {
                emptyPage.setVisibility(View.VISIBLE);
                emptyPage.setEmptyType(EmptyPageLayout.EmptyType.EmptyMsgCenter);
                swipeToLoadLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setMerchants(List<Merchant> merchants) {
        this.merchants = merchants;
    }


    @Override
    public void openMerchant(GetMessageListResponse.Result.PushCourse.Data data) {
        // Linear search: the first merchant whose id equals data.merchant_id is switched to and
        // the loop stops; the list is refreshed whether or not a match was found.
        if (merchants != null) {
            for (Merchant merchant : merchants) {
                if (merchant.getId().equals(data.merchant_id)) {
                    MerchantSwitcher merchantSwitcher = new MerchantSwitcher();
                    merchantSwitcher.switchMerchant(merchant);
                    break;
                }
            }
        }
        ((MessageCenterPresenter) presenter).refresh(true);
    }

    /**
     * These stop methods only end the swipe layout's indicators; the list contents change only
     * through showMessages, showEmptyPage and removeItem.
     */
    @Override
    public void stopRefreshing() {
        swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    public void stopLoadingMore() {
        swipeToLoadLayout.setLoadingMore(false);
    }
}
