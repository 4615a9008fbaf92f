/*
 * Shows a paged list of student lesson warnings and lets the user search it, filter it, call a
 * parent, chat with a parent or mark a warning with a renewal status. A StudentWarningPresenter
 * loads the data and answers through showData, setEmptyState, showLoading and stopLoadingMore.
 * Before asking the presenter to refresh, the activity writes the keyword, campus and marker
 * filters into the presenter's public fields. Searching goes through SearchListActivity and
 * filtering through LessonWarningSaiXuanActivity; both answer in onActivityResult, which stores
 * the result and reapplies the filter. The RecyclerView adapter exists only after the empty-page
 * widget calls onRecyclerReady, so showData depends on that callback having run first.
 */
package com.solrolor.baonahao_school.ui.homepage.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.Bind;

import com.solrolor.baonahao.school.dao.Friend;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.config.ImageOptions;
import com.solrolor.baonahao_school.data.repository.StudentLessonRepository;
import com.solrolor.baonahao_school.data.model.response.GetStudentWarningResponse;
import com.solrolor.baonahao_school.ui.attendance.activity.SearchListActivity;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.base.SaiXuanAdapter;
import com.solrolor.baonahao_school.ui.homepage.adapter.LessonWarningAdapter;
import com.solrolor.baonahao_school.ui.homepage.presenter.StudentWarningPresenter;
import com.solrolor.baonahao_school.ui.homepage.view.StudentWarningView;
import com.solrolor.baonahao_school.ui.im.utils.ImUserUtils;
import com.solrolor.baonahao_school.ui.popularize.recruit.common.widget.TitleSearchPreparationWidget;
import com.solrolor.baonahao_school.widget.dialog.ConfirmDialog;
import com.solrolor.www.lib.data.model.SelectModel;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;
import com.solrolor.www.lib.tools.permission.PermissionCallback;
import com.solrolor.www.lib.tools.permission.PermissionManager2;
import com.solrolor.www.lib.tools.DensityUtils;
import com.solrolor.www.lib.widget.base.BaseViewHolder;
import com.solrolor.www.lib.widget.dialog.SelectDialog;
import com.solrolor.www.lib.widget.dialog.SelectPopupWindow;
import com.solrolor.www.lib.widget.emptypage.EmptyPageLayout;
import com.solrolor.www.lib.widget.pullrefresh.RecycleviewEmptypage;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

/**
 * 课次预警
 */
