/*
 * Lists a merchant's advertises with pull-to-refresh and load-more, lets the user select one, and
 * opens the selected one in a browser from choose_state. initViews attaches the swipe listeners
 * and asks the presenter for the merchant's advertises. showAdvertise, stopRefresh and
 * stopLoadMore are the SpreadAdvertiseView callbacks that take results and end the swipe
 * animations. The static listener classes share adapter, selectedPosition and advertiseId with the
 * activity through the activity reference they hold.
 */
package com.solrolor.baonahao_school.ui.popularize.activity;

import com.solrolor.baonahao_school.R;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.solrolor.www.lib.mvp.presenter.BasePresenter;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.solrolor.baonahao_school.AccountInfo;
import com.solrolor.baonahao_school.api.result.SpreadAdvertiseResult;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.popularize.adapter.SpreadAdvAdapter;
import com.solrolor.baonahao_school.ui.popularize.presenter.SpreadAdvertisePresenter;
import com.solrolor.baonahao_school.ui.popularize.view.SpreadAdvertiseView;

/**
 * 投放广告
 */
public class SpreadAdvertiseActivity extends BaseActivity implements SpreadAdvertiseView
{

    @Bind(R.id.swipe_target)
    ListView swipeTarget;
    @Bind(R.id.swipToLoadLayout)
    SwipeToLoadLayout swipToLoadLayout;
    @Bind(R.id.choose_state)
    TextView chooseState;


    int pageNo;
    boolean isLoadingMore;
    SpreadAdvAdapter adapter;
    /**
     * Starting at 0 makes the first row the selection after the first load. For the adapter's
     * selection, -1 is the value updateChooseState treats as none.
     */
    int selectedPosition = 0;
    String advertiseId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_spreadadvertise;
    }

    @Override
    protected BasePresenter createPresenter() {
        return createAdvertisePresenter();
    }

    /**
     * initViews and both swipe listeners cast presenter to SpreadAdvertisePresenter, so an
     * override of this hook must still return one.
     */
    protected SpreadAdvertisePresenter createAdvertisePresenter() {
        return new SpreadAdvertisePresenter();
    }

    @Override
    protected void initViews() {
        super.initViews();
        initSwipeListeners();
        ((SpreadAdvertisePresenter) presenter).loadAdvertises(AccountInfo.getMerchantId());
    }

    private void initSwipeListeners() {
        swipToLoadLayout.setOnLoadMoreListener(new OnAdvertiseLoadMoreListener(this));
        swipToLoadLayout.setOnRefreshListener(new OnAdvertiseRefreshListener(this));
    }

    @Override
    public void showAdvertise(SpreadAdvertiseResult.Advertise result,boolean isRefreshing) {
        if (null == adapter) {
            adapter = new SpreadAdvAdapter(SpreadAdvertiseActivity.this,
                    result.getData());
            swipeTarget.setAdapter(adapter);
        } else {
            if (isRefreshing) {
                adapter.setAdvertises(result.getData());
            } else {
                adapter.appendAdvertises(result.getData());
            }
        }

        // This runs after every result, so selectedPosition and advertiseId are reapplied and the
        // item click listener is set again each time.
        initListView();
    }

    private void initListView() {
        adapter.setSelectedPosition(selectedPosition);
        // With fewer rows than selectedPosition, for example an empty list, advertiseId keeps its
        // previous value.
        if (selectedPosition < adapter.getCount()) {
            advertiseId = adapter.getItem(selectedPosition).getId();
        }
        swipeTarget.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        swipeTarget.setOnItemClickListener(new OnAdvertiseItemClickListener(this));
    }

    protected void updateChooseState()
    {
        // -1 greys out choose_state and makes it unclickable, and any other selection enables it.
        if (adapter.getSelectedPosition() == -1)
        {
            chooseState.setBackgroundResource(R.drawable.advertise_bkg_default_selector);
            chooseState.setClickable(false);
        }
        else
        {
            chooseState.setBackgroundResource(R.drawable.advertise_bkg_selector);
            chooseState.setClickable(true);
        }
    }

    @OnClick(R.id.choose_state)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.choose_state:
                /**在浏览器中打开已投放的广告*/
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                // The page opened is chosen only by advertiseId, which comes from initListView or
                // the last item click.
                Uri uri = Uri.parse("http://ads.example/Spreads/postedAd/aid:" + advertiseId);
                intent.setData(uri);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onNoData() {

    }

    @Override
    public void stopRefresh() {
        swipToLoadLayout.setRefreshing(false);
    }

    @Override
    public void stopLoadMore() {
        swipToLoadLayout.setLoadingMore(false);
    }

    /**
     * The swipe listeners are static and hold the activity explicitly. Each one only forwards its
     * gesture to the presenter's loadMore or refresh.
     */
    static class OnAdvertiseLoadMoreListener implements OnLoadMoreListener {
        private final SpreadAdvertiseActivity activity;

        OnAdvertiseLoadMoreListener(SpreadAdvertiseActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onLoadMore() {
            ((SpreadAdvertisePresenter) activity.presenter).loadMore();
        }
    }

    static class OnAdvertiseRefreshListener implements OnRefreshListener {
        private final SpreadAdvertiseActivity activity;

        OnAdvertiseRefreshListener(SpreadAdvertiseActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onRefresh() {
            ((SpreadAdvertisePresenter) activity.presenter).refresh();
        }
    }

    /**
     * The tapped advertise becomes the selected one: its id is what choose_state opens.
     */
    static class OnAdvertiseItemClickListener implements AdapterView.OnItemClickListener {
        private final SpreadAdvertiseActivity activity;

        OnAdvertiseItemClickListener(SpreadAdvertiseActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The adapter is given the new position before notifyDataSetChanged so that the redraw
            // shows it. advertiseId is set before updateChooseState makes choose_state clickable.
            activity.selectedPosition = position;
            activity.adapter.setSelectedPosition(position);
            activity.adapter.notifyDataSetChanged();
            activity.advertiseId = activity.adapter.getItem(position).getId();
            activity.updateChooseState();
        }
    }
}
