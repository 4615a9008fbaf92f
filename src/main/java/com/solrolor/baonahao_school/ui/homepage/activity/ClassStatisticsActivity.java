/*
 * Lists per-student lesson counts with search and filtering, feeding a StudentLessonCountPresenter
 * and showing its pages in a RecycleviewEmptypage. The filter choices and the search keyword live
 * in this activity's fields. The search screen (request code 0x80) and the filter screen (request
 * code 329) return them through onActivityResult, and applyFilters copies them into the presenter
 * before refreshing. Pull-to-refresh, load-more and retry from the list widget go straight to the
 * presenter, which answers through showData, setEmptyState and the loading callbacks. Tapping a
 * row opens the detail screen with the presenter's current filter values and that student's data.
 */
package com.solrolor.baonahao_school.ui.homepage.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.config.ImageOptions;
import com.solrolor.baonahao_school.data.model.response.GetStudentLessonCountResponse;
import com.solrolor.baonahao_school.data.repository.StudentLessonRepository;
import com.solrolor.baonahao_school.ui.attendance.activity.SearchListActivity;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.base.SaiXuanAdapter;
import com.solrolor.baonahao_school.ui.homepage.adapter.ClassStatisticsAdapter;
import com.solrolor.baonahao_school.ui.homepage.presenter.StudentLessonCountPresenter;
import com.solrolor.baonahao_school.ui.homepage.view.StudentLessonCountListView;
import com.solrolor.baonahao_school.ui.popularize.recruit.common.widget.TitleSearchPreparationWidget;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.DensityUtils;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;
import com.solrolor.www.lib.widget.base.BaseViewHolder;
import com.solrolor.www.lib.widget.emptypage.EmptyPageLayout;
import com.solrolor.www.lib.widget.pullrefresh.RecycleviewEmptypage;

import java.util.List;

// 课次统计界面(查看)
public class ClassStatisticsActivity extends BaseActivity implements StudentLessonCountListView {
    /**
     * Protected factory so a subclass can supply its own presenter; createPresenter only delegates
     * here.
     */
    protected StudentLessonCountPresenter newPresenter() {
        return new StudentLessonCountPresenter();
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Bind(R.id.searchListTitleBar)
    TitleSearchPreparationWidget searchListTitleBar;

    @Bind(R.id.recycleEmptypage)
    RecycleviewEmptypage recycleEmptypage;
    /**
     * Created in initRecyclerView once the list widget reports that its RecyclerView is ready, so
     * it is null before that.
     */
    ClassStatisticsAdapter adapter;
    private String emptyText;
    String courseCode = null;   //存储 课程编号
    String timeName = null;   //存储  时间排序
    /**
     * Defaults to true, which matches the default used when type_code is read back from the filter
     * screen.
     */
    boolean typeCode = true;   //存储  时间类型
    String startTime = null;   //开始时间
    String endTime = null;   //终止时间
    String filterZero = null;   //是否过滤零课次
    String accountName = null;   //账户余额
    String lessonCount = null;   //课次样式

    /**
     * These lists stay null until the filter screen first returns, and they are passed back to it
     * on each open so earlier selections carry over.
     */
    public List<SaiXuanAdapter.FilterItem> campusList; //   校区数据源
    public List<SaiXuanAdapter.FilterItem> semesterList; //  学期数据源
    public List<SaiXuanAdapter.FilterItem> yearList; //  年级数据源

    /**
     * The context is cast to Activity, so callers must pass an Activity or get a
     * ClassCastException.
     */
    public static void start(Context context) {
        ActivityNavigator.create().startActivity((Activity) context, ClassStatisticsActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_class_statistics;
    }

    @Override
    protected void initViews() {
        super.initViews();
        searchListTitleBar.setTitleName("课次统计");
        // Clearing through the clear button also hides that button and the search row, then
        // reloads with an empty keyword.
        searchListTitleBar.getClear().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchListTitleBar.getSearch().setText("");
                searchListTitleBar.getClear().setVisibility(View.GONE);
                searchListTitleBar.getSearch_layout().setVisibility(View.GONE);
                applyFilters();
            }
        });

