/*
 * Lists the account's commission settings and opens an editor for the tapped one. The presenter
 * drives which area is visible: showTotal shows the permission layout for a status, and
 * setEmptyPage shows the global empty page. refresh reveals the content frame and loads
 * commissions into the list through showCommissionList. Tapping a type 1 or 2 item starts
 * CommissionRateActivity and a type 3 item starts AdmissionCluePriceActivity, each for a result.
 * onActivityResult then writes the returned Commission back into the tapped row.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.commission.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetCommissionResponse;
import com.solrolor.baonahao_school.data.model.response.GetCommissionResponse.ResultBean.Commission;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.permission.UserPermissionLayout;
import com.solrolor.baonahao_school.ui.popularize.recruit.commission.adapter.CommissionSettingAdapter;
import com.solrolor.baonahao_school.ui.popularize.recruit.commission.presenter.CommissionListPresenter;
import com.solrolor.baonahao_school.ui.popularize.recruit.commission.view.CommissionListView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.baonahao_school.widget.listener.OnItemClickListener;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.ToastUtils;
import com.solrolor.www.lib.tools.check.Validator;

import java.util.List;

/**
 * 提成设置
 */
public class CommissionSettingActivity extends BaseActivity implements CommissionListView {

    @Bind(R.id.emptyPage)
    EmptyPageLayout emptyPage;
    @Bind(R.id.fl_content)
    FrameLayout flContent;
    @Bind(R.id.globalEmptyPage)
    EmptyPageLayout globalEmptyPage;
    @Bind(R.id.permissionLayout)
    UserPermissionLayout permissionLayout;
    @Bind(R.id.fl_userPermission)
    FrameLayout flUserPermission;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    private CommissionSettingAdapter adapter;
    /**
     * The result is written back at this index, so it assumes the row still holds the same item
     * when the editor returns.
     */
    private int selectedPosition;//用户点击的条目的位置

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected CommissionListPresenter newPresenter() {
        return new CommissionListPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commission_setting;
    }

    @Override
    protected void initViews() {
        super.initViews();

        globalEmptyPage.setOnRefreshDelegate(new EmptyPageLayout.OnRefreshDelegate() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });

        permissionLayout.setOnDestroyUserPermissionPageActionDelegate(new UserPermissionLayout.UserPermissionDelegate() {
            @Override
            public void onRequestCompleteData() {
                finish();
            }
        });

        setupRecyclerView();
    }

    private void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    private void refreshData() {
        ((CommissionListPresenter) presenter).loadData2();
    }

    @Override
    public void showCommissionList(List<GetCommissionResponse.ResultBean.Commission> commissionList) {
        showList();

        // The adapter is created on the first list and reused afterwards, so later loads replace
        // its data instead of resetting the RecyclerView.
        if (adapter == null) {
            adapter = new CommissionSettingAdapter(commissionList);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.setData(commissionList);
        }

        if (adapter != null) {
            // The click listener is set again on every load; since it reads items through the
            // adapter, it always sees the current data.
            adapter.setOnItemClickListener(new OnItemClickListener() {

                @Override
                public void onItemClick(View view, int position, long id) {
                    selectedPosition = position;
                    Commission commission = (Commission) adapter.getItem(position);
                    // Types 1 and 2 share the rate editor, 3 opens the clue-price editor, and any
                    // other type ignores the tap.
                    switch (commission.getType()) {
                        case 1://新报提成
                        case 2://旧报提成
                            openRateSetting(commission);
                            break;
                        case 3://招生线索单价
                            openCluePriceSetting(commission);
                            break;
                    }
                }
            });
        }
    }

    private void openRateSetting(Commission commission) {
        // The rate editor opens only when Validator.isNotEmpty accepts the item; otherwise a toast
        // says this account cannot set the commission rate.
        if (Validator.isNotEmpty(commission)) {
            Intent intent = new Intent(this, CommissionRateActivity.class);
            intent.putExtra("commissionRate", commission);
            startActivityForResult(intent, 256);
        } else {
            ToastUtils.showToast("当前账号无法设置佣金比例");
        }
    }

    private void openCluePriceSetting(Commission commission) {
        Intent intent = new Intent(this, AdmissionCluePriceActivity.class);
        intent.putExtra("cluePrice", commission);
        startActivityForResult(intent, 17);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null data intent, as when an editor closes without setting a result, changes nothing.
        if (data != null) {
            // Each editor is matched by its request and result code pair: 256 with 272 for a rate,
            // 17 with 34 for a clue price. Any other pairing is ignored.
            if (requestCode == 256 && resultCode == 272) {
                GetCommissionResponse.ResultBean.Commission rate = (Commission) data.getSerializableExtra("commissionRate");
                if (adapter != null) {
                    adapter.updateCommission(selectedPosition, rate);
                }
            } else if (requestCode == 17 && resultCode == 34) {//招生线索单价
                GetCommissionResponse.ResultBean.Commission cluePrice = (Commission) data.getSerializableExtra("cluePrice");
                if (adapter != null) {
                    adapter.updateCommission(selectedPosition, cluePrice);
                }
            }

        }
    }


    private void showList() {
        emptyPage.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setEmptyPage(EmptyPageLayout.EmptyType emptyType) {
        // The empty and permission states both show the permission frame and hide the content
        // frame, differing only in which child is visible.
        globalEmptyPage.setVisibility(View.VISIBLE);
        globalEmptyPage.setEmptyType(emptyType);
        flUserPermission.setVisibility(View.VISIBLE);
        flContent.setVisibility(View.GONE);
        permissionLayout.setVisibility(View.GONE);
        hideLoading();
    }

    @Override
    public void showTotal(int status) {
        flUserPermission.setVisibility(View.VISIBLE);
        flContent.setVisibility(View.GONE);
        permissionLayout.setVisibility(View.VISIBLE);
        globalEmptyPage.setVisibility(View.GONE);
        permissionLayout.bindState(this, status);
    }

    @Override
    public void refresh() {
        // Reverses the states above, revealing the content before the list is reloaded.
        flUserPermission.setVisibility(View.GONE);
        flContent.setVisibility(View.VISIBLE);
        ((CommissionListPresenter) presenter).loadCommissions();
    }
}
