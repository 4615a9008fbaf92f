/*
 * Lists the members of the class behind a goods id. start puts the goods id in the intent, and
 * initViews reads it back and asks the presenter to load the students. The presenter answers
 * through ClassStudentsView: showStudents places a StudentsFragment holding the list in the
 * displayData container, showEmptyPage reveals the empty-page layout, and showError puts the
 * message in the title bar.
 */
package com.solrolor.baonahao_school.ui.bi.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetClassStudentsResponse;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.bi.presenter.ClassStudentsPresenter;
import com.solrolor.baonahao_school.ui.bi.view.ClassStudentsView;
import com.solrolor.baonahao_school.ui.homepage.fragment.StudentsFragment;
import com.solrolor.baonahao_school.utils.FragmentUtils;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

import java.util.List;

public class BiBanjiListActivity extends BaseActivity implements ClassStudentsView {

    String goodsId;
    @Bind(R.id.emptyPage)
    EmptyPageLayout emptyPage;

    @Override
    protected BasePresenter newPresenter() {
        return createPresenter();
    }

    /**
     * context is cast to Activity before navigating, so it must be one.
     */
    public static void start(Context context, String goodsId) {
        Bundle bundle = new Bundle();
        bundle.putString("goods_id", goodsId);
        ActivityNavigator.getInstance().startActivity((Activity) context, BiBanjiListActivity.class, bundle);
    }

    protected ClassStudentsPresenter createPresenter() {
        return new ClassStudentsPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bi_banji_list;
    }

    @Override
    public void showError(String error) {
        // The error text replaces the title instead of appearing in the page body.
        titleBar.setTitle(error);
    }

    @Override
    protected void initViews() {
        super.initViews();
        loadData();
    }


    private void loadData() {
        goodsId = getIntent().getStringExtra("goods_id");
        ((ClassStudentsPresenter) presenter).loadClassStudents(goodsId);
    }

    @Override
    public void showEmptyPage(EmptyPageLayout.EmptyType type) {
        emptyPage.setVisibility(View.VISIBLE);
        switch (type) {
            case NetworkError:
                emptyPage.setEmptyType(type);
                break;
            case EmptyData:
                emptyPage.showEmptyHint(type, "暂无班级成员");
                break;
        }
    }

    @Override
    public void showStudents(List<GetClassStudentsResponse.Result.Data> res) {
        FragmentUtils.addOrFindFragment(getSupportFragmentManager(), R.id.displayData, StudentsFragment.newInstance(res));
    }


}
