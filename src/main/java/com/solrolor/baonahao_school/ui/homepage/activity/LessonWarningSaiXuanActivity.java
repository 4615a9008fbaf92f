/*
 * Filter sheet for the lesson-warning list, with a multiple-choice grid of renewal markers and a
 * grid of campuses. It returns both full item lists to the caller under "marke" and "campus". On
 * the first open it fills in four default markers and asks CampusAuthPresenter for the campuses,
 * which arrive through showCampusAuth. When lists are passed in, it shows those lists again
 * instead. Tapping the more entry opens DataAuthCanpusActivity with request code 35, and
 * onActivityResult merges the chosen campus into the campus grid.
 */
package com.solrolor.baonahao_school.ui.homepage.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.pojo.MarkerPojo;
import com.solrolor.baonahao_school.data.model.response.GetDataAuthCanpusResponse;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.base.SaiXuanAdapter;
import com.solrolor.baonahao_school.ui.homepage.presenter.CampusAuthPresenter;
import com.solrolor.baonahao_school.ui.homepage.view.CampusDataAuthView;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;
import com.solrolor.www.lib.tools.DensityUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 筛选
 */

public class LessonWarningSaiXuanActivity extends BaseActivity
  implements CampusDataAuthView {

  @Bind(R.id.titleName) TextView titleName;
  @Bind(R.id.rvXubao) RecyclerView rvXubao;
  @Bind(R.id.rvXiaoqu) RecyclerView rvXiaoqu;
  @Bind(R.id.confirmFilter) TextView confirmFilter;
  @Bind(R.id.resetFilter) TextView resetFilter;
  @Bind(R.id.layout_root) LinearLayout layoutRoot;

  private SaiXuanAdapter markerAdapter;
  private SaiXuanAdapter campusAdapter;

  public List<SaiXuanAdapter.FilterItem> markerList;
  public List<SaiXuanAdapter.FilterItem> campusList;

  /**
   * Dims the caller's window to half alpha before opening this screen; LessonWarningActivity
   * restores the alpha in onResume. The lists are passed as Serializable, so the list objects
   * themselves must be serializable.
   */
  public static void start(Context context, int requestCode,
    List<SaiXuanAdapter.FilterItem> campus, List<SaiXuanAdapter.FilterItem> marke) {
    DensityUtils.setBackgroundAlpha((Activity) context, 0.5f);
    Bundle bundle = new Bundle();
    bundle.putSerializable("marke", (Serializable) marke);
    bundle.putSerializable("campus", (Serializable) campus);
    ActivityNavigator.getInstance().startActivityForResult((Activity) context, LessonWarningSaiXuanActivity.class,
      bundle, requestCode);
    ((Activity) context).overridePendingTransition(R.anim.slide_saixuan_down, R.anim.slide_saixuan_up);
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_lesson_warning_sai_xuan;
  }

  protected CampusAuthPresenter newPresenter() {
    return new CampusAuthPresenter();
  }

  @Override protected BasePresenter createPresenter() {
    return newPresenter();
  }

  @Override protected void initViews() {
    super.initViews();

    initTitle();

    // Either extra may be missing. A null markerList is what later decides that defaults are built
    // and campuses are fetched.
    if (getIntent().getSerializableExtra("marke") != null) {
      markerList = (List<SaiXuanAdapter.FilterItem>) getIntent().getSerializableExtra("marke");
    } else {
      markerList = null;
    }

    if (getIntent().getSerializableExtra("campus") != null) {
      campusList = (List<SaiXuanAdapter.FilterItem>) getIntent().getSerializableExtra("campus");
    } else {
      campusList = null;
    }

    layoutRoot.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        onBackPressed();
      }
    });

    // Both grids use three columns.
    GridLayoutManager manager = new GridLayoutManager(getHostActivity(), 3);
    rvXiaoqu.setLayoutManager(manager);
    campusAdapter = new SaiXuanAdapter(getHostActivity(), SaiXuanAdapter.FilterMode.MoreAndSingle);
    rvXiaoqu.setAdapter(campusAdapter);

    GridLayoutManager manager1 = new GridLayoutManager(getHostActivity(), 3);
    rvXubao.setLayoutManager(manager1);
    // The marker grid uses the Multiple mode, so several markers can be checked at once.
    markerAdapter = new SaiXuanAdapter(getHostActivity(), SaiXuanAdapter.FilterMode.Multiple);
    rvXubao.setAdapter(markerAdapter);

    // Reset changes only the adapters' state; nothing is returned to the caller until confirm is
    // tapped.
    resetFilter.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        campusAdapter.reset();
        markerAdapter.clearChecked();
      }
    });

    // Returns the adapters' whole item lists with their check states, not only the checked items.
    // LessonWarningActivity derives its query parameters from these lists.
    confirmFilter.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        // The slide transition is also set again by onBackPressed after finish.
        overridePendingTransition(R.anim.slide_saixuan_down, R.anim.slide_saixuan_up);
        Intent intent = new Intent();
        intent.putExtra("marke", (Serializable) markerAdapter.getItems());
        intent.putExtra("campus", (Serializable) campusAdapter.getItems());
        setResult(RESULT_OK, intent);
        onBackPressed();
      }
    });

    campusAdapter.setMoreListener(new SaiXuanAdapter.MoreListener() {
      @Override public String getMoreText() {
        return "全部校区";
      }

      @Override public void onMoreClick() {
        DataAuthCanpusActivity.start(getHostActivity(), 35);
      }
    });

    // The default markers use ids "1" to "4", the same ids that the mark dialog in the list screen
    // sends.
    if (markerList == null) {
      markerList = new ArrayList<>();
      markerList.add(new MarkerPojo().setId("1").setName("未续报"));
      markerList.add(new MarkerPojo().setId("2").setName("意愿续报"));
      markerList.add(new MarkerPojo().setId("3").setName("已续报"));
      markerList.add(new MarkerPojo().setId("4").setName("不续报"));
      markerAdapter.replaceItems((Collection) markerList);
      ((CampusAuthPresenter) presenter).loadDataAuthCampus();
    } else {
      markerAdapter.replaceItems((Collection) markerList);
      // With five or more saved campuses the more entry is switched on, which matches the
      // threshold in showCampusAuth.
      if (campusList != null && campusList.size() >= 5) {
        campusAdapter.setShowMore(true);
      }
      campusAdapter.replaceItems((Collection) campusList);
    }
  }

  /**
   * The transition is overridden after finish so that the slide animation applies to this close.
   */
  @Override public void onBackPressed() {
    finish();
    overridePendingTransition(R.anim.slide_saixuan_down, R.anim.slide_saixuan_up);
  }

  private void initTitle() {
    titleName.setText("课次预警筛选条件：");
    layoutRoot.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        onBackPressed();
      }
    });
  }

  @Override public void showCampusAuth(GetDataAuthCanpusResponse response) {
    List<GetDataAuthCanpusResponse.Result.Data> dataList;
    // Five or more campuses switch on the more entry and keep only the first five. For example, 8
    // campuses become the items at indexes 0 to 4, and exactly 5 campuses keep all five.
    if (response.result.data != null && response.result.data.size() >= 5) {
      campusAdapter.setShowMore(true);
      dataList = response.result.data.subList(0, 5);
    } else {
      dataList = response.result.data;
    }
    campusAdapter.refreshItems((Collection) dataList);
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == RESULT_OK) {
      switch (requestCode) {
        case 35:
          // Clears every check before merging, so only the returned campus can end up checked.
          if (data.getSerializableExtra("DATA") != null) {
            GetDataAuthCanpusResponse.Result.Data result = (GetDataAuthCanpusResponse.Result.Data) data.getSerializableExtra("DATA");
            campusAdapter.clearChecked();
            List<SaiXuanAdapter.FilterItem> campusList = campusAdapter.getItems();
            // the last entry is left out of the search and the new campus is inserted before it
            for (int i = 0; i < campusList.size() - 1; i++) {
              // A matching id copies the returned check state onto the existing entry. result is
              // then nulled so the campus is not inserted a second time.
              if (campusList.get(i).getId() != null && campusList.get(i).getId().equals(result.getId())) {
                campusList.get(i).setCheck(result.isCheck());
                result = null;
                break;
              }
            }
            // A campus that is not yet in the grid goes before the last entry; with 6 items, for
            // example, it is inserted at index 5.
            if (result != null) campusList.add(campusList.size() - 1, result);
            campusAdapter.notifyDataSetChanged();
          }
          break;
      }
    }
  }
}
