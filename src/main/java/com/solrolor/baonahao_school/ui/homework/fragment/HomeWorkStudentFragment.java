/*
 * Shows the students of one homework who have one StudentStatus, as a four-column grid fed by
 * HomeWorkStudentPresenter. newInstance stores the status and homework id as arguments, onCreate
 * reads them back, and onViewCreated builds the adapter with both before asking the presenter for
 * students. The presenter replies through showStudents or showEmptyPage; the empty page's retry
 * and a successful result for request code 16 repeat the same load.
 */
package com.solrolor.baonahao_school.ui.homework.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetHomeWorkStudentListResponse;
import com.solrolor.baonahao_school.ui.base.TitleBarFragment;
import com.solrolor.baonahao_school.ui.homework.adapter.HomeWorkStudentAdapter;
import com.solrolor.baonahao_school.ui.homework.contract.HomeWorkStudentView;
import com.solrolor.baonahao_school.ui.homework.presenter.HomeWorkStudentPresenter;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;

import java.util.List;

public class HomeWorkStudentFragment extends TitleBarFragment implements HomeWorkStudentView {
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.emptyPage)
    EmptyPageLayout emptyPage;
    HomeWorkStudentAdapter adapter;
    StudentStatus type;
    private String emptyText;
    private String homeWorkId;

    @Override
    protected BasePresenter createPresenter() {
        return createHomeWorkStudentPresenter();
    }

    @Override
    public void showStudents(List<GetHomeWorkStudentListResponse.Result.Data> data) {
        // Hides the empty page and hands the whole list to the adapter in one call, with no
        // paging.
        emptyPage.setVisibility(View.GONE);
        adapter.setStudents(data);
    }

    @Override
    public void showEmptyPage(EmptyPageLayout.EmptyType emptyError) {
        emptyPage.setVisibility(View.VISIBLE);
        // EmptyData shows a message built from the status label; other types fall back to the
        // empty page's own content for that type, and the grid is left as it is.
        if(emptyError== EmptyPageLayout.EmptyType.EmptyData){
            emptyPage.setEmptyContent(emptyError,getEmptyText());
        }else{
            emptyPage.setEmptyType(emptyError);
        }
    }


    public enum StudentStatus {
        /**
         * WeiTijiao and WeiWanCheng share code "1" and differ only in label, so the presenter
         * receives the same code for both while the empty text differs.
         */
        DianPing("3","已点评"), Tijiao("2","已提交"), WeiTijiao("1","未提交"),WeiWanCheng("1","未完成");

        String code;
        String label;


        StudentStatus(String code,String label) {
            this.code = code;
            this.label = label;
        }

        public String getCode(){
            return code;
        }

        public String getLabel() {
            return label;
        }
    }

    protected HomeWorkStudentPresenter createHomeWorkStudentPresenter() {
        return new HomeWorkStudentPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_work_student;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRecyclerView();

        loadStudents();
    }

    private void initRecyclerView() {
        adapter = new HomeWorkStudentAdapter(getHostActivity(),type,homeWorkId);
        // Four students per row; setHasFixedSize tells the RecyclerView that adapter changes do
        // not alter its own size.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Issues the first load, then installs a retry on the empty page that repeats it with the same
     * status and homework id.
     */
    private void loadStudents() {
        ((HomeWorkStudentPresenter) presenter).loadStudents(type,homeWorkId);
        emptyPage.setOnRefreshDelegate(new EmptyPageLayout.OnRefreshDelegate() {
            @Override
            public void onRefresh() {
                ((HomeWorkStudentPresenter) presenter).loadStudents(type,homeWorkId);

            }
        });
    }

    public static HomeWorkStudentFragment newInstance(StudentStatus type,String homeWorkId) {
        HomeWorkStudentFragment fragment = new HomeWorkStudentFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("type",type);
        // The id is stored with putSerializable and read back in onCreate with getString, which
        // returns it because the stored object is a String.
        bundle.putSerializable("homeWorkId",homeWorkId);
        fragment.setArguments(bundle);
        return fragment;
    }

    private String getEmptyText() {
        // Example: for Tijiao the label 已提交 yields 暂无已提交作业的学生; a null type, from a fragment not
        // made by newInstance, throws here.
        emptyText = "暂无"+type.getLabel()+"作业的学生";
        return emptyText;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments()!=null){
            type = (StudentStatus) getArguments().getSerializable("type");
            homeWorkId = getArguments().getString("homeWorkId");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode==Activity.RESULT_OK){
            switch (requestCode){
                case 16:
                    if(presenter!=null){
                        ((HomeWorkStudentPresenter) presenter).loadStudents(type,homeWorkId);
                    }
                    break;
            }
        }
    }
}
