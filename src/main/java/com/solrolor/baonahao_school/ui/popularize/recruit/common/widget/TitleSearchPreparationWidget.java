/*
 * Title bar with back, title, filter, search-list and more icons plus a search area, relaying taps
 * to one TitlePreparationListener. The search area held in search_layout starts hidden, and
 * getters expose it along with the search text, clear icon, filter layout and filter icon so
 * callers can show and fill them. Both the search area and the search-list icon report
 * onSearchClick, while the more icon bypasses the listener and uses whatever OnClickListener
 * setMoreClickListener installs.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrolor.baonahao_school.R;

public class TitleSearchPreparationWidget extends LinearLayout implements ClearEditSearchList.ClearListener {
    @Bind(R.id.titleName)
    TextView titleName;
    @Bind(R.id.filterCondition)
    ImageView filterCondition;
    @Bind(R.id.search)
    TextView search;
    @Bind(R.id.clear)
    ImageView clear;

    public TextView getSearch() {
        return search;
    }

    public ImageView getClear() {
        return clear;
    }

    public FrameLayout getSearch_layout() {
        return search_layout;
    }

    @Bind(R.id.titleCenter)
    FrameLayout search_layout;
    /**
     * Checked for null on every relay, so taps before setOnSearchTitleDelegate are dropped.
     */
    private TitlePreparationListener listener;
    @Bind(R.id.filterLayout)
    LinearLayout filterLayout;

    public LinearLayout getFilterLayout() {
        return filterLayout;
    }

    public TitleSearchPreparationWidget(Context context) {
        this(context, null);
    }

    public TitleSearchPreparationWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * res is a drawable resource id applied as the filter icon's background, not its image.
     */
    public void setRightBackground(int res) {
        filterCondition.setBackgroundResource(res);
    }

    public TitleSearchPreparationWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.widget_title_search_preparation, this, true);
        ButterKnife.bind(this);
        // Hidden until a caller changes it through getSearch_layout; this runs after bind so the
        // field is already set.
        search_layout.setVisibility(View.GONE);
    }

    @Bind(R.id.more)
    ImageView more;

    @Bind(R.id.searchList)
    ImageView searchList;

    public void setSearchListVisibility(boolean isShowSearchList) {
        if (isShowSearchList) {
            searchList.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the hidden icon also gives up its space in the row.
            searchList.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.tbBackImg, R.id.filterCondition, R.id.search_layout, R.id.searchList})
    public void onClick(View view) {
        if (listener == null) {
            return;
        }
        // search_layout and searchList both end in onSearchClick, so the listener cannot tell
        // which one was tapped.
        switch (view.getId()) {
            case R.id.tbBackImg:
                listener.onBackClick();
                break;
            case R.id.filterCondition:
                listener.onFilterClick(view);
                break;
            case R.id.search_layout:
                listener.onSearchClick();
                break;
            case R.id.searchList:
                listener.onSearchClick();
                break;
        }
    }

    /**
     * Satisfies ClearEditSearchList.ClearListener and reaches the listener only if this widget is
     * registered as a ClearEditSearchList delegate.
     */
    @Override
    public void onClear() {
        if (listener != null) {
            listener.onClearClick();
        }
    }

    /**
     * 设置代理
     */
    public void setOnSearchTitleDelegate(TitlePreparationListener delegate) {
        listener = delegate;
    }

    public interface TitlePreparationListener {

        void onBackClick();

        void onClearClick();

        void onFilterClick(View view);

        void onSearchClick();
    }


    public void setTitleName(String msg) {
        titleName.setText(msg);
    }


    //获取筛选按钮的X轴坐标
    public int getFilterConditionXPosition() {
        // Returns only the x from getLocationOnScreen, for example 980 when the icon's left edge
        // is 980 px from the screen's left.
        int[] location = new int[2];
        filterCondition.getLocationOnScreen(location);
        return location[0];
    }

    public void setMoreClickListener(OnClickListener listener) {
        // Shows the more icon first, so installing a listener is also what makes it appear.
        more.setVisibility(VISIBLE);
        more.setOnClickListener(listener);
    }

    public ImageView getFilterCondition() {
        return filterCondition;
    }
}
