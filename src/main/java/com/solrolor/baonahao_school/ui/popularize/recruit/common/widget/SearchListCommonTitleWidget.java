/*
 * Title bar with a back button, title, city selector, filter icon and an embedded
 * ClearEditSearchList, relaying user actions to one SearchTitleListener. The widget registers
 * itself as the clear delegate of the embedded list, so a clear tap reaches the listener as
 * onClearClick, and it takes over the list's text tap to report onSearchClick. Every relay checks
 * for a null listener first, so taps before setOnSearchTitleDelegate are dropped.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrolor.baonahao_school.R;

/**
 * 带有搜索列表功能的TitleWidget
 */

public class SearchListCommonTitleWidget extends LinearLayout implements ClearEditSearchList.ClearListener {
    @Bind(R.id.clearEditText)
    ClearEditSearchList clearEditText;
    @Bind(R.id.titleName)
    TextView titleName;
    @Bind(R.id.cityName)
    TextView cityName;
    /**
     * Single target of every callback; replacing it through setOnSearchTitleDelegate redirects all
     * later taps.
     */
    private SearchTitleListener listener;
    @Bind(R.id.titleLayout)
    LinearLayout titleLayout;
    @Bind(R.id.filterCondition)
    ImageView filterCondition;

    public SearchListCommonTitleWidget(Context context) {
        this(context, null);
    }

    public SearchListCommonTitleWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchListCommonTitleWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.widget_popularize_common_search, this, true);
        ButterKnife.bind(this);
        // Routes the inner clear icon through onClear below, so callers only deal with
        // SearchTitleListener.
        clearEditText.setOnSearchTitleDelegate(this);
        //点击搜索事件
        clearEditText.getSearchContent().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onSearchClick();
            }
        });

    }

    /**
     * Handles the four ids given click handlers by the binder; selectCity and filterCondition pass
     * the tapped view along, the other two pass nothing, and an id not in the switch is ignored.
     */
    @OnClick({R.id.tbBackImg, R.id.selectCity, R.id.searchList, R.id.filterCondition})
    public void onClick(View view) {
        if (listener == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.selectCity:
                listener.onCityClick(view);
                break;
            case R.id.searchList:
                listener.onSearchClick();
                break;
            case R.id.tbBackImg:
                listener.onBackClick();
                break;
            case R.id.filterCondition:
                listener.onFilterClick(view);
                break;
        }
    }

    @Override
    public void onClear() {
        if (listener != null) {
            listener.onClearClick();
        }
    }

    /**
     * 设置代理
     */
    public void setOnSearchTitleDelegate(SearchTitleListener delegate) {
        listener = delegate;
    }

    public interface SearchTitleListener {
        void onSearchClick();

        void onCityClick(View view);

        void onBackClick();

        void onClearClick();

        void onFilterClick(View view);
    }

    public void setTitleName(String msg) {
        titleName.setText(msg);
    }

    public void setCityName(String city) {
        cityName.setText(city);
    }

    public void setSearchMessage(String msg) {
        clearEditText.setSearchContent(msg);
    }

    //设置标题状态
    public void setSearchState(int title, int search, String key) {
        // title and search are View visibility constants; for example setSearchState(View.GONE,
        // View.VISIBLE, "math") hides the title block and shows the search box holding math. The
        // text is set even when the box is hidden.
        clearEditText.setVisibility(search);
        clearEditText.setSearchContent(key);
        titleLayout.setVisibility(title);
    }

    //获取搜索内容
    public String getSearchMessage() {
        return clearEditText.getSearchContent().getText().toString();
    }

    //获取筛选按钮的X轴坐标
    public int getFilterConditionXPosition() {
        // getLocationOnScreen fills [x, y] in screen pixels and only x is returned, so a filter
        // icon whose left edge sits at 960 px yields 960.
        int[] location = new int[2];
        filterCondition.getLocationOnScreen(location);
        return location[0];
    }
}
