/*
 * Shows the class list for one status, with pull-to-refresh and load-more handled by
 * ClassListPresenter, which reports back through finishRefresh, finishLoadMore, showMyClasses and
 * showEmptyPage. newInstance puts the status and the card-selection flag into the arguments
 * Bundle, and onCreate reads them back. That must happen before initViews, because initViews
 * passes the status code to the presenter as its keyword. initViews then builds the adapter, wires
 * the swipe and retry listeners, and posts a refresh that starts the first load. showMyClasses
 * brings the list back after showEmptyPage has hidden it.
 */
package com.solrolor.baonahao_school.ui.homepage.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetClassListResponse;
import com.solrolor.baonahao_school.ui.base.TitleBarActivity;
import com.solrolor.baonahao_school.ui.homepage.adapter.MyClassAdapter;
import com.solrolor.baonahao_school.ui.homepage.presenter.ClassListPresenter;
import com.solrolor.baonahao_school.ui.homepage.view.MyClassesView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;

import java.util.List;

public class MyClassFragment extends TitleBarActivity implements MyClassesView {

    @Bind(R.id.swipToLoadLayout)  SwipeToLoadLayout swipeToLoadLayout;
    @Bind(R.id.swipe_target)      RecyclerView recyclerView;                //RecyclerView。
    @Bind(R.id.emptyPage)         EmptyPageLayout emptyPage;               //默认无数据显示界面  (网络,异常等)。

    /**
     * Read from the arguments in onCreate. initViews calls getCode on it, so the screen has to be
     * created through newInstance with a non-null status.
     */
    private ClassStatus status;    //课程状态
    MyClassAdapter adapter;
    private String emptyText;
    private boolean selectCard;//是否是选择会员卡

    @Override protected BasePresenter createPresenter() {return buildPresenter();}

    /**
     *   取消SwipToLoadLayout的 刷新标志
     */
    @Override public void finishRefresh() {
        // Ends only the pull-to-refresh indicator. The load-more indicator is cleared separately
        // in finishLoadMore.
        swipeToLoadLayout.setRefreshing(false);
    }

    /**
     * 取消SwipeToLoadLayout 的加载更多的标志。
     */
    @Override public void finishLoadMore() {
        swipeToLoadLayout.setLoadingMore(false);
    }

    /**
     *   显示问题。参数是枚举类
     * @param emptyType   可以接收到是没有网络还是其他
     */
    @Override public void showEmptyPage(EmptyPageLayout.EmptyType emptyType) {
        emptyPage.setVisibility(View.VISIBLE);
        // Only NetworkError hides the swipe layout; EmptyData leaves it as it was and only sets
        // the tip text. The switch has no default, so any other type shows the page without
        // changing its content.
        switch (emptyType) {
            case NetworkError:
                emptyPage.setEmptyType(emptyType);
                swipeToLoadLayout.setVisibility(View.GONE);
                break;
            case EmptyData:
                emptyPage.setEmptyTip(emptyType, getEmptyText());
                break;
        }
        // The adapter is null until initViews has run setupAdapter. Clearing it keeps old
        // rows from coming back once the list is shown again.
        if (adapter!=null) {
            adapter.clear();
            adapter.notifyDataSetChanged();
        }
    }

    @Override public void showMyClasses(List<GetClassListResponse.Result.MyClasses> myClasses, boolean clearAll) {
        showContent();
        // clearAll true replaces the current rows with this batch; false appends the batch to
        // them. The adapter is created in initViews, so this must not run before it.
        if (clearAll) adapter.setItems(myClasses);
        else adapter.addItems(myClasses);
    }

    private void showContent(){
        emptyPage.setVisibility(View.GONE);
        swipeToLoadLayout.setVisibility(View.VISIBLE);
    }

    protected ClassListPresenter buildPresenter() {return new ClassListPresenter();}

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_class;
    }

    /**
     *   显示数据。 根据不同的状态显示 不同的信息
     */
    @Override protected void initViews() {
        ((ClassListPresenter)presenter).setKeyword(status.getCode());
        setupAdapter();
        setupListeners();
        setupEmptyPage();
        // Posted so the indicator starts after the view is attached. setupListeners has already
        // run, so the refresh listener set there carries this first refresh to the presenter.
        recyclerView.post(new Runnable() {
            @Override public void run() {
                // The binder's unbind sets swipeToLoadLayout to null, so the posted task checks it
                // in case the view is torn down before the task runs.
                if (swipeToLoadLayout != null) swipeToLoadLayout.setRefreshing(true);
            }
        });
    }

    private void setupAdapter(){
        adapter = new MyClassAdapter(getHostContext());
        // The card-selection flag from the arguments reaches the adapter before the adapter is
        // attached to the list.
        adapter.setSelectCard(selectCard);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    /**
     *   出现默认页面请重试的对应的事件
     */
    private void setupEmptyPage(){
        // The retry action on the empty page calls reload on the presenter, which is a different
        // entry point from the refresh used by pull-to-refresh.
        emptyPage.setOnRefreshDelegate(new EmptyPageLayout.OnRefreshDelegate() {
            @Override
            public void onRefresh() {
                ((ClassListPresenter)presenter).reload();
            }
        });
    }
    /**
     *  对控件的监听事件      (用于刷新和加载更多)。
     */
    private void setupListeners(){
        // Pulling up calls loadMore and pulling down calls refresh. The two indicators are cleared
        // separately, through finishLoadMore and finishRefresh.
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override public void onLoadMore() {((ClassListPresenter)presenter).loadMore();}
        });
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override public void onRefresh() {((ClassListPresenter)presenter).refresh();}
        });
    }

    /**
     * The keys "type" and "SELECT_CARD" must match the ones onCreate reads. The enum is stored as
     * a Serializable, which every Java enum is.
     */
    public static MyClassFragment newInstance(ClassStatus status,boolean selectCard) {
        MyClassFragment fragment = new MyClassFragment();
        Bundle args = new Bundle();
        args.putSerializable("type",status);
        args.putBoolean("SELECT_CARD",selectCard);
        fragment.setArguments(args);
        return fragment;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, status stays null and selectCard stays false.
        if (getArguments()!=null) {
            status = (ClassStatus) getArguments().getSerializable("type");
            selectCard = getArguments().getBoolean("SELECT_CARD");
        }
    }

    private String getEmptyText(){
        // Always returns the same text. The field is overwritten on every call before the value
        // goes back to showEmptyPage.
        emptyText="暂无课程安排";
        return emptyText;
    }

    /**
     *  课程状态以及对应的 id
     */
    public enum ClassStatus {
        /**
         * These codes are what setKeyword receives: Kaike gives "1", WeiKaike "2" and Jieke "3".
         * Declaration order does not follow code order, so the code must come from getCode, never
         * from ordinal.
         */
        Kaike("1"), Jieke("3"), WeiKaike("2");
        String code;

        ClassStatus(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }
}
