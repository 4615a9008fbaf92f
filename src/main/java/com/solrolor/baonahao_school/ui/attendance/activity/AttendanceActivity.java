/*
 * Shows a paged list of lessons for attendance that can be refreshed and extended by swiping,
 * driven by an AttendanceListPresenter that calls back through the LessonListView methods. The
 * layout has two alternative areas: flContent, holding the list and its empty page, and
 * flUserPermission, holding either a permission layout or a global error page. showEmptyState,
 * showSelectedCount and setErrorPageListener switch between these two areas. Search in the title
 * bar opens SearchListActivity with request code 0x70, and the returned query reloads the first
 * page. Tapping a lesson opens StudentsAttendanceActivity with request code 0xB1, and a 0xC1
 * result reloads the list.
 */
package com.solrolor.baonahao_school.ui.attendance.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.Lesson;
import com.solrolor.baonahao_school.ui.attendance.presenter.AttendanceListPresenter;
import com.solrolor.baonahao_school.ui.attendance.apdater.AttendanceAdapter;
import com.solrolor.baonahao_school.ui.attendance.view.LessonListView;
import com.solrolor.baonahao_school.ui.attendance.widget.AttendanceTitleBar;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.permission.UserPermissionLayout;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.baonahao_school.widget.listener.OnItemClickListener;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.check.Validator;
import com.solrolor.www.lib.tools.ToastUtils;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

import java.util.List;

/**
 * 功能描述:考勤·考勤
 */

public class AttendanceActivity extends BaseActivity implements LessonListView {
  @Bind(R.id.attendanceTitleBar) AttendanceTitleBar attendanceTitleBar;
  @Bind(R.id.emptyPage) EmptyPageLayout emptyPage;
  @Bind(R.id.swipe_target) RecyclerView recyclerView;
  @Bind(R.id.swipToLoadLayout) SwipeToLoadLayout swipeToLoadLayout;
  @Bind(R.id.fl_content) FrameLayout flContent;
  /**
   * empty page
   */
  @Bind(R.id.globalEmptyPage) EmptyPageLayout globalEmptyPage;
  @Bind(R.id.permissionLayout) UserPermissionLayout permissionLayout;
  @Bind(R.id.fl_userPermission) FrameLayout flUserPermission;
  /**
   * Created on the first showLessons call and reused afterwards. It stays null until then, which
   * is why setEmptyPageListener checks it.
   */
  private AttendanceAdapter lessonAdapter;

  /**
   * Every presenter cast in this class relies on newPresenter() returning an AttendanceListPresenter, so
   * a subclass overriding it must return that type or a subclass of it.
   */
  @Override protected BasePresenter createPresenter() {
    return newPresenter();
  }

  /**
   * 停用的模块
   */
  public static void showModuleDeletedTip(Activity activity) {
    // Only shows a toast saying the module has been deleted and directing the user to the
    // attendance timetable module.
    ToastUtils.showToast("该模块已经被删除，请到考勤·课表模块");
  }

  protected AttendanceListPresenter newPresenter() {
    return new AttendanceListPresenter();
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_attendance;
  }

  @Override protected void initViews() {
    super.initViews();
    // Listeners and the layout manager are set here, but the adapter is attached only later, in
    // the first showLessons call.
    setListeners();
    setupRecyclerView();
    setupTitleBar();
  }

