/*
 * Lets the user pick one marker from a list and returns it to the caller. initViews takes the
 * markers from StudentLessonRepository and fills a vertical RecyclerView through
 * NianSelectAdapter, keeping one marker checked at a time. Tapping the title bar's right text puts
 * that marker in the result intent under "DATA" and finishes with RESULT_OK.
 */
package com.solrolor.baonahao_school.ui.homepage.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.pojo.MarkerPojo;
import com.solrolor.baonahao_school.data.repository.StudentLessonRepository;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.homepage.adapter.NianSelectAdapter;
import com.solrolor.baonahao_school.ui.homepage.presenter.ReportPresenter;
import com.solrolor.baonahao_school.ui.homepage.view.ReportView;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

import java.io.Serializable;
import java.util.List;

public class NianSelectActivity extends BaseActivity implements ReportView {

    @Bind(R.id.rvNian)
    RecyclerView rvNian;
    NianSelectAdapter adapter;
    /**
     * The one marker currently checked, or null until a row is tapped.
     */
    MarkerPojo selectedMarker;

    private List<MarkerPojo> markers = null;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * The context must be an Activity because it is cast for the navigator. The result returns to
     * that activity under requestCode, and the empty bundle passes no extras.
     */
    public static void start(Context context, int requestCode) {
        Bundle bundle = new Bundle();
        ActivityNavigator.getInstance().start((Activity) context, NianSelectActivity.class, bundle, requestCode);
    }


    protected ReportPresenter newPresenter() {
        return new ReportPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nian_select;
    }


    @Override
    protected void initViews() {
        super.initViews();
        markers = StudentLessonRepository.getInstance().getMarkers();
        LinearLayoutManager manager = new LinearLayoutManager(getHostActivity());
        rvNian.setLayoutManager(manager);
        adapter = new NianSelectAdapter(this, new BaseViewHolder.OnItemClickListener<MarkerPojo>() {
            @Override
            public void onItemClick(View view, MarkerPojo marker, int position) {
                // The previous choice is unchecked before the new one is checked, so at most one
                // marker is checked, and tapping the same row again leaves it checked.
                // notifyDataSetChanged redraws every row because two rows may have changed.
                if (selectedMarker != null) {
                    selectedMarker.setCheck(false);
                }
                selectedMarker = marker;
                selectedMarker.setCheck(true);
                adapter.notifyDataSetChanged();
            }
        });
        rvNian.setAdapter(adapter);
        adapter.addItems(markers);

    }

    @Override
    public void onRightTextClick(View view) {
        super.onRightTextClick(view);
        Intent intent = new Intent();
        // If no row was tapped, selectedMarker is still null and the result reports RESULT_OK with
        // a null DATA extra.
        intent.putExtra("DATA", (Serializable) selectedMarker);
        setResult(RESULT_OK, intent);
        finish();
    }
}
