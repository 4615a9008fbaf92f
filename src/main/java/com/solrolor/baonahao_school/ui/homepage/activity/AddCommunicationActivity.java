/*
 * Shows the contact log for one student under one goods id and lets the user submit a new entry.
 * The opening intent supplies the student id, goods id, title, avatar and name. initViews reads
 * them before it builds the adapter and title bar, then starts the first refresh after layout. A
 * ContactPresenter loads the data and calls back through ContactView: showItems fills or extends
 * the list, showEmptyState shows the empty page, and refreshContacts shows a success toast.
 * Pull-to-refresh and the empty page's retry both go to the presenter, and load-more is switched
 * off.
 */
package com.solrolor.baonahao_school.ui.homepage.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.config.ImageOptions;
import com.solrolor.baonahao_school.data.model.response.GetContactResponse;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.homepage.presenter.ContactPresenter;
import com.solrolor.baonahao_school.ui.homepage.view.ContactView;
import com.solrolor.baonahao_school.ui.homework.adapter.CommunicationAdapter;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.baonahao_school.widget.TitleBar;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.DensityUtils;
import com.solrolor.www.lib.tools.ToastUtils;
import com.solrolor.www.lib.tools.glide.ImageLoader2;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

import java.util.List;

public class AddCommunicationActivity extends BaseActivity implements ContactView {

    @Bind(R.id.swipToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @Bind(R.id.swipe_target)
    RecyclerView recyclerView;
    @Bind(R.id.emptyPage)
    EmptyPageLayout emptyPage;
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.content)
    EditText content;
    @Bind(R.id.studentPhoto)
    ImageView studentPhoto;
    @Bind(R.id.studentName)
    TextView studentName;
    /**
     * Created in setupRecyclerView during initViews; showItems uses it without a null check, so
     * items must not arrive before initViews has run.
     */
    CommunicationAdapter adapter;

    private String studentId;//学生id
    private String goodsId;//商品id
    private String title;//标题
    /**
     * Always false here; it is only passed to the adapter when the adapter is built.
     */
    private boolean hasHeader = false;
    private String emptyMessage;
    private String avatar;
    private String studentNameValue;

    /**
     * Callers must pass an Activity, because context is cast to one; the bundle keys must match
     * the ones read in initViews.
     */
    public static void start(Context context, String studentId, String goodsId, String title, String avatar, String studentName) {
        Bundle bundle = new Bundle();
        bundle.putString("studentId", studentId);
        bundle.putString("goodsId", goodsId);
        bundle.putString("title", title);
        bundle.putString("avatar", avatar);
        bundle.putString("studentName", studentName);

        ActivityNavigator.getInstance().startActivityWithBundle((Activity) context, AddCommunicationActivity.class, bundle, 0);
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returning a ContactPresenter is what lets the listeners below cast presenter to
        // ContactPresenter.
        return newPresenter();
    }

    protected ContactPresenter newPresenter() {
        return new ContactPresenter();
    }

    private void showContent() {
        emptyPage.setVisibility(View.GONE);
        swipeToLoadLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_communication_list;
    }

    @Override
    public String getSearchKeyword() {
        return studentId;
    }

    @Override
    public void stopRefreshing() {
        swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    public void stopLoadingMore() {
        swipeToLoadLayout.setLoadingMore(false);
    }

    @Override
    public void showEmptyState(EmptyPageLayout.EmptyType emptyType) {
        emptyPage.setVisibility(View.VISIBLE);
        // NetworkError hides the list entirely, while EmptyData keeps the swipe layout visible
        // beside the empty page and shows the fixed empty message. In both cases any items already
        // shown are cleared.
        switch (emptyType) {
            case NetworkError:
                emptyPage.setEmptyType(emptyType);
                swipeToLoadLayout.setVisibility(View.GONE);
                break;
            case EmptyData:
                emptyPage.setEmptyTip(emptyType, getEmptyMessage());
                break;
        }
        if (adapter != null) {
            adapter.clearItems();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showItems(List<GetContactResponse.ResultBean.DataBean> items, boolean isVisible) {
        showContent();
        // true replaces the adapter's items and false appends to them; either way the empty page
        // is hidden first.
        if (isVisible) {
            adapter.setItems(items);
        } else {
            adapter.addItems(items);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();

        // Extras are read before setupRecyclerView and setupSwipeLayout, which need studentId and
        // title; a missing extra comes back as null.
        studentId = getIntent().getStringExtra("studentId");
        goodsId = getIntent().getStringExtra("goodsId");
        title = getIntent().getStringExtra("title");
        avatar = getIntent().getStringExtra("avatar");
        studentNameValue = getIntent().getStringExtra("studentName");
        studentName.setText(studentNameValue);
        ImageLoader2.load(getHostActivity(), avatar, studentPhoto, ImageOptions.childOptions());
        setupRecyclerView();
        setupSwipeLayout();
        setupEmptyPage();
        // Posting waits until the recycler view has been attached and laid out before the refresh
        // indicator is shown. The null check covers unbind clearing the field before the task
        // runs.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (swipeToLoadLayout != null)
                    swipeToLoadLayout.setRefreshing(true);
            }
        });
    }

    private void setupRecyclerView() {
        adapter = new CommunicationAdapter(getHostActivity(), hasHeader, studentId);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getHostActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    private void setupEmptyPage() {
        // The empty page's retry calls refreshWithDialog, not the plain refresh that
        // pull-to-refresh uses.
        emptyPage.setOnRefreshDelegate(new EmptyPageLayout.OnRefreshDelegate() {
            @Override
            public void onRefresh() {
                ((ContactPresenter) presenter).refreshWithDialog();
            }
        });
    }


    private void setupSwipeLayout() {
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                ((ContactPresenter) presenter).loadMore();
            }
        });
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh() {
                ((ContactPresenter) presenter).refresh();
            }
        });
        // The load-more listener above is registered, but the gesture stays disabled while this is
        // false.
        swipeToLoadLayout.setLoadMoreEnabled(false);
        titleBar.setTitle(title);
    }

    /**
     * Stores the fixed message in emptyMessage on each call as well as returning it.
     */
    private String getEmptyMessage() {
        emptyMessage = "当前暂无信息";
        return emptyMessage;
    }

    @Override
    public void onRightTextClick(View v) {
        super.onRightTextClick(v);
        // The text is trimmed before the check, so input of only spaces counts as empty and shows
        // a toast instead of being sent. The same trimmed text is what gets submitted.
        if (TextUtils.isEmpty(content.getText().toString().trim())) {
            ToastUtils.showToast("沟通信息不能为空");
        } else {
            ((ContactPresenter) presenter).addContact(content.getText().toString().trim(), goodsId, studentId);
        }
    }

    @Override
    public void refreshContacts() {
        showToast("提交成功");
        content.setText("");
        ((ContactPresenter) presenter).refresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        DensityUtils.init(getHostActivity());
    }
}
