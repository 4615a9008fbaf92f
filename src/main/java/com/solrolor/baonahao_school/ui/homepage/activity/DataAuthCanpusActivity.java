/*
 * Lets the user pick one campus from a list and hands the choice back to the caller. start opens
 * this screen for a result. initViews attaches a vertical list with DataAuthCampusAdapter and then
 * asks AuthCampusPresenter to load campuses. showCampusAuth, the view callback, appends the
 * response's rows. A click checks that row and unchecks the one held before. Tapping the title
 * bar's right text returns selectedData under "DATA" with RESULT_OK and finishes.
 */
package com.solrolor.baonahao_school.ui.homepage.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetDataAuthCanpusResponse;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.homepage.adapter.DataAuthCampusAdapter;
import com.solrolor.baonahao_school.ui.homepage.presenter.AuthCampusPresenter;
import com.solrolor.baonahao_school.ui.homepage.view.DataAuthCampusView;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

public class DataAuthCanpusActivity extends BaseActivity implements DataAuthCampusView {
    @Bind(R.id.rvXiaoqu)
    RecyclerView rvXiaoqu;
    DataAuthCampusAdapter adapter;
    /**
     * The single checked row, or null until the first click; the right-text tap returns it.
     */
    GetDataAuthCanpusResponse.Result.Data selectedData;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * context is cast, so it must be an Activity; requestCode comes back to the caller's
     * onActivityResult.
     */
    public static void start(Context context, int requestCode) {
        ActivityNavigator.getInstance().startActivityForResult(((Activity) context), DataAuthCanpusActivity.class, requestCode);
    }

    protected AuthCampusPresenter newPresenter() {
        return new AuthCampusPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_data_auth_canpus;
    }

    @Override
    protected void initViews() {
        super.initViews();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getHostActivity());
        rvXiaoqu.setLayoutManager(linearLayoutManager);
        adapter = new DataAuthCampusAdapter(this, new BaseViewHolder.OnItemClickListener<GetDataAuthCanpusResponse.Result.Data>() {
            @Override
            public void onItemClick(View view, GetDataAuthCanpusResponse.Result.Data data, int position) {
                // single selection: clear the previous choice
                if (selectedData != null) {
                    selectedData.setCheck(false);
                }
                selectedData = data;
                data.setCheck(true);
                // Redraws every row so that both the cleared and the new check marks show.
                adapter.notifyDataSetChanged();
            }
        });
        // The adapter is attached before loading starts, so it exists when showCampusAuth appends
        // to it.
        rvXiaoqu.setAdapter(adapter);
        ((AuthCampusPresenter) presenter).loadAuthCampuses();
    }

    @Override
    public void showCampusAuth(GetDataAuthCanpusResponse getDataAuthCanpusResponse) {
        // Appends instead of replacing, so each call adds to the rows already shown.
        adapter.addItems(getDataAuthCanpusResponse.result.data);
    }

    @Override
    public void onRightTextClick(View view) {
        super.onRightTextClick(view);
        Intent intent = new Intent();
        // If no row was clicked, selectedData is still null, and the DATA extra is null too.
        intent.putExtra("DATA",selectedData);
        setResult(RESULT_OK,intent);
        finish();
    }
}
