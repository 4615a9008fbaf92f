/*
 * Builds the workbench report pager from the menu response. The tab count and tab titles come from
 * the result groups, and each page is a three-column RecyclerView over that group's items. Tiles
 * are bound by ReportViewHolder with the shared presenter and activity. Pages are plain views, not
 * fragments, and a reused page keeps its grid but gets a new adapter.
 */
package com.solrolor.baonahao_school.ui.homepage.adapter;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.shizhefei.view.indicator.IndicatorViewPager;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetMenuResponse;
import com.solrolor.baonahao_school.ui.homepage.adapter.modules.ReportViewHolder;
import com.solrolor.baonahao_school.ui.homepage.presenter.HomePagePresenter;

import java.util.List;

/**
 * Report tabs of the workbench: one tab per report group, its page a grid of three tiles a row
 * (the fragment sizes the pager at 91dp a row).
 */
public class HomePagePagerAdapter extends IndicatorViewPager.IndicatorViewPagerAdapter {
    private Activity activity;
    private HomePagePresenter presenter;
    /**
     * Report groups from the menu; may be null, which getCount turns into no tabs.
     */
    private List<GetMenuResponse.Result> results;

    public HomePagePagerAdapter(Activity activity, HomePagePresenter presenter, List<GetMenuResponse.Result> results) {
        this.activity = activity;
        this.presenter = presenter;
        this.results = results;
    }

    @Override
    public int getCount() {
        return results == null ? 0 : results.size();
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        TextView textView = (TextView) convertView;
        if (textView == null) {
            textView = (TextView) LayoutInflater.from(container.getContext()).inflate(R.layout.widget_text_indicator, container, false);
        }
        // The group's name field becomes the tab text; no colour is set here.
        textView.setText(results.get(position).name);
        return textView;
    }

    @Override
    public View getViewForPage(int position, View convertView, ViewGroup container) {
        RecyclerView grid = (RecyclerView) convertView;
        // The layout manager is set only on a new grid; a reused page view already has one.
        if (grid == null) {
            grid = new RecyclerView(container.getContext());
            // Three columns, so a group of 7 items takes 3 rows.
            grid.setLayoutManager(new GridLayoutManager(container.getContext(), 3));
        }
        // Captured as final for the anonymous adapter; each call makes a new adapter over the
        // items of that group.
        final List<GetMenuResponse.Result.Item> items = results.get(position).item;
        grid.setAdapter(new RecyclerView.Adapter() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_homepage_item_sub, parent, false);
                return new ReportViewHolder(view, presenter);
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // Here position is the tile's place in the grid, hiding the outer method's page
                // position.
                ReportViewHolder vh = (ReportViewHolder) holder;
                vh.item = items.get(position);
                vh.attachContext(activity);
            }

            @Override
            public int getItemCount() {
                // A group with null items shows an empty page.
                return items == null ? 0 : items.size();
            }
        });
        return grid;
    }
}
