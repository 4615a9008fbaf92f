/*
 * Base for the BI activities: it turns a month/date toggle, a header-column sort state and a
 * filter popup into hook calls for subclasses. Clicks on the month and data views flip
 * timeDimension and call onTimeDimensionChanged. Header clicks go through onItemClick, which keeps
 * the current sorted view and sortOrder and then calls onColumnSorted. Choosing a type in the
 * popup calls onSelectType and then onTimeDimensionChanged, and subclasses read timeDimension and
 * sortOrder once these hooks fire.
 */
package com.solrolor.baonahao_school.ui.bi.activity;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.bi.adapter.OnBiItemClickListener;
import com.solrolor.baonahao_school.utils.chart.DateUnit;
import com.solrolor.baonahao_school.utils.order.SortOrder;
import com.solrolor.baonahao_school.widget.bi.BiSaiXuanPopupWindow;
import com.solrolor.www.lib.mvp.MvpView;
import com.solrolor.www.lib.tools.log.LogUtils;

public abstract class BaseBiActivity<V extends MvpView, P extends BasePresenterDecorator<V>> extends BaseActivity<V, P> implements View.OnClickListener, OnBiItemClickListener, BiSaiXuanPopupWindow.TypeSelectedListener {

    TextView monthButton;
    TextView dataButton;
    ImageView switchImage;
    BiSaiXuanPopupWindow popupWindow;
    protected DateUnit timeDimension = DateUnit.month;
    SortOrder sortOrder = SortOrder.desc;

    /**
     * The toggle views are looked up by id instead of being bound, so in a layout without them the
     * lookups return null. The exception from setOnClickListener is then caught and logged, and
     * the activity still opens without the toggle.
     */
    @Override
    protected void initViews() {
        super.initViews();
        try {
            monthButton = (TextView) findViewById(R.id.month);
            dataButton = (TextView) findViewById(R.id.data);
            switchImage = (ImageView) findViewById(R.id.switchBiData);
            monthButton.setOnClickListener(this);
            dataButton.setOnClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.logError(e, "month", "data", "switchBiData", "均未加载");
        }
    }


    @Override
    public void onClick(View v) {
        // Clicking the unit that is already selected does nothing. Otherwise the selected button
        // turns white, the other turns #FFFFC11A, the switch image turns to 0 or 180 degrees, and
        // the hook fires once with timeDimension already updated.
        switch (v.getId()) {
            case R.id.month:
                if (!timeDimension.equals(DateUnit.month)) {
                    monthButton.setTextColor(Color.parseColor("#FFFFFFFF"));
                    dataButton.setTextColor(Color.parseColor("#FFFFC11A"));
                    switchImage.setRotation(0);
                    timeDimension = DateUnit.month;
                    onTimeDimensionChanged();
                }
                break;
            case R.id.data:
                if (!timeDimension.equals(DateUnit.date)) {
                    monthButton.setTextColor(Color.parseColor("#FFFFC11A"));
                    dataButton.setTextColor(Color.parseColor("#FFFFFFFF"));
                    switchImage.setRotation(180);
                    timeDimension = DateUnit.date;
                    onTimeDimensionChanged();
                }
                break;
        }
    }

    public void onTimeDimensionChanged() {

    }


    /**
     * Clears the arrow, forgets the sorted column and then calls onSortReset. sortOrder keeps its
     * value, but the next header click starts at desc anyway because sortedView is null.
     */
    public void resetSortState() {
        if (sortedView != null) {
            sortedView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            sortedView = null;
        }
        onSortReset();
    }

    protected void onSortReset() {

    }

    TextView sortedView = null;

    @Override
    public void onItemClick(TextView t, int sortIndex) {
        if (sortedView == null) {
            sortOrder = SortOrder.desc;
            sortedView = t;
        } else if (sortedView != t) {
            sortedView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            sortedView = t;
            sortOrder = SortOrder.desc;
        } else if (sortOrder.equals(SortOrder.desc)) {
            sortOrder = SortOrder.asc;
        } else {
            sortOrder = SortOrder.desc;
        }
        switch (sortOrder) {
            case desc:
                t.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getHostActivity(), R.mipmap.icon_bi_list_arror_up), null);
                break;
            case asc:
                t.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getHostActivity(), R.mipmap.icon_bi_list_arror), null);
                break;
        }
        onColumnSorted(t, sortIndex);
    }

    protected void onColumnSorted(TextView view, int index) {

    }

    @Override
    public void onRightImgClick(View v) {
        // The popup is built once, with this activity as its selection listener, and is reused on
        // later clicks.
        super.onRightImgClick(v);
        if (popupWindow == null) {
            popupWindow = new BiSaiXuanPopupWindow(getHostActivity(), 1);
            popupWindow.setSelectionListener(this);
        }
        popupWindow.showAsDropDown(v);
    }


    @Override
    public void onTypeSelected(int sortType) {
        onSelectType(String.valueOf(sortType));
        onTimeDimensionChanged();
    }

    @Override
    public void onReset() {

    }

    public abstract void onSelectType(String sortType);
}
