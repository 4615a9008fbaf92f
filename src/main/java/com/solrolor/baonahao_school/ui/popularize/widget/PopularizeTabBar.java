/*
 * A tab bar with two selectable text tabs (recommend and advertise) and two icon buttons (filter
 * and search) that reports user actions to a TabBarActionDelegate. The constructor inflates the
 * layout into this view, binds the children and can replace the icons from XML attributes. Nothing
 * is selected or reported until setTabBarActionDelegate runs, which selects the recommend tab and
 * fires onRecommendSelected at once. Later tab clicks move the selected state with deselectTabs
 * and then selectTab; icon clicks pass straight to the delegate without changing the selection.
 */
package com.solrolor.baonahao_school.ui.popularize.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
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

public class PopularizeTabBar extends LinearLayout {

    /**
     * Id of the last chosen tab; onClick ignores a click whose view id equals it, so tapping the
     * active tab again reports nothing.
     */
    private int selectedTabId = R.id.subject;

    @Bind(R.id.recommend)
    TextView recommend;
    @Bind(R.id.advertise)
    TextView advertise;

    @Bind(R.id.recommend_filter)
    ImageView recommendFilter;
    @Bind(R.id.recommend_search)
    ImageView recommendSearch;

    private TabBarActionDelegate actionDelegate;


    public PopularizeTabBar(Context context) {
        this(context, null);
    }

    public PopularizeTabBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PopularizeTabBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.widget_popularize_tabbar, this, true);
        // Binding has to follow the inflate with attachToRoot set to true, because the ids are
        // searched among this layout's own children.
        ButterKnife.bind(this);
        // rpt_a_leftSrc replaces the filter icon and rpt_b_rightSrc the search icon. A missing
        // attribute keeps the image from the layout.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RecommendPageTabBar);
        if (typedArray != null) {
            Drawable leftSrc = typedArray.getDrawable(R.styleable.RecommendPageTabBar_rpt_a_leftSrc);
            if (leftSrc != null) {
                recommendFilter.setImageDrawable(leftSrc);
            }
            Drawable rightSrc = typedArray.getDrawable(R.styleable.RecommendPageTabBar_rpt_b_rightSrc);
            if (rightSrc != null) {
                recommendSearch.setImageDrawable(rightSrc);
            }
            typedArray.recycle();
        }
    }


    public ImageView getRecommendFilterSrc() {
        return recommendFilter;
    }

    public ImageView getRecommendSearchSrc() {
        return recommendSearch;
    }


    @OnClick({R.id.recommend, R.id.advertise, R.id.recommend_search, R.id.recommend_filter})
    public void onClick(View v) {
        // Both checks guard every branch, so with no delegate all clicks are dropped. The filter
        // and search ids are never stored in selectedTabId, so those clicks always pass the second
        // check.
        if (actionDelegate != null && selectedTabId != v.getId()) {
            switch (v.getId()) {
                case R.id.recommend:
                    // Clearing both tabs first keeps at most one tab in the selected state.
                    deselectTabs();
                    selectTab(R.id.recommend);
                    actionDelegate.onRecommendSelected();
                    break;
                case R.id.advertise:
                    deselectTabs();
                    selectTab(R.id.advertise);
                    actionDelegate.onAdvertiseSelected();
                    break;
                case R.id.recommend_search:
                    actionDelegate.onSearchClick();
                    break;
                case R.id.recommend_filter:
                    // The clicked filter view is handed to the delegate; onSearchClick receives no
                    // argument.
                    actionDelegate.onFilterClick(v);
                    break;
            }
        }
    }


    /**
     * Records the id and marks the matching tab selected; any other id only updates selectedTabId.
     */
    private void selectTab(int id) {
        this.selectedTabId = id;
        switch (selectedTabId) {
            case R.id.recommend:
                recommend.setSelected(true);
                break;
            case R.id.advertise:
                advertise.setSelected(true);
                break;
        }
    }

    private void deselectTabs() {
        recommend.setSelected(false);
        advertise.setSelected(false);
    }

    /**
     * Setting a delegate resets the bar to the recommend tab and calls onRecommendSelected, even
     * when recommend was already selected. Passing null keeps the current selection and stops all
     * callbacks.
     */
    public void setTabBarActionDelegate(TabBarActionDelegate actionDelegate) {
        this.actionDelegate = actionDelegate;
        initDefaultTab();
    }

    private void initDefaultTab() {
        if (actionDelegate != null) {
            deselectTabs();
            selectTab(R.id.recommend);
            actionDelegate.onRecommendSelected();
        }
    }

    public interface TabBarActionDelegate {
        /**
         * recommend tab selected
         */
        void onRecommendSelected();

        /**
         * advertise tab selected
         */
        void onAdvertiseSelected();

        /**
         * recommend filter click
         */
        void onFilterClick(View targetView);

        /**
         * recommend search click
         */
        void onSearchClick();
    }
}