public class LessonWarningActivity extends BaseActivity
  implements StudentWarningView {

  @Bind(R.id.searchListTitleBar) TitleSearchPreparationWidget searchListTitleBar;
  @Bind(R.id.recycleEmptypage) RecycleviewEmptypage recycleEmptypage;

  /**
   * Created anew in setupRecycler; it is null until the empty-page widget hands over its
   * RecyclerView.
   */
  LessonWarningAdapter adapter;
  SelectDialog markDialog;

  private String emptyHint;

  /**
   * Holds the filter lists last returned by the filter screen and is null until the first
   * confirmed filter. Both lists are passed back to that screen, so it reopens with the same
   * selections; a null marker list makes it rebuild its defaults.
   */
  public List<SaiXuanAdapter.FilterItem> campusList;
  public List<SaiXuanAdapter.FilterItem> markerList;

  protected StudentWarningPresenter newPresenter() {
    return new StudentWarningPresenter();
  }

  @Override protected BasePresenter createPresenter() {
    return newPresenter();
  }

  /**
   * The context is cast to Activity, so callers must pass an Activity.
   */
  public static void start(Context context) {
    ActivityNavigator.getInstance().startActivity((Activity) context, LessonWarningActivity.class);
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_lesson_warning;
  }

  @Override protected void initViews() {
    super.initViews();

    searchListTitleBar.setTitleName("课次预警");
    // The clear button empties the keyword, hides the search chip and reloads the list with the
    // campus and marker filters still applied.
    searchListTitleBar.getClear().setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        searchListTitleBar.getSearch().setText("");
        searchListTitleBar.getClear().setVisibility(View.GONE);
        searchListTitleBar.getSearch_layout().setVisibility(View.GONE);
        applySearchFilter();
      }
    });
    searchListTitleBar.setOnSearchTitleDelegate(new TitleSearchPreparationWidget.TitlePreparationListener() {
      @Override public void onBackClick() {
        finish();
      }

      // Opens the search screen prefilled with the current text. The answer is read in
      // onActivityResult only when both the request code and the result code equal
      // getSearchRequestCode.
      @Override public void onSearchClick() {
        Bundle bundle1 = new Bundle();
        bundle1.putInt("searchType", getSearchType());
        bundle1.putString("searchEditTextDisplay", getSearchHint());
        bundle1.putString("beforeSearchContent", getSearchText());

        ActivityNavigator.getInstance().startActivityForResult(getHostActivity(), SearchListActivity.class, bundle1,
          getSearchRequestCode());
      }

      @Override public void onFilterClick(final View view) {
        // The filter button is disabled for 2000 ms so that a quick double tap cannot open the
        // filter screen twice.
        view.setClickable(false);
        getHandler().postDelayed(new Runnable() {
          @Override public void run() {
            view.setClickable(true);
          }
        }, 2000);
        // onActivityResult matches request code 313 to read the returned campus and marker lists.
        LessonWarningSaiXuanActivity.start(getHostActivity(), 313, campusList, markerList);
      }

      @Override public void onClearClick() {
        searchListTitleBar.getSearch().setText("");
        applySearchFilter();
      }
    });

    recycleEmptypage.setiRecycleViewEmptypageLinstener(new RecycleviewEmptypage.RecycleViewEmptypageListener() {
      // Drops the stale rows when the empty page appears so they do not show again later. The null
      // check covers the case where the page shows before onRecyclerReady has created the adapter.
      @Override public void onEmptyPageShown(EmptyPageLayout.Builder.EmptyType emptyType) {
        if (adapter != null) {
          adapter.clearItems();
          adapter.notifyDataSetChanged();
        }
      }

      @Override public void onRecyclerReady(RecyclerView recyclerView) {
        setupRecycler(recyclerView);
      }

      // Retry, load-more and pull-to-refresh each pass straight to the presenter, which is cast
      // because the base class holds it as a BasePresenter.
      @Override public void onRetry() {
        ((StudentWarningPresenter) presenter).refreshWithProgress();
      }

      @Override public void onLoadMore() {
        ((StudentWarningPresenter) presenter).loadMore();
      }

      @Override public void onRefresh() {
        ((StudentWarningPresenter) presenter).refresh();
      }
    });
  }

  /**
   * The search type, hint, text and request code are overridable hooks that onSearchClick and
   * onActivityResult read.
   */
  protected int getSearchType() {
    return 18;
  }

  protected String getSearchHint() {
    return "输入班级、教师或学员姓名";
  }

  public String getSearchText() {
    return searchListTitleBar.getSearch().getText().toString();
  }

  protected int getSearchRequestCode() {
    return 128;
  }

  /**
   * Only stops the pull-to-refresh indicator; no progress view is shown here.
   */
  @Override public void showLoading() {
    recycleEmptypage.stopRefresh();
  }

  @Override public void stopLoadingMore() {
    recycleEmptypage.stopLoadMore();
  }

  /**
   * Only the no-data empty type gets the custom hint text; every other empty type passes a null
   * hint.
   */
  @Override public void setEmptyState(EmptyPageLayout.Builder.EmptyType emptyType) {
    if (emptyType.equals(ImageOptions.emptyNoDataPage)) {
      recycleEmptypage.showEmptyPage(emptyType, getEmptyHint(), false);
    } else {
      recycleEmptypage.showEmptyPage(emptyType, null, false);
    }
  }

  /**
   * With isRestore true the new rows replace all existing rows; with false they are appended as a
   * further page. The adapter must already exist.
   */
  @Override public void showData(List<GetStudentWarningResponse.Result.Data> list, boolean isRestore) {
    recycleEmptypage.hideEmptyPage();
    if (isRestore) {
      adapter.setItems(list);
    } else {
      adapter.addItems(list);
    }
  }

  /**
   * Runs each time the widget hands over its RecyclerView and builds a new adapter. The adapter
   * takes three row callbacks, in order: dial, chat and mark.
   */
  private void setupRecycler(RecyclerView recyclerView) {

    List<SelectModel> models = new ArrayList<>();
    SelectModel m1 = new SelectModel(1, "未续报");
    SelectModel m2 = new SelectModel(2, "意愿续报");
    SelectModel m3 = new SelectModel(3, "已续报");
    SelectModel m4 = new SelectModel(4, "不续报");
    models.add(m1);
    models.add(m2);
    models.add(m3);
    models.add(m4);

    // The mark dialog is built only once and then reused. The four models with ids 1 to 4 are
    // rebuilt on every call but are used only the first time.
    if (markDialog == null) {
      markDialog = new SelectDialog.Builder<SelectModel>(getHostActivity())
        .setModels(models)
        .setItemColor(ContextCompat.getColor(getHostActivity(), R.color.colorPrimary))
        .setItemTextSize(14)
        .setCancelTextSize(14)
        .setTitle("将该预警信息标注为").build();
    }

    adapter = new LessonWarningAdapter(getHostActivity(),
      new BaseViewHolder.OnItemClickListener<GetStudentWarningResponse.Result.Data>() {
        // A row with an empty parent_phone shows a toast instead of starting the call flow.
        @Override public void onItemClick(View v, final GetStudentWarningResponse.Result.Data datas, int position) {
          // 拨打电话
          if (TextUtils.isEmpty(datas.parent_phone)) {
            showToast("电话为空");
          } else {
            dialPhone(datas);
          }
        }
      }, new BaseViewHolder.OnItemClickListener<GetStudentWarningResponse.Result.Data>() {
      // Builds a Friend from the parent's id, avatar, merchant id and display name, with user type
      // "1". It then opens a private Rong IM conversation and passes the Friend in the bundle
      // under "FRIEND".
      @Override
      public void onItemClick(View v, GetStudentWarningResponse.Result.Data data, int position) {
        // 聊天
        Friend friend = new Friend();
        friend.setId(data.parent_id);
        friend.setPortraitUri(ImUserUtils.buildAvatarUrl(data.parent_avatar));
        friend.setMerchantId(UserSession.getMerchantId());
        friend.setName(ImUserUtils.getDisplayName(data.parent_name, data.parent_phone, "1"));
        friend.setUserType("1");
        Bundle bundle = new Bundle();
        bundle.putParcelable("FRIEND", friend);
        RongIM.getInstance().startConversation(getHostActivity(), Conversation.ConversationType.PRIVATE, friend.getId(),
          friend.getName(), bundle);
      }
    }, new BaseViewHolder.OnItemClickListener<GetStudentWarningResponse.Result.Data>() {
      // The dialog listener is replaced on every tap, so a selection applies to the order_id of
      // the row tapped last. The chosen model id is sent as a string; for example, picking model 3
      // sends "3".
      @Override public void onItemClick(View view, final GetStudentWarningResponse.Result.Data data, int position) {
        // 标注动作
        markDialog.setListener(new SelectPopupWindow.SelectListener() {
          @Override public void onItemSelected(View v, SelectModel model) {
            ((StudentWarningPresenter) presenter).updateResignupStatus(data.order_id, String.valueOf(model.getId()));
          }
          @Override public void onCancel(View view) { }
          @Override public void onAction(View view, int action) { }
        });
        markDialog.show(getHostActivity().getWindow().getDecorView());
      }
    });
    recyclerView.setLayoutManager(new LinearLayoutManager(getHostActivity()));
    recyclerView.setAdapter(adapter);
  }

  /**
   * Checks the CALL_PHONE permission first; in both branches the user still has to confirm in a
   * dialog before any call is placed.
   */
  public void dialPhone(GetStudentWarningResponse.Result.Data data) {
    if (!PermissionManager2.getInstance().hasPermission(this, Manifest.permission.CALL_PHONE)) {
      requestCallPermission(data);
    } else {
      showDialConfirm(data);
    }
  }

  private void requestCallPermission(final GetStudentWarningResponse.Result.Data data) {
    PermissionManager2.getInstance().requestPermissions(this, new String[] { Manifest.permission.CALL_PHONE },
      new PermissionCallback() {
      @Override public void onGranted() {
        showDialConfirm(data);
      }

      // A denied permission only shows a toast with the permission name, and no call is made.
      @Override public void onDenied(String permission) {
        showToast(permission + "没有权限，需要用户在设置中添加权限");
      }
    });
  }

  /**
   * Back and outside touches cannot close the dialog, so the user has to choose cancel or confirm.
   */
  private void showDialConfirm(final GetStudentWarningResponse.Result.Data data) {

    new ConfirmDialog.ConfirmDialogBuilder().setContext(getHostActivity())
      .setLayoutId(R.layout.dialog_simple_dianpin)
      .setMessage("确定拨打电话？")
      .setCancelText("取消")
      .setConfirmText("确认")
      .setListener(new ConfirmDialog.ConfirmDialogListener() {
        @Override public void onCancel(DialogInterface dialog) {
          dialog.dismiss();
        }

        // ACTION_CALL starts the call with no further prompt. This dialog is reached only after
        // the permission was found or granted, which is why the lint check is suppressed.
        @SuppressLint("MissingPermission")
        @Override public void onConfirm(DialogInterface dialog) {
          dialog.dismiss();
          Intent intent = new Intent(Intent.ACTION_CALL);
          intent.setData(Uri.parse("tel:" + data.parent_phone));
          startActivity(intent);
        }

        @Override public void onDismiss(DialogInterface dialog) {
          super.onDismiss(dialog);
        }
      })
      .setBackCancelable(false)
      .setCanceledOnTouchOutside(false)
      .build()
      .show();
  }

  /**
   * Writes the fixed hint into the field on each call and returns it.
   */
  private String getEmptyHint() {
    emptyHint = "暂无课次预警";
    return emptyHint;
  }

  //---------事件处理

  private void applySearchFilter() {
    ((StudentWarningPresenter) presenter).keyword = getSearchText();
    ((StudentWarningPresenter) presenter).status = SaiXuanAdapter.toCampusParam(campusList);
    ((StudentWarningPresenter) presenter).tags = SaiXuanAdapter.getCheckedIds(markerList);
    ((StudentWarningPresenter) presenter).refresh();
  }

  /**
   * A search result is accepted only when both the request code and the result code equal 128. The
   * message fills the search box, the clear button and chip become visible, and the filters
   * reload.
   */
  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (requestCode == getSearchRequestCode() && resultCode == getSearchRequestCode()) {
      if (data == null) return;
      String message = data.getStringExtra("searchMessage");
      searchListTitleBar.getSearch().setText(message);
      searchListTitleBar.getClear().setVisibility(View.VISIBLE);
      searchListTitleBar.getSearch_layout().setVisibility(View.VISIBLE);
      applySearchFilter();
    }
    super.onActivityResult(requestCode, resultCode, data);
    switch (requestCode) {
      case 313:
        if (resultCode == Activity.RESULT_OK) {
          // The filter screen returns its lists under "campus" and "marke". They replace the
          // stored lists, which applySearchFilter then turns into the presenter's status and tags
          // values.
          campusList = (List<SaiXuanAdapter.FilterItem>) data.getSerializableExtra("campus");
          markerList = (List<SaiXuanAdapter.FilterItem>) data.getSerializableExtra("marke");
          applySearchFilter();
        }
        break;
    }
  }

  /**
   * Resets the window alpha, which LessonWarningSaiXuanActivity.start dimmed to 0.5 when it opened
   * the filter screen.
   */
  @Override protected void onResume() {
    super.onResume();
    DensityUtils.resetBackgroundAlpha(getHostActivity());
  }

  /**
   * Clears the shared StudentLessonRepository cache when this screen is destroyed.
   */
  @Override protected void onDestroy() {
    super.onDestroy();
    StudentLessonRepository.getInstance().clearCache();
  }
}