  private void setListeners() {
    // Pull-up asks for the next page and pull-down reloads the first. In this class the spinners
    // are turned off only by stopLoadingMore and stopRefreshing.
    swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override public void onLoadMore() {
        ((AttendanceListPresenter) presenter).loadNextPage();
      }
    });
    swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override public void onRefresh() {
        ((AttendanceListPresenter) presenter).loadFirstPage(false);
      }
    });
    // Retry on the global error page calls loadData2. This differs from the list's own empty page
    // below, whose retry reloads only the first page.
    globalEmptyPage.setOnRefreshDelegate(new EmptyPageLayout.OnRefreshDelegate() {
      @Override public void onRefresh() {
        retryLoad();
      }
    });
    emptyPage.setOnRefreshDelegate(new EmptyPageLayout.OnRefreshDelegate() {
      @Override public void onRefresh() {
        ((AttendanceListPresenter) presenter).loadFirstPage(false);
      }
    });
  }

  private void setupRecyclerView() {
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    recyclerView.setLayoutManager(layoutManager);
  }

  private void retryLoad() {
    ((AttendanceListPresenter) presenter).loadData2();
  }

  private void setupTitleBar() {
    attendanceTitleBar.setOnAttendanceActionDelegate(new AttendanceTitleBar.AttendanceActionDelegate() {
      @Override public void onBackClick() {
        finish();
      }

      @Override public void onSearchClick() {
        // These keys must match what SearchListActivity.initViews reads: searchType 0, the hint
        // text, the current query to prefill, and isShowSearchContent. SearchListActivity sends
        // the last one back unchanged, so it decides later whether the result triggers a reload.
        final Bundle bundle = new Bundle();
        bundle.putInt("searchType", 0);
        bundle.putString("searchEditTextDisplay", "搜索教师名、课程名称");
        bundle.putString("beforeSearchContent", attendanceTitleBar.getSearchMessage());
        bundle.putBoolean("isShowSearchContent", ((AttendanceListPresenter) presenter).isRefreshing());
        // SearchListActivity.finishWithResult answers with result code 0x80, and onActivityResult
        // checks that pair together with this 0x70.
        ActivityNavigator.getInstance().startActivityForResult(AttendanceActivity.this, SearchListActivity.class, bundle, 0x70);
      }
    });
  }

  /**
   * On the first call the adapter is built from the lessons and isReset is ignored. On later
   * calls, isReset true replaces the data and false appends it, as when the next page arrives.
   */
  @Override public void showLessons(List<Lesson> lessons, boolean isReset) {
    showContent();
    if (lessonAdapter == null) {
      lessonAdapter = new AttendanceAdapter(lessons);
      recyclerView.setAdapter(lessonAdapter);
    } else {
      if (isReset) {
        lessonAdapter.setData(lessons);
      } else {
        lessonAdapter.addData(lessons);
      }
    }
    if (null != lessonAdapter) {
      // The listener is set again on every call. A tap opens the students' attendance screen for
      // that lesson with request code 0xB1, and onActivityResult handles its 0xC1 result.
      lessonAdapter.setOnItemClickListener(new OnItemClickListener() {
        @Override public void onItemClick(View view, int position, long itemId) {
          Lesson lesson = (Lesson) lessonAdapter.getItem(position);
          StudentsAttendanceActivity.launchDeprecated(AttendanceActivity.this,lesson, 0xB1);
        }
      });
    }
  }

  @Override public void stopRefreshing() {
    swipeToLoadLayout.setRefreshing(false);
  }

  @Override public void stopLoadingMore() {
    swipeToLoadLayout.setLoadingMore(false);
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Results with no data are dropped. This includes the cancel button in SearchListActivity,
    // which finishes without setting a result intent.
    if (null == data)
      return;
    // For a search result, the list is reloaded with the query only when the flag that came back
    // is true. The title bar text is updated in either case.
    if (requestCode == 0x70 && resultCode == 0x80) {
      String searchMessage = data.getStringExtra("searchMessage");
      boolean isShowSearchContent = data.getBooleanExtra("isShowSearchContent", false);
      // 回调重新请求网络
      if (isShowSearchContent)
        ((AttendanceListPresenter) presenter).loadFirstPage(false, searchMessage);
      // 修改搜索框显示
      attendanceTitleBar.setSearchTextOrHint(searchMessage, "搜索教师名、课程名称");
    } else if (0xB1 == requestCode && resultCode == 0xC1) {
      // A result from the students' screen makes the row tagged with the returned lessonId
      // visible, if that row is currently found in the RecyclerView, and then reloads the first
      // page with true.
      String lessonId = data.getStringExtra("lessonId");
      View view = recyclerView.findViewWithTag(lessonId);
      if (Validator.isNotEmpty(view)) {
        view.setVisibility(View.VISIBLE);
      }
      ((AttendanceListPresenter) presenter).loadFirstPage(true);
    }
  }

  private void showContent() {
    // Runs at the start of every showLessons call, so an empty or error state shown earlier is
    // hidden as soon as lessons arrive.
    emptyPage.setVisibility(View.GONE);
    swipeToLoadLayout.setVisibility(View.VISIBLE);
  }

  @Override public void setEmptyPageListener(EmptyPageLayout.EmptyType emptyType) {
    // The empty page is always shown. For NetworkError the list is hidden as well. For EmptyData
    // the list stays visible, and the tip says there are no lessons awaiting attendance today and
    // points elsewhere for other dates. Any other type leaves the page with its previous type.
    emptyPage.setVisibility(View.VISIBLE);
    switch (emptyType) {
      case NetworkError:
        swipeToLoadLayout.setVisibility(View.GONE);
        emptyPage.setEmptyType(emptyType);
        break;
      case EmptyData:
        emptyPage.setEmptyTypeWithTip(emptyType, "今日暂无待考勤课次，若操作其他日期考勤可去教务宝");
        break;
      default:
        break;
    }
    // Loaded lessons are cleared but the adapter object is kept, so a later showLessons call with
    // isReset false appends to this now empty list.
    if (null != lessonAdapter) {
      lessonAdapter.clear();
      lessonAdapter.notifyDataSetChanged();
    }
  }

  @Override public void setErrorPageListener(EmptyPageLayout.EmptyType emptyType) {
    // Switches to the permission/error area with the global error page visible, and hides both the
    // list area and the permission layout. The page's retry goes to retryLoad.
    globalEmptyPage.setVisibility(View.VISIBLE);
    globalEmptyPage.setEmptyType(emptyType);
    flUserPermission.setVisibility(View.VISIBLE);
    flContent.setVisibility(View.GONE);
    permissionLayout.setVisibility(View.GONE);
  }

  @Override public void showEmptyState() {
    // Leaves the permission area, shows the list area, and starts the first page load.
    flUserPermission.setVisibility(View.GONE);
    flContent.setVisibility(View.VISIBLE);
    ((AttendanceListPresenter) presenter).loadFirstPage(false);
  }

  @Override public void showSelectedCount(int count) {
    // Shows the permission layout in place of the list and hides the global error page, then
    // passes this activity and the count to the layout.
    flUserPermission.setVisibility(View.VISIBLE);
    flContent.setVisibility(View.GONE);
    permissionLayout.setVisibility(View.VISIBLE);
    globalEmptyPage.setVisibility(View.GONE);
    permissionLayout.bindState(this, count);
  }
}
