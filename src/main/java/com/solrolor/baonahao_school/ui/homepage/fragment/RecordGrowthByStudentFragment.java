/*
 * Shows students grouped under a sort letter in a RecycleLetterView, with an empty page for no
 * data or errors. onViewCreated creates the adapter, whose item click opens GrowthDocActivity for
 * that student, and then asks GrowthPresenter for the records once. This screen has no refresh or
 * paging. Results come back through showStudentGrowth, which flattens the groups into one list, or
 * through showEmptyPage.
 */
package com.solrolor.baonahao_school.ui.homepage.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GrowthByStudentListResponse;
import com.solrolor.baonahao_school.ui.base.TitleBarFragment;
import com.solrolor.baonahao_school.ui.chengzhang.activity.GrowthDocActivity;
import com.solrolor.baonahao_school.ui.homepage.adapter.GrowthByStudentAdapter;
import com.solrolor.baonahao_school.ui.homepage.presenter.GrowthPresenter;
import com.solrolor.baonahao_school.ui.homepage.view.GrowthByStudentView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.baonahao_school.widget.lettlerview.RecycleLetterView;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 *    成长册中按学生区分的 界面部分
 */
public class RecordGrowthByStudentFragment extends TitleBarFragment implements GrowthByStudentView{

    @Bind(R.id.recycleLetterView)     RecycleLetterView recycleLetterView;
    @Bind(R.id.emptyPage)             EmptyPageLayout emptyPage;
    GrowthByStudentAdapter adapter;

    @Override protected BasePresenter createPresenter() {return buildPresenter();}

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter must exist before loadData runs, because showStudentGrowth hands it to the
        // letter view.
        adapter = new GrowthByStudentAdapter(getHostContext(), new BaseViewHolder.OnItemClickListener<GrowthByStudentListResponse.ResultBean.DataBean.StudentListBean>() {
            @Override public void onItemClick(View itemView, GrowthByStudentListResponse.ResultBean.DataBean.StudentListBean item, int position) {
                GrowthDocActivity.open(getHostContext(),item.student_id,item.student_name);
            }
        });
        loadData();
    }

    private void loadData(){
        ((GrowthPresenter)presenter).loadGrowthRecords("");
    }
    @Override public void showEmptyPage(EmptyPageLayout.EmptyType emptyType) {
        emptyPage.setVisibility(View.VISIBLE);
        // EmptyData gets its own tip text, and every other type is set as it is. The letter list
        // is hidden in both cases.
        if (emptyType==EmptyPageLayout.EmptyType.EmptyData) emptyPage.setEmptyTip(emptyType,"暂无学生");
        else emptyPage.setEmptyType(emptyType);
        recycleLetterView.setVisibility(View.GONE);
    }

    /**
     *  按首字母分组显示接口返回的学生
     * @param growthByStudentResponses
     */
    @Override public void showStudentGrowth(List<GrowthByStudentListResponse.ResultBean.DataBean> growthByStudentResponses) {
        emptyPage.setVisibility(View.GONE);
        recycleLetterView.setVisibility(View.VISIBLE);
        // Each group carries a sort_type and its student_list. Every student is stamped with its
        // group's sort_type and added in order, so groups of 3 and 2 students give a five-item
        // list. The response objects are changed in place.
        List<GrowthByStudentListResponse.ResultBean.DataBean.StudentListBean> itemList=new ArrayList<>();
        for (GrowthByStudentListResponse.ResultBean.DataBean bean:growthByStudentResponses){
            for (GrowthByStudentListResponse.ResultBean.DataBean.StudentListBean studentListBean:bean.student_list){
                studentListBean.setCharacter(bean.sort_type);
                itemList.add(studentListBean);
            }
        }
        // bindData receives the flattened list, the fragment's handler and the adapter built in
        // onViewCreated.
        recycleLetterView.bindData(itemList, getHandler(),adapter);
    }

    protected GrowthPresenter buildPresenter() {return new GrowthPresenter();}

    @Override protected int getLayoutId() {
        return R.layout.activity_growthby_student;
    }

    public static RecordGrowthByStudentFragment newInstance() {
        return new RecordGrowthByStudentFragment();
    }
}
