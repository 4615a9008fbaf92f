/*
 * Hosts a tabbed list of operation-log pages, with a search box and a filter button in the title
 * bar. The page fragment calls bindPresenter to hand over its OperateLogPresenter. From then on,
 * search text from SearchListActivity and filter choices from CaoZuoFenLeiSelectActivity arrive
 * through onActivityResult, are written into that presenter's fields and trigger a reload through
 * syncSearchFilter. Until bindPresenter has run, filter stays null, so the filter button and every
 * reload do nothing.
 */
package com.solrolor.baonahao_school.ui.crm.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.attendance.activity.SearchListActivity;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.base.SaiXuanAdapter;
import com.solrolor.baonahao_school.ui.crm.adapter.CaiZuoRecordPagerAdapter;
import com.solrolor.baonahao_school.ui.crm.presenter.PlainPresenter;
import com.solrolor.baonahao_school.ui.crm.presenter.OperateLogPresenter;
import com.solrolor.baonahao_school.ui.crm.view.PlainView;
import com.solrolor.baonahao_school.ui.crm.fragment.CaiZuoRecordFragFragment;
import com.solrolor.baonahao_school.ui.popularize.recruit.common.widget.TitleSearchPreparationWidget;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;
import com.solrolor.www.lib.tools.DensityUtils;

import java.util.List;

public class CaoZuoRecordActivity extends BaseActivity implements PlainView, CaiZuoRecordFragFragment.SwitchListener {
    @Override
    protected BasePresenter createPresenter() {
        // The activity's own presenter is only a PlainPresenter; the reloads go through the
        // fragment's presenter, held in filter.
        return newPresenter();
    }

    protected PlainPresenter newPresenter() {
return new PlainPresenter();
    }

    @Bind(R.id.searchListTitleBar)
    TitleSearchPreparationWidget searchListTitleBar;
    @Bind(R.id.indicatorPager)
    ViewPager indicatorPager;
    @Bind(R.id.fixedIndicatorView)
    FixedIndicatorView indicator;
    @Bind(R.id.ll_content)
    LinearLayout llContent;
    private IndicatorViewPager indicatorViewPager;
    private CaiZuoRecordPagerAdapter pagerAdapter;
    /**
     * Set only by bindPresenter. It carries the keyword, the dates, the selected ids and the full
     * option lists that are handed back to the filter screen.
     */
    OperateLogPresenter filter;

