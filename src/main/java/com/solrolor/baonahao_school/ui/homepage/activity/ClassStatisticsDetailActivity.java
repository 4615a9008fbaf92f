/*
 * Shows one student's lesson-count details. The start method packs the filter values and the
 * student's name, avatar and id into extras, and initViews copies them into a
 * StudentLessonDetailPresenter, fills the header and requests the details. The presenter answers
 * through showLessonCounts, which hides the empty page and replaces the list, or through
 * showEmptyPage, which shows the empty page instead. Refreshing from the empty page requests the
 * details again.
 */
package com.solrolor.baonahao_school.ui.homepage.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.config.ImageOptions;
import com.solrolor.baonahao_school.data.model.response.GetStudentLessonCountDetailResponse;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.homepage.adapter.ClassStatisticsDetailAdapter;
import com.solrolor.baonahao_school.ui.homepage.presenter.StudentLessonDetailPresenter;
import com.solrolor.baonahao_school.ui.homepage.view.StudentLessonCountView;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.glide.ImageLoader2;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;
import com.solrolor.www.lib.widget.base.BaseViewHolder;
import com.solrolor.www.lib.widget.emptypage.EmptyPageLayout;

import java.util.List;

// 课次统计详情
public class ClassStatisticsDetailActivity extends BaseActivity implements StudentLessonCountView {
    @Bind(R.id.emptyPage)
    EmptyPageLayout emptyPage;

    @Bind(R.id.courseAvatar)
    ImageView courseAvatar;
    @Bind(R.id.tvStudentName)
    TextView tvStudentName;
    @Bind(R.id.swipe_target)
    RecyclerView swipeTarget;

    ClassStatisticsDetailAdapter adapter;

    /**
     * Read from the start extras in initViews and used only for the header.
     */
    String studentName;
    String avatarUrl;
    private String emptyText;

    /**
     * The context is cast to Activity, so it must be one; each argument is stored under its own
     * extra key for initViews to read.
     */
    public static void start(Context context, String filterZero, String yearName, String seasonId,
                             String campusId, String startTime, String endTime, String timeCode, String studentName, String avatarUrl, String studentId) {
        Bundle args = new Bundle();
        args.putString("studentName", studentName);
        args.putString("img", avatarUrl);
        args.putString("filter_zero", filterZero);
        args.putString("year_name", yearName);
        args.putString("season_id", seasonId);
        args.putString("campus_id", campusId);
        args.putString("start_time", startTime);
        args.putString("end_time", endTime);
        args.putString("time_code", timeCode);
        args.putString("student_id", studentId);     //学生id  传值
        ActivityNavigator.create().startActivity((Activity) context, ClassStatisticsDetailActivity.class, args);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_class_statistics_detail;
    }

    @Override
    protected void initViews() {
        super.initViews();

        // The extras are copied into presenter fields by key as they stand: filter_zero to
        // campusId, year_name to courseId, season_id to teacherId, campus_id to studentId,
        // start_time to startDate, end_time to endDate, time_code to status and student_id to
        // keyword.
        studentName = getIntent().getStringExtra("studentName");
        avatarUrl = getIntent().getStringExtra("img");
        ((StudentLessonDetailPresenter) presenter).campusId = getIntent().getStringExtra("filter_zero");
        ((StudentLessonDetailPresenter) presenter).courseId = getIntent().getStringExtra("year_name");
        ((StudentLessonDetailPresenter) presenter).teacherId = getIntent().getStringExtra("season_id");
        ((StudentLessonDetailPresenter) presenter).studentId = getIntent().getStringExtra("campus_id");
        ((StudentLessonDetailPresenter) presenter).startDate = getIntent().getStringExtra("start_time");
        ((StudentLessonDetailPresenter) presenter).endDate = getIntent().getStringExtra("end_time");
        ((StudentLessonDetailPresenter) presenter).status = getIntent().getStringExtra("time_code");
        ((StudentLessonDetailPresenter) presenter).keyword = getIntent().getStringExtra("student_id");
        tvStudentName.setText(studentName);
        ImageLoader2.load(this, avatarUrl, courseAvatar, ImageOptions.childOptions());
        // The adapter is created before loadDetail, so showLessonCounts, which uses it without a
        // null check, has a list to fill.
        initRecyclerView(swipeTarget);
        ((StudentLessonDetailPresenter) presenter).loadDetail();
        // Refreshing from the empty page repeats the same request with the presenter fields
        // unchanged.
        emptyPage.setOnRefreshDelegate(new EmptyPageLayout.RefreshDelegate() {
            @Override
            public void onRefresh() {
                ((StudentLessonDetailPresenter) presenter).loadDetail();
            }
        });
    }


    /**
     * Protected factory so a subclass can supply its own presenter; createPresenter only delegates
     * here.
     */
    protected StudentLessonDetailPresenter newPresenter() {
        return new StudentLessonDetailPresenter();
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Only the no-data state gets the custom message; other states are set without one.
     */
    @Override
    public void showEmptyPage(EmptyPageLayout.Builder.EmptyType state) {
        emptyPage.setVisibility(View.VISIBLE);
        if (state.equals(ImageOptions.emptyNoDataPage)) {
            emptyPage.setEmptyTypeWithMessage(state, getEmptyText());
        }else{
            emptyPage.setEmptyType(state);
        }
    }

    /**
     * Replaces the whole list each time, because this screen has no load-more path.
     */
    @Override
    public void showLessonCounts(List<GetStudentLessonCountDetailResponse.Result.Data> lessonCounts) {
        emptyPage.setVisibility(View.GONE);
        this.adapter.setItems(lessonCounts);
    }

    private void initRecyclerView(RecyclerView recyclerView) {
        // Row taps are accepted but do nothing.
        this.adapter = new ClassStatisticsDetailAdapter(getHostActivity(), new BaseViewHolder.OnItemClickListener<GetStudentLessonCountDetailResponse.Result.Data>() {
            @Override
            public void onItemClick(View view, GetStudentLessonCountDetailResponse.Result.Data data, int position) {

            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getHostActivity()));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Always returns the same fixed text and also stores it in emptyText.
     */
    private String getEmptyText() {
        emptyText = "暂无课次统计详情";
        return emptyText;
    }


}
