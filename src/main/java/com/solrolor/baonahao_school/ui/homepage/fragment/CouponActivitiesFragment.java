/*
 * Shows a pull-to-refresh, load-more list for one CouponActivityType and acts as the
 * ActivityListView its presenter reports back to. newInstance stores the type in the arguments and
 * onCreate reads it back. onViewCreated then builds the adapter, connects the swipe gestures to
 * the presenter's refresh and loadMore and the empty page to refreshWithDialog, and asks for the
 * refreshing state. The presenter answers through showItems, showEmptyState, stopRefreshing and
 * stopLoadingMore, which switch between the list and the empty page.
 */
package com.solrolor.baonahao_school.ui.homepage.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.ActivityListResponse;
import com.solrolor.baonahao_school.ui.base.TitleBarFragment;
import com.solrolor.baonahao_school.ui.homepage.adapter.CouponActivitiesAdapter;
import com.solrolor.baonahao_school.ui.homepage.presenter.ActivityListPresenter;
import com.solrolor.baonahao_school.ui.homepage.view.ActivityListView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;

import java.util.List;

public class CouponActivitiesFragment extends TitleBarFragment implements ActivityListView {

    @Bind(R.id.swipToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @Bind(R.id.swipe_target)
    RecyclerView recyclerView;
    /**
     * Set only in onCreate from the "type" argument and null when the fragment has no arguments;
     * the adapter and getActivityType both read it.
     */
    CouponActivityType activityType;
    private String emptyMessage;
    @Bind(R.id.emptyPage)
    EmptyPageLayout emptyPage;
    CouponActivitiesAdapter adapter;

    /**
     * Every cast of presenter to ActivityListPresenter in this class depends on this result, so a
     * subclass changes the presenter by overriding createActivityListPresenter.
     */
    @Override protected BasePresenter createPresenter() {
        return createActivityListPresenter();
    }

    protected ActivityListPresenter createActivityListPresenter() {
        return new ActivityListPresenter();
    }

    @Override protected int getLayoutId() {
        return R.layout.fragment_home_work_list;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initAdapter();
        initSwipeListeners();
        initEmptyPageListener();
        // View.post runs setRefreshing(true) only after this method returns; ButterKnife's unbind
        // may have nulled the field by then, hence the null check.
        recyclerView.post(new Runnable() {
            @Override public void run() {
                if (swipeToLoadLayout != null)
                    swipeToLoadLayout.setRefreshing(true);
            }
        });
    }

    private void initAdapter() {
        // Relies on onCreate, which runs before onViewCreated, having read activityType; the
        // adapter gets the same presenter instance the listeners use.
        adapter = new CouponActivitiesAdapter(getHostActivity(), activityType, (ActivityListPresenter) presenter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

    }

    private void initEmptyPageListener() {
        emptyPage.setOnRefreshDelegate(new EmptyPageLayout.OnRefreshDelegate() {
            @Override public void onRefresh() {
                ((ActivityListPresenter) presenter).refreshWithDialog();
            }
        });
    }

    private void initSwipeListeners() {
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override public void onLoadMore() {
                ((ActivityListPresenter) presenter).loadMore();
            }
        });
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override public void onRefresh() {
                ((ActivityListPresenter) presenter).refresh();
            }
        });
    }

    /**
     * Enum constants are Serializable, so the type fits in the arguments Bundle, which Android
     * keeps across fragment re-creation, and onCreate reads it back under the same "type" key.
     */
    public static CouponActivitiesFragment newInstance(CouponActivityType type) {
        CouponActivitiesFragment fragment = new CouponActivitiesFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            activityType = (CouponActivityType) getArguments().getSerializable("type");
        }
    }

    @Override public void stopRefreshing() {
        swipeToLoadLayout.setRefreshing(false);
    }

    /**
     * Any exception from setLoadingMore is printed and dropped, so this callback never throws back
     * into the presenter.
     */
    @Override public void stopLoadingMore() {
        try {
            swipeToLoadLayout.setLoadingMore(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The empty page becomes visible for every type, but only NetworkError also hides the swipe
     * layout; EmptyData keeps it and adds the message, and other types change only visibility. The
     * adapter is then emptied in every case.
     */
    @Override public void showEmptyState(EmptyPageLayout.EmptyType emptyType) {
        emptyPage.setVisibility(View.VISIBLE);
        switch (emptyType) {
            case NetworkError:
                emptyPage.setEmptyType(emptyType);
                swipeToLoadLayout.setVisibility(View.GONE);
                break;
            case EmptyData:
                emptyPage.showEmpty(emptyType, getEmptyMessage());
                break;
        }
        if (adapter != null) {
            adapter.clear();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Needs a non-null activityType, because a switch on a null enum throws NullPointerException;
     * both constants give the same text.
     */
    private String getEmptyMessage() {
        switch (activityType) {
            case JinXing:
                emptyMessage = "还没有优惠活动哦~";
                break;
            case JieSu:
                emptyMessage = "还没有优惠活动哦~";
                break;
        }
        return emptyMessage;
    }

    /**
     * showList runs first, so a result that arrives after an empty state hides the empty page and
     * restores a swipe layout that NetworkError hid.
     */
    @Override public void showItems(List<ActivityListResponse.ResultBean.DataBean> dataList, boolean isRecalculate) {
        showList();
        if (isRecalculate) adapter.setItems(dataList);
        else adapter.addItems(dataList);
    }

    private void showList() {
        emptyPage.setVisibility(View.GONE);
        swipeToLoadLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public CouponActivityType getActivityType() {
        return activityType;
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0 with RESULT_OK reloads the list; every other code or result is
        // ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 0:
                    if (presenter != null) {
                        ((ActivityListPresenter) presenter).refresh();
                    }
                    break;
            }
        }
    }

    /**
     * Each constant carries a string code, "1" or "2", read through getCode; the fragment's
     * arguments hold the constant itself, not the code.
     */
    public enum CouponActivityType {
        JinXing("1"),
        JieSu("2");

        String code;

        CouponActivityType(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }

}