    /**
     * The context is cast to Activity, so passing an application or service context throws
     * ClassCastException.
     */
    public static void start(Context context) {
        ActivityNavigator.getInstance().startActivity((Activity) context, CaoZuoRecordActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cao_zuo_record;
    }

    @Override
    protected void initViews() {
        super.initViews();
        searchListTitleBar.setTitleName("操作记录");
        initIndicator();
    }

    private void initIndicator() {
        indicatorViewPager = new IndicatorViewPager(indicator, indicatorPager);
        indicator.setScrollBar(new ColorBar(getHostActivity(), Color.parseColor("#037cff"), 5));
        // Keeps up to three pages on each side of the current one alive, so switching tabs does
        // not rebuild those page fragments.
        indicatorViewPager.setPageOffscreenLimit(3);
        // Tab text colour and size follow the selection: the first colour and size apply to the
        // selected tab, the second to the others.
        indicatorViewPager.setIndicatorOnTransitionListener(new OnTransitionTextListener().setColor(Color.parseColor("#333333"), getResources().getColor(R.color.color666666)).setSize(14.400001f, 12));
        pagerAdapter = new CaiZuoRecordPagerAdapter(this, getSupportFragmentManager());
        indicatorViewPager.setAdapter(pagerAdapter);
        searchListTitleBar.getClear().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchListTitleBar.getSearch().setText("");
                searchListTitleBar.getClear().setVisibility(View.GONE);
                searchListTitleBar.getSearch_layout().setVisibility(View.GONE);
                syncSearchFilter();
            }
        });
        searchListTitleBar.setOnSearchTitleDelegate(new TitleSearchPreparationWidget.TitlePreparationListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onSearchClick() {
                // The current text is sent as beforeSearchContent. The reply is handled in
                // onActivityResult only when both the request code and the result code equal
                // getSearchRequestCode().
                Bundle bundle = new Bundle();
                bundle.putInt("searchType", getSearchType());
                bundle.putString("searchEditTextDisplay", getSearchHint());
                bundle.putString("beforeSearchContent", getSearchContent());
                ActivityNavigator.getInstance().startActivityForResult(getHostActivity(), SearchListActivity.class, bundle, getSearchRequestCode());
            }

            @Override
            public void onFilterClick(final View view) {
                // Before the fragment has bound its presenter there are no stored options to pass,
                // so the tap is ignored.
                if (filter == null) {
                    return;
                }
                // Block repeated taps for two seconds
                view.setClickable(false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        view.setClickable(true);
                    }
                }, 2000);
                // Request code 41 pairs with the case in onActivityResult. The option lists and
                // dates passed here are the ones saved from the previous result, so each opening
                // receives the earlier choices.
                CaoZuoFenLeiSelectActivity.openFilter(getHostActivity(), "操作记录",
                        41
                        , filter.operatorOptions
                        , filter.typeOptions,
                        filter.startDate,
                        filter.endDate);
            }

            @Override
            public void onClearClick() {

            }
        });
    }

    protected int getSearchType() {
        return 16;
    }

    protected String getSearchHint() {
        return "输入学生姓名";
    }

    public String getSearchContent() {
        return searchListTitleBar.getSearch().getText().toString();
    }


    protected int getSearchRequestCode() {
        return 128;
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A search reply is recognised only when the result code also equals the request code, not
        // RESULT_OK. Example: request 128 with result 128 copies searchMessage into the field and
        // reloads; since 128 is not RESULT_OK, the switch below is skipped.
        if (requestCode == getSearchRequestCode() && resultCode == getSearchRequestCode()) {
            if (data == null) {
                return;
            }
            String message = data.getStringExtra("searchMessage");
            searchListTitleBar.getSearch().setText(message);
            searchListTitleBar.getClear().setVisibility(View.VISIBLE);
            searchListTitleBar.getSearch_layout().setVisibility(View.VISIBLE);
            syncSearchFilter();
        }
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 41:
                    // The filter screen returns both lists with their check flags. getCheckedIds
                    // extracts the ids of the checked items for the query, while the whole lists
                    // are kept for the next openFilter call.
                    List<SaiXuanAdapter.FilterItem> operatorOptions = (List<SaiXuanAdapter.FilterItem>) data.getSerializableExtra("fuzeren");
                    List<SaiXuanAdapter.FilterItem> typeOptions = (List<SaiXuanAdapter.FilterItem>) data.getSerializableExtra("school");
                    String startDate = data.getStringExtra("start");
                    String endDate = data.getStringExtra("end");
                    List<String> operatorIds = SaiXuanAdapter.getCheckedIds(operatorOptions);
                    List<String> typeIds = SaiXuanAdapter.getCheckedIds(typeOptions);
                    // If no presenter is bound yet, the choices are dropped and the
                    // syncSearchFilter call below does nothing.
                    if (filter != null) {
                        filter.startDate = startDate;
                        filter.endDate = endDate;
                        filter.operatorIds = operatorIds;
                        filter.typeIds = typeIds;
                        filter.operatorOptions = operatorOptions;
                        filter.typeOptions = typeOptions;
                    }
                    syncSearchFilter();
                    break;
                case 96:
                    syncSearchFilter();
                    break;
            }
        }
    }

    /**
     * Copies the title-bar text into the presenter's keyword before reloading, so every reload
     * uses the text currently shown.
     */
    private void syncSearchFilter() {
        if (filter != null) {
            filter.keyword = getSearchContent();
            filter.refreshWithProgress();
        }
    }

    @Override
    public void bindPresenter(CaiZuoRecordFragFragment view, OperateLogPresenter filter) {
        this.filter = filter;

        if (filter.keyword != null && !filter.keyword.equals("")) {
            searchListTitleBar.getSearch().setText(filter.keyword);
            searchListTitleBar.getClear().setVisibility(View.VISIBLE);
            searchListTitleBar.getSearch_layout().setVisibility(View.VISIBLE);
        } else {
            searchListTitleBar.getSearch().setText("");
            searchListTitleBar.getClear().setVisibility(View.GONE);
            searchListTitleBar.getSearch_layout().setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Undoes any window dimming from DensityUtils.setWindowAlpha each time the screen comes
        // back to the front.
        DensityUtils.resetWindowAlpha(getHostActivity());
    }
}