        searchListTitleBar.setOnSearchTitleDelegate(new TitleSearchPreparationWidget.TitlePreparationListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onSearchClick() {
                // The search screen receives the search type, the hint and the current text, and
                // it reports back under getSearchRequestCode.
                Bundle bundle = new Bundle();
                bundle.putInt("searchType", getSearchType());
                bundle.putString("searchEditTextDisplay", getSearchHint());
                bundle.putString("beforeSearchContent", getSearchText());
                ActivityNavigator.create().startActivityForResult(getHostActivity(), SearchListActivity.class, bundle, getSearchRequestCode());

            }

            @Override
            public void onFilterClick(final View view) {
                // Disables the filter button for 2000 ms so repeated taps do not open the filter
                // screen more than once.
                view.setClickable(false);
                getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        view.setClickable(true);
                    }
                }, 2000);
                // Passes the current selections so the filter screen opens with them; its result
                // comes back with request code 329.
                ClassStatisticsSaiXuanActivity.start(getHostActivity(), 329, campusList, semesterList, yearList, typeCode, courseCode, startTime, endTime, lessonCount, filterZero, accountName, timeName);
            }

            @Override
            public void onClearClick() {
                // Unlike the clear button handler, this leaves the visibility of the clear button
                // and the search row unchanged.
                searchListTitleBar.getSearch().setText("");
                applyFilters();
            }
        });

        recycleEmptypage.setiRecycleViewEmptypageLinstener(new RecycleviewEmptypage.RecycleViewEmptypageListener() {
            @Override
            public void onEmptyPageShown(EmptyPageLayout.Builder.EmptyType emptyType) {
                // The adapter may not exist yet if the empty page appears before the RecyclerView
                // is ready.
                if (adapter != null) {
                    adapter.clearItems();
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onRecyclerReady(RecyclerView recyclerView) {
                initRecyclerView(recyclerView);
            }

            @Override
            public void onRetry() {
                ((StudentLessonCountPresenter) presenter).refreshWithProgress();
            }

            @Override
            public void onLoadMore() {
                ((StudentLessonCountPresenter) presenter).loadMore();
            }

            @Override
            public void onRefresh() {

                ((StudentLessonCountPresenter) presenter).refresh();
            }
        });
    }

    /**
     * The search type, hint and request code are protected hooks, so a subclass can point this
     * screen at another search.
     */
    protected int getSearchType() {
        return 0x11;
    }

    protected String getSearchHint() {
        return "输入学生姓名";
    }

    public String getSearchText() {
        return searchListTitleBar.getSearch().getText().toString();
    }

    protected int getSearchRequestCode() {
        return 0x80;
    }

/** 接口 */

    @Override
    public void showLoading() {
        recycleEmptypage.stopRefresh();
    }

    @Override
    public void stopLoadingMore() {
        recycleEmptypage.stopLoadMore();
    }

    /**
     * Only the no-data state gets the custom message; every other empty type passes null text.
     */
    @Override
    public void setEmptyState(EmptyPageLayout.Builder.EmptyType state) {
        if (state.equals(ImageOptions.emptyNoDataPage)) {
            recycleEmptypage.showEmptyPage(state, getEmptyText(), false);
        } else {
            recycleEmptypage.showEmptyPage(state, null, false);
        }
    }

    /**
     * A refresh replaces the list and a load-more page appends to it; the adapter must already
     * exist, and it is created when the RecyclerView becomes ready.
     */
    @Override
    public void showData(List<GetStudentLessonCountResponse.Result.Data> result, boolean refreshing) {
        recycleEmptypage.hideEmptyPage();
        if (refreshing) {
            adapter.setItems(result);
        } else {
            adapter.addItems(result);
        }
    }

    //recyclerView初始化

    private void initRecyclerView(RecyclerView recyclerView) {
        // A row tap forwards the presenter's current filter fields in the order the detail
        // screen's start method takes them: courseId as filterZero, studentId as yearName,
        // startDate as seasonId, endDate as campusId, keyword as startTime, schoolId as endTime
        // and classId as timeCode. The tapped student's name, avatar and id follow.
        adapter = new ClassStatisticsAdapter(getHostActivity(), new BaseViewHolder.OnItemClickListener<GetStudentLessonCountResponse.Result.Data>() {
            @Override
            public void onItemClick(View view, GetStudentLessonCountResponse.Result.Data data, int position) {
                ClassStatisticsDetailActivity.start(ClassStatisticsActivity.this.getHostActivity(),
                        ((StudentLessonCountPresenter) presenter).courseId,
                        ((StudentLessonCountPresenter) presenter).studentId,
                        ((StudentLessonCountPresenter) presenter).startDate,
                        ((StudentLessonCountPresenter) presenter).endDate,
                        ((StudentLessonCountPresenter) presenter).keyword,
                        ((StudentLessonCountPresenter) presenter).schoolId,
                        ((StudentLessonCountPresenter) presenter).classId,
                        data.student_name,
                        data.student_avatar,
                        data.student_id);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getHostActivity()));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Always returns the same fixed text and also stores it in emptyText.
     */
    private String getEmptyText() {
        emptyText = "暂无课次统计";
        return emptyText;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A search result counts only when its result code also equals 0x80, rather than
        // RESULT_OK; a null intent returns here and leaves everything unchanged.
        if (requestCode == getSearchRequestCode() && resultCode == getSearchRequestCode()) {
            if (data == null) return;
            String searchkeyword = data.getStringExtra("searchMessage");
            searchListTitleBar.getSearch().setText(searchkeyword);
            searchListTitleBar.getClear().setVisibility(View.VISIBLE);
            searchListTitleBar.getSearch_layout().setVisibility(View.VISIBLE);
            applyFilters();
        }
        // This call is reached for every result except a search result with a null intent, which
        // returns above.
        super.onActivityResult(requestCode, resultCode, data);
        // A filter result needs RESULT_OK and request code 329, and it replaces every filter field
        // at once; type_code falls back to true when it is absent.
        if (resultCode == RESULT_OK && requestCode == 329) {
            campusList = (List<SaiXuanAdapter.FilterItem>) data.getSerializableExtra("campus");
            yearList = (List<SaiXuanAdapter.FilterItem>) data.getSerializableExtra("nian");
            semesterList = (List<SaiXuanAdapter.FilterItem>) data.getSerializableExtra("xueqi");
            filterZero = data.getStringExtra("zero");
            lessonCount = data.getStringExtra("keci");
            accountName = data.getStringExtra("zhanghu");
            courseCode = data.getStringExtra("code");
            timeName = data.getStringExtra("timename");
            typeCode = data.getBooleanExtra("type_code", true);
            startTime = data.getStringExtra("start");
            endTime = data.getStringExtra("end");
            // applyFilters copies the search text into campusId, accountName into status, the
            // joined campus codes into endDate, endTime into schoolId, startTime into keyword,
            // filterZero into courseId, the joined semester codes into startDate, the joined year
            // codes into studentId, courseCode into classId and lessonCount into teacherId, then
            // refreshes.
            applyFilters();
        }

    }

    /**
     * 应用过滤器(选择项)
     */
    private void applyFilters() {
        ((StudentLessonCountPresenter) presenter).campusId = getSearchText(); //搜索框内容
        ((StudentLessonCountPresenter) presenter).status = accountName;//账户余额
        ((StudentLessonCountPresenter) presenter).endDate = SaiXuanAdapter.joinCodes(campusList);//校区code ,拼为字符串
        ((StudentLessonCountPresenter) presenter).schoolId = endTime; //结束时间
        ((StudentLessonCountPresenter) presenter).keyword = startTime;//开始时间
        ((StudentLessonCountPresenter) presenter).courseId = filterZero;//是否过滤
        ((StudentLessonCountPresenter) presenter).startDate = SaiXuanAdapter.joinCodes(semesterList);//学期code , 拼为字符串
        ((StudentLessonCountPresenter) presenter).studentId = SaiXuanAdapter.joinCodes(yearList); //年级code ,拼为字符串
        ((StudentLessonCountPresenter) presenter).classId = courseCode;//编号 ,课程班
        ((StudentLessonCountPresenter) presenter).teacherId = lessonCount; //课次样式
        ((StudentLessonCountPresenter) presenter).refresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplies the density adjustment each time the screen returns to the foreground.
        DensityUtils.applyDensity(getHostActivity());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears and releases the shared repository's cache when the screen is destroyed, so
        // cached lesson counts do not outlive it.
        StudentLessonRepository.getInstance().clearCache();
        StudentLessonRepository.getInstance().releaseCache();
    }

}
