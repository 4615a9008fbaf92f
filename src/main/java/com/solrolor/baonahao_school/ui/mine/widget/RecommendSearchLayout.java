/*
 * A search title bar with a back icon, a search field and a filter icon. Taps on these views are
 * forwarded to a RecommendSearchDelegate, and setters adjust what each part shows. The delegate is
 * optional, but without it every tap is dropped.
 */
package com.solrolor.baonahao_school.ui.mine.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.utils.ClearEditText;

public class RecommendSearchLayout extends LinearLayout {

    @Bind(R.id.tbBackImg)
    ImageView tbBackImg;
    @Bind(R.id.searchContent)
    ClearEditText searchContent;
    @Bind(R.id.campusFilter)
    ImageView campusFilter;
    private RecommendSearchDelegate actionDelegate;

    public RecommendSearchLayout(Context context) {
        this(context, null);
    }

    public RecommendSearchLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecommendSearchLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.widget_recommend_search_titlebar, this, true);
        ButterKnife.bind(this);
    }

    /**
     * 设置左侧返回图标
     */
    public void setTbBackImgDisplay(boolean isDisplay) {
        if (isDisplay) {
            tbBackImg.setVisibility(VISIBLE);
        } else {
            tbBackImg.setVisibility(GONE);
        }
    }

    /**
     * 设置搜索框焦点
     */
    public void setClearEditTextFocus(boolean focus) {
        // Both flags are set together. With false the field cannot take focus from a touch, so a
        // tap fires its click listener and reaches onSearchClick; with true the first tap focuses
        // the field instead of clicking.
        searchContent.setFocusable(focus);
        searchContent.setFocusableInTouchMode(focus);
    }

    /**
     * 设置筛选图标
     */
    public void setFilterImageDisplay(int selectImage) {
        // Takes a drawable resource id rather than a selection state, so the caller chooses the
        // icon.
        campusFilter.setImageResource(selectImage);
    }

    /**
     * 设置搜索内容
     */
    public void setSearchContent(String content) {
        searchContent.setText(content);
        // The clear icon is hidden after the text is set, whatever the content.
        searchContent.setClearIconVisible(false);
    }

    @OnClick({R.id.tbBackImg, R.id.searchContent, R.id.campusFilter})
    public void onClick(View view) {
        if (actionDelegate != null) {
            switch (view.getId()) {
                case R.id.tbBackImg://返回
                    actionDelegate.onBackClick();
                    break;

                case R.id.searchContent://搜索
                    actionDelegate.onSearchClick();
                    break;

                case R.id.campusFilter://筛选
                    // Only the filter action receives the tapped view.
                    actionDelegate.onFilterClick(view);
                    break;
            }
        }
    }

    /**
     * 注册一个搜索代理
     */
    public void setRecommendSearchActionDelegate(RecommendSearchDelegate actionDelegate) {
        // Replaces any earlier delegate; passing null turns off all three actions.
        this.actionDelegate = actionDelegate;
    }

    /**
     * 获取搜索框
     */
    public ClearEditText getClearEditText() {
        return this.searchContent;
    }

    public interface RecommendSearchDelegate {
        /**
         * 返回
         */
        void onBackClick();

        /**
         * 搜索
         */
        void onSearchClick();

        /**
         * 筛选
         */
        void onFilterClick(View view);
    }
}
