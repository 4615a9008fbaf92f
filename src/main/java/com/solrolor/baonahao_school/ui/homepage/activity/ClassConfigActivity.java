/*
 * Lists the lesson schedule for one goods id, taken from the goods_id extra that start puts on the
 * intent. initViews registers the screen on a shared ActivityStack named student_list, builds the
 * adapter and asks a ClassLessonsPresenter to load the lessons. The presenter answers through
 * ClassLessonsView with lessons, a tip message, the goods name or an empty state. Going back
 * finishes every activity on that stack, while the right title-bar text closes only this screen.
 * onDestroy removes the screen from the stack.
 */
package com.solrolor.baonahao_school.ui.homepage.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetClassLessonsListResponse;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.homepage.adapter.ClassConfigAdapter;
import com.solrolor.baonahao_school.ui.homepage.presenter.ClassLessonsPresenter;
import com.solrolor.baonahao_school.ui.homepage.view.ClassLessonsView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.app.ActivityStack;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

import java.util.List;

public class ClassConfigActivity extends BaseActivity implements ClassLessonsView {

    @Bind(R.id.config_recycle)
    RecyclerView config_recycle;
    @Bind(R.id.emptyPage)
    EmptyPageLayout emptyPage;

    private String goodsId;
    ClassConfigAdapter adapter;
    @Bind(R.id.config_tip)
    TextView config_tip;
    /**
     * Shared by name with any screen that uses the same key. This activity is pushed in initViews
     * and popped in onDestroy.
     */
    ActivityStack listCache;

    public static void start(Activity activity, String goodsId) {
        Intent intent = new Intent();
        intent.setClass(activity, ClassConfigActivity.class);
        intent.putExtra("goods_id", goodsId);
        ActivityNavigator.getInstance().startActivity(activity, intent);
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected ClassLessonsPresenter newPresenter() {
        return new ClassLessonsPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_class_config;
    }

    @Override
    public void showEmptyPage(EmptyPageLayout.EmptyType emptyType) {
        emptyPage.setVisibility(View.VISIBLE);
        // EmptyData shows a fixed tip, while NetworkError uses the layout's own error display;
        // neither case hides the recycler view.
        switch (emptyType) {
            case NetworkError:
                emptyPage.setEmptyType(emptyType);
                break;
            case EmptyData:
                emptyPage.setEmptyTip(emptyType, "暂无课程安排");
                break;
        }
    }

    @Override
    public void showLessons(List<GetClassLessonsListResponse.Result.LessonsTime> lessons) {
        adapter.setLessons(lessons);
    }

    @Override
    public void showMessage(String message, boolean isShow) {
        // A null message clears the tip text. isShow sets visibility on its own, so an empty tip
        // can still be made visible.
        if (message != null) {
            config_tip.setText(message);
        } else {
            config_tip.setText("");
        }
        if (isShow) {
            config_tip.setVisibility(View.VISIBLE);
        } else {
            config_tip.setVisibility(View.GONE);
        }
    }

    @Override
    public void showGoodsName(String title) {
        // titleBar is not declared in this class; it is inherited.
        titleBar.setTitle(title);
    }


    @Override
    protected void initViews() {
        super.initViews();
        listCache = ActivityStack.getInstance("student_list");
        // goodsId must be read before setupRecyclerView, which starts the load with it.
        goodsId = this.getIntent().getStringExtra("goods_id");
        setupRecyclerView();
        listCache.push(getHostActivity());
    }

    private void setupRecyclerView() {
        adapter = new ClassConfigAdapter(getHostActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getHostActivity());
        config_recycle.setLayoutManager(layoutManager);
        config_recycle.setHasFixedSize(true);
        // The adapter is attached before loading starts, so a result can be handed straight to it.
        config_recycle.setAdapter(adapter);
        ((ClassLessonsPresenter) presenter).loadClassLessons(goodsId);
    }

    @Override
    public void onRightTextClick(View v) {
        super.onRightTextClick(v);
        finish();
        // Zero for both animations makes the close immediate; the other activities on the stack
        // stay open.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Finishes the remaining activities on the shared stack, not just this one.
        listCache.finishAll();
    }

    @Override
    public void onBack(View v) {
        // super is not called, so closing from the title-bar back is left entirely to finishAll.
        listCache.finishAll();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        listCache.popActivity(getHostActivity());
    }
}
