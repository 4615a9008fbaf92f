/*
 * Base screen for the statistics pages. initViews looks up the tab bar, date label and three state
 * panes, sets the title, and wires the date click and the empty-page refresh. showEmptyPage,
 * showPermissionDenied and showContent each make exactly one of the three panes visible. The date
 * popup is built on first use and reused; a selection updates the label and then tells the
 * subclass through onDateRangeChanged. Subclasses supply the title, date handling, loading and
 * refreshing.
 */
package com.solrolor.baonahao_school.ui.statistics.activity;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import cn.aft.tools.Predictor;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.permission.UserPermissionLayout;
import com.solrolor.baonahao_school.ui.statistics.presenter.StatisticsPresenter;
import com.solrolor.baonahao_school.ui.statistics.view.StatisticsView;
import com.solrolor.baonahao_school.ui.statistics.widget.TabBar;
import com.solrolor.baonahao_school.utils.DateUtils2;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.baonahao_school.widget.popupwindow.DateSelectorPopupWindow;

import java.util.Date;

public abstract class StatisticsActivity<V extends StatisticsView, P extends StatisticsPresenter<V>> extends BaseActivity<V, P> implements StatisticsView, TabBar.TabBarActionDelegate {


    /**
     * Protected so subclasses can enable tabs or hide the selector; either may be null if the
     * layout lacks that view.
     */
    protected TabBar tabBar;
    protected TextView dateSelector;
    /**
     * The show* methods use these three panes without null checks, so any layout used here must
     * contain all of them.
     */
    private EmptyPageLayout emptyPage;
    private UserPermissionLayout permissionDenial;
    private View contentView;
    /**
     * Created lazily by showDatePicker and kept for reuse.
     */
    private DateSelectorPopupWindow datePopup;

    @Override
    protected void initViews() {
        super.initViews();
        tabBar = (TabBar) findViewById(R.id.tabBar);
        dateSelector = (TextView) findViewById(R.id.dateSelector);
        // The tab bar is optional here; a null check guards attaching this activity as its
        // delegate.
        if (tabBar != null) {
            tabBar.setTabBarActionDelegate(this);
        }
        String title = getStatisticsTitle();
        // A title is set only when the subclass's value passes Predictor.isNotNull; otherwise the
        // title bar keeps its current title.
        if (Predictor.isNotNull(title)) {
            titleBar.setTitle(title);
        }

        // findViewById is not checked here, so the layout must contain a view with id
        // dateSelector.
        attachClickListener(R.id.dateSelector);

        emptyPage = ((EmptyPageLayout) findViewById(R.id.emptyPage));
        permissionDenial = ((UserPermissionLayout) findViewById(R.id.permissionDenial));
        contentView = findViewById(R.id.contentView);

        // The empty page's refresh action calls the subclass's refreshData.
        if (emptyPage != null) {
            emptyPage.setOnRefreshDelegate(new EmptyPageLayout.OnRefreshDelegate() {
                @Override
                public void onRefresh() {
                    refreshData();
                }
            });
        }
    }

    @Override
    public void resetTabs() {
        tabBar.reset();
    }

    private void attachClickListener(int id) {
        // Clicks are routed through onViewClicked with the view id, so subclasses can override it
        // to handle more ids.
        findViewById(id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v, v.getId());
            }
        });
    }

    /**
     * The first load of the screen, once the presenter reports the page ready.
     */
    protected void fireLoadDataSequence() {
        // The default sequence is a single loadData call; it is protected so a subclass can extend
        // it.
        loadData();
    }

    protected void onViewClicked(View v, int id) {
        // Only dateSelector is handled; any other id falls through with no effect.
        switch (id) {
            case R.id.dateSelector:
                showDatePicker();
                break;
        }
    }

    private void showDatePicker() {
        // The popup is built once with the date at first opening; later openings reuse that
        // instance and its listener.
        if (datePopup == null) {
            // The listener updates the label before notifying the subclass, so the label already
            // shows the range when onDateRangeChanged runs.
            datePopup = new DateSelectorPopupWindow(getHostActivity(), new Date(), new DateSelectorPopupWindow.OnDateRangeSelectedListener() {
                @Override
                public void onDateRangeSelected(Date start, Date end) {
                    showDateRange(start, end);
                    onDateRangeChanged(start, end);
                }
            });
        }
        // Shown centred on the window that holds titleBar, with no offset.
        datePopup.showAtLocation(titleBar, Gravity.CENTER, 0, 0);
    }

    protected void showDateRange(Date start, Date end) {
        String startLabel = DateUtils2.formatDate(start, DateUtils2.DateFormatPattern.yyyy_MM_dd);
        String endLabel = DateUtils2.formatDate(end, DateUtils2.DateFormatPattern.yyyy_MM_dd);
        StringBuilder sb = new StringBuilder();
        // The label is the start date and the end date, both formatted with the yyyy_MM_dd pattern
        // and joined by 至.
        sb.append(startLabel).append("至").append(endLabel);
        dateSelector.setText(sb.toString());
    }

    public abstract String getStatisticsTitle();

    public abstract void onDateRangeChanged(Date startDate, Date endDate);

    @Override
    public void showEmptyPage() {
        // The empty page is shown and the other two panes are hidden, keeping exactly one visible.
        emptyPage.setVisibility(View.VISIBLE);
        permissionDenial.setVisibility(View.GONE);
        contentView.setVisibility(View.GONE);
    }

    @Override
    public void showPermissionDenied(int titleID) {
        permissionDenial.setVisibility(View.VISIBLE);
        // The denial pane is filled for titleID after it becomes visible, then the other two panes
        // are hidden.
        permissionDenial.bindState(getHostActivity(), titleID);

        emptyPage.setVisibility(View.GONE);
        contentView.setVisibility(View.GONE);
    }

    @Override
    public void showContent() {
        // Shows the content pane and hides the other two; subclasses call this first, then attach
        // their fragment.
        contentView.setVisibility(View.VISIBLE);
        emptyPage.setVisibility(View.GONE);
        permissionDenial.setVisibility(View.GONE);
    }
}
