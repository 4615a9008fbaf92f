/*
 * Shows records that ZiYuanGongHaiPresenter loads page by page, inside a pull-refresh recycler,
 * with search, filter and a popup menu on the search title bar. The popup's claim and assign
 * entries put the adapter into select mode and swap the search bar for titleBar. The right text
 * set on titleBar ("分配" or "领取") then decides, in onRightTextClick, what the checked ids are used
 * for. Assign first opens FenPeiActivity and completes in onActivityResult using the stored
 * selectedIds, while claim calls the presenter at once. Search and filter replies are copied into
 * the presenter's public fields before reloadData refreshes it. Success and back both run
 * resetSelection.
 */
package com.solrolor.baonahao_school.ui.crm.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.config.ImageOptions;
import com.solrolor.baonahao_school.data.model.response.GetZiYuanGongHaiListResponse;
import com.solrolor.baonahao_school.ui.attendance.activity.SearchListActivity;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.base.SaiXuanAdapter;
import com.solrolor.baonahao_school.ui.crm.adapter.GongHaiAdapter;
import com.solrolor.baonahao_school.ui.crm.presenter.ZiYuanGongHaiPresenter;
import com.solrolor.baonahao_school.ui.crm.view.ZiYuanGongHaiPagedListView;
import com.solrolor.baonahao_school.ui.popularize.recruit.common.widget.TitleSearchPreparationWidget;
import com.solrolor.baonahao_school.widget.crm.CrmGongHaiPopupWindow;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.DensityUtils;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;
import com.solrolor.www.lib.widget.base.BaseViewHolder;
import com.solrolor.www.lib.widget.emptypage.EmptyPageLayout;
import com.solrolor.www.lib.widget.pullrefresh.RecycleviewEmptypage;

import java.util.ArrayList;
import java.util.List;

public class GongHaiActivity extends BaseActivity implements ZiYuanGongHaiPagedListView {


    @Override
    protected BasePresenter createPresenter() {
        // initViews and onActivityResult cast presenter to ZiYuanGongHaiPresenter, so an override
        // of newPresenter must return that type.
        return newPresenter();
    }

    public static void start(Context context) {
        ActivityNavigator.getInstance().open((Activity) context, GongHaiActivity.class);
    }
    /**
     * With a request code, the caller can receive the RESULT_OK that onClaimSuccess and
     * onAssignSuccess set.
     */
    public static void start(Context context,int requestCode) {
        ActivityNavigator.getInstance().open((Activity) context, GongHaiActivity.class, requestCode);
    }

    protected ZiYuanGongHaiPresenter newPresenter() {
        return new ZiYuanGongHaiPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gong_hai;
    }

    @Bind(R.id.searchListTitleBar)
    TitleSearchPreparationWidget searchListTitleBar;
    @Bind(R.id.recycleEmptypage)
    RecycleviewEmptypage recycleEmptypage;

    GongHaiAdapter adapter;
    CrmGongHaiPopupWindow popupWindow=null;

    @Override
    protected void initViews() {
        super.initViews();
        popupWindow=new CrmGongHaiPopupWindow(getHostActivity(), new CrmGongHaiPopupWindow.ActionListener() {
            @Override
            public void onCreateCustomer(View v) {
                // Request code 18 is answered in onActivityResult with reloadData when the result
                // is RESULT_OK.
                CustomerEditActivity.start(getHostActivity(),null,true,18);
            }

            @Override
            public void onClaim(View v) {
                adapter.setSelectMode(true);
                adapter.notifyDataSetChanged();
                // Claim and assign differ only in this right text. onRightTextClick compares it
                // with tabTexts to choose the action.
                titleBar.setRightText(tabTexts[1]);
                titleBar.setVisibility(View.VISIBLE);
                // Only one header shows while selecting. resetSelection swaps both headers back.
                searchListTitleBar.setVisibility(View.GONE);
            }

            @Override
            public void onAssign(View v) {
                adapter.setSelectMode(true);
                adapter.notifyDataSetChanged();
                titleBar.setRightText(tabTexts[0]);
                titleBar.setVisibility(View.VISIBLE);
                searchListTitleBar.setVisibility(View.GONE);
            }

            @Override
            public void onRecord(View v) {
                CaoZuoRecordActivity.start(getHostActivity());
            }
        });
        // Both title widgets get the same title, because either one may be showing depending on
        // select mode.
        titleBar.setTitle("分配线索");
        searchListTitleBar.setTitleName("分配线索");
        searchListTitleBar.getClear().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is emptied before reloadData, which passes getSearchText to the
                // presenter as sourceId, so the reload sends an empty sourceId.
                searchListTitleBar.getSearch().setText("");
                searchListTitleBar.getClear().setVisibility(View.GONE);
                searchListTitleBar.getSearch_layout().setVisibility(View.GONE);
                reloadData();
            }
        });
        searchListTitleBar.setMoreClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.showAsDropDown(v);
            }
        });
        searchListTitleBar.setOnSearchTitleDelegate(new TitleSearchPreparationWidget.TitlePreparationListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onSearchClick() {
                // onActivityResult handles the reply only when both the request code and the
                // result code equal getSearchRequestCode, which is 128 here.
                Bundle bundle = new Bundle();
                bundle.putInt("searchType", getSearchType());
                bundle.putString("searchEditTextDisplay", getSearchHint());
                bundle.putString("beforeSearchContent", getSearchText());
                ActivityNavigator.getInstance().open(
                        getHostActivity(), SearchListActivity.class, bundle, getSearchRequestCode());
            }

            @Override
            public void onFilterClick(final View filterView) {
                // block repeated taps for two seconds
                filterView.setClickable(false);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        filterView.setClickable(true);
                    }
                }, 2000);
                // Passes the filter lists last stored on the presenter, with request code 33. Case
                // 33 in onActivityResult reads the reply and writes those lists back.
                CrmGongHaiSaiXuanActivity.start(getHostActivity(),"公海",33,
                        ((ZiYuanGongHaiPresenter) presenter).areaFilters,
                        ((ZiYuanGongHaiPresenter) presenter).typeFilters,
                        ((ZiYuanGongHaiPresenter) presenter).levelFilters,
                        ((ZiYuanGongHaiPresenter) presenter).sourceFilters,
                        ((ZiYuanGongHaiPresenter) presenter).statusFilters);
            }

            @Override
            public void onClearClick() {
            }
        });
        // The widget creates the recycler and hands it over in onRecyclerReady, so adapter stays
        // null until then.
        recycleEmptypage.setiRecycleViewEmptypageLinstener(new RecycleviewEmptypage.RecycleViewEmptypageListener() {
            @Override
            public void onEmptyPageShown(EmptyPageLayout.Builder.EmptyType emptyType) {
                // The null check covers an empty page shown before onRecyclerReady has built the
                // adapter. Clearing drops the rows of the earlier load.
                if(adapter != null) {
                    adapter.clearItems();
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onRecyclerReady(RecyclerView recyclerView) {
                initRecycler(recyclerView);
            }

            // Retry from the empty page uses refreshWithProgress. Pull-to-refresh uses refresh,
            // and reaching the list end uses loadMore.
            @Override
            public void onRetry() {
                ((ZiYuanGongHaiPresenter) presenter).refreshWithProgress();
            }

            @Override
            public void onLoadMore() {
                ((ZiYuanGongHaiPresenter) presenter).loadMore();
            }

            @Override
            public void onRefresh() {
                ((ZiYuanGongHaiPresenter) presenter).refresh();
            }

        });
    }
    /**
     * Kept as a field because case 25 of onActivityResult sends these ids once FenPeiActivity
     * returns with the chosen liabler.
     */
    List<String> selectedIds;
    /**
     * Index 0 is the assign label and index 1 the claim label. onAssign and onClaim set them and
     * onRightTextClick matches on them, so both sides must use these same strings.
     */
    String[] tabTexts = new String[]{"分配", "领取"};

    @Override
    public void onRightTextClick(View v) {
        super.onRightTextClick(v);
        // v must be a TextView because of the cast. Its text selects the action.
        TextView textView=(TextView)v;
        List<GetZiYuanGongHaiListResponse.Result.Data> list=adapter.getItems();
        // Rebuilt on every tap from the rows whose click flag is set. For example, with three
        // loaded rows where the second and third are checked, the list holds two ids.
        selectedIds=new ArrayList<>();
        for (GetZiYuanGongHaiListResponse.Result.Data item:list){
            if(item.click)selectedIds.add(item.id);
        }
        // With no checked rows, either action shows a toast and stops. Assign only opens the
        // liabler picker, and the assignment is sent later with type "1". Claim is sent at once
        // with a null liabler and type "2".
        if(textView.getText().equals(tabTexts[0])){
            if(selectedIds.size()==0) {
                showToast("没有数据，无法分配！");
                return;
            }
            FenPeiActivity.start(getHostActivity(),25);
        }else if(textView.getText().equals(tabTexts[1])) {
            if(selectedIds.size()==0) {
                showToast("没有数据，无法领取！");
                return;
            }
            ((ZiYuanGongHaiPresenter) presenter).assignClues(selectedIds,null,"2");
        }
    }

    @Override
    public void showLoading() {
        // Only stops the pull-refresh indicator and shows no progress of its own.
        recycleEmptypage.stopRefresh();
    }

    @Override
    public void stopLoadingMore() {
        recycleEmptypage.stopLoadMore();
    }


    @Override
    public void setEmptyState(EmptyPageLayout.Builder.EmptyType emptyType) {
        // Only the no-data type shows the custom text. Other types pass null as the message.
        if(emptyType.equals(ImageOptions.emptyNoDataPage))
            recycleEmptypage.showEmptyPage(emptyType,getEmptyText(),false);
        else
            recycleEmptypage.showEmptyPage(emptyType,null,false);
    }

    @Override
    public void showData(List<GetZiYuanGongHaiListResponse.Result.Data> datas, boolean canLoadMore) {
        recycleEmptypage.hideEmptyPage();
        if(canLoadMore)
            adapter.setItems(datas);
        else
            adapter.addItems(datas);
    }

    /**
     * Tapping the row's select view flips its click flag and redraws. Any other tap opens the
     * customer details with request code 96, and a RESULT_OK reply to that reloads the list.
     */
    private void initRecycler(RecyclerView recycler) {
        adapter = new GongHaiAdapter(getHostActivity(), new BaseViewHolder.OnItemClickListener<GetZiYuanGongHaiListResponse.Result.Data>() {
            @Override
            public void onItemClick(View view, GetZiYuanGongHaiListResponse.Result.Data data, int position) {
                if(view.getId()==R.id.select){
                    data.click=!data.click;
                    adapter.notifyDataSetChanged();
                }else{
                    CustomerInfomationActivity.start(getHostActivity(), data.id, 96, 2);
                }
            }
        });
        recycler.setLayoutManager(new LinearLayoutManager(getHostActivity()));
        recycler.setAdapter(adapter);
    }

    /**
     * These hooks feed onSearchClick and can be overridden by a subclass. getSearchRequestCode is
     * also the result code that onActivityResult expects back.
     */
    protected int getSearchType() {
        return 15;
    }

    protected String getSearchHint() {
        return "输入搜索名称";
    }
    /**
     * reloadData also reads this value as the presenter's sourceId, so the visible search text is
     * the text filter.
     */
    public String getSearchText() {
        return searchListTitleBar.getSearch().getText().toString();
    }

    protected int getSearchRequestCode() {
        return 128;
    }

    private String emptyText;
    /**
     * Reassigns the field on every call and returns the same fixed text.
     */
    private String getEmptyText(){
        emptyText="暂无公海内容";
        return emptyText;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs DensityUtils.adjust again each time the screen comes back to the foreground.
        DensityUtils.adjust(getHostActivity());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // A search reply carries result code 128, not RESULT_OK, so the switch below does not
        // handle it a second time.
        if (requestCode == getSearchRequestCode() && resultCode == getSearchRequestCode()) {
            // A reply with no data leaves the search as it was, and it returns before
            // super.onActivityResult runs.
            if (intent == null)
                return;
            String searchMessage = intent.getStringExtra("searchMessage");
            searchListTitleBar.getSearch().setText(searchMessage);
            searchListTitleBar.getClear().setVisibility(View.VISIBLE);
            searchListTitleBar.getSearch_layout().setVisibility(View.VISIBLE);
            reloadData();
        }
        super.onActivityResult(requestCode, resultCode, intent);
        if(resultCode==RESULT_OK){
            switch (requestCode){
                case 18:
                    reloadData();
                    break;
                // selectedIds still holds the ids gathered when the assign text was tapped, and
                // they are sent with the picker's id and type "1".
                case 25:
                    String liablerId=intent.getStringExtra("liabler");
                    ((ZiYuanGongHaiPresenter) presenter).assignClues(selectedIds,liablerId,"1");
                    break;
                case 33:
                    List sourceFilters= (List) intent.getSerializableExtra("school");
                    List statusFilters= (List) intent.getSerializableExtra("grade");
                    List levelFilters= (List) intent.getSerializableExtra("qudao");
                    List areaFilters= (List) intent.getSerializableExtra("yixiang");
                    List typeFilters= (List) intent.getSerializableExtra("ziyuan");

                    // The first two lists become id lists and the other three become joined id
                    // strings through SaiXuanAdapter. Both the raw lists and the results go onto
                    // the presenter before reloadData.
                    List<String> areaIds=SaiXuanAdapter.extractIds(sourceFilters);
                    List<String> levelIds=SaiXuanAdapter.extractIds(statusFilters);
                    String keyword= SaiXuanAdapter.joinIds(levelFilters);
                    String status=SaiXuanAdapter.joinIds(areaFilters);
                    String sourceType=SaiXuanAdapter.joinIds(typeFilters);

                    ((ZiYuanGongHaiPresenter) presenter).sourceFilters=sourceFilters;
                    ((ZiYuanGongHaiPresenter) presenter).statusFilters=statusFilters;
                    ((ZiYuanGongHaiPresenter) presenter).levelFilters=levelFilters;
                    ((ZiYuanGongHaiPresenter) presenter).areaFilters=areaFilters;
                    ((ZiYuanGongHaiPresenter) presenter).typeFilters=typeFilters;

                    ((ZiYuanGongHaiPresenter) presenter).areaIds=areaIds;
                    ((ZiYuanGongHaiPresenter) presenter).levelIds=levelIds;
                    ((ZiYuanGongHaiPresenter) presenter).keyword=keyword;
                    ((ZiYuanGongHaiPresenter) presenter).status=status;
                    ((ZiYuanGongHaiPresenter) presenter).sourceType=sourceType;
                    reloadData();
                    break;
                case 96:
                    reloadData();
                    break;
            }

        }
    }

    /**
     * Every reload passes the current search text as sourceId and then calls refresh.
     */
    private void reloadData(){
        ((ZiYuanGongHaiPresenter) presenter).sourceId=getSearchText();
        ((ZiYuanGongHaiPresenter) presenter).refresh();
    }

    @Override
    public void onClaimSuccess() {
        showToast("领取成功");
        // Tells a caller that opened this screen with a request code that a claim happened. The
        // screen itself stays open.
        GongHaiActivity.this.setResult(RESULT_OK);
        resetSelection();
    }
    /**
     * Unchecks every loaded row and leaves select mode, so the next right-text tap starts with no
     * checked ids. One notifyDataSetChanged redraws everything after the loop.
     */
    public void resetSelection(){
        searchListTitleBar.setVisibility(View.VISIBLE);
        titleBar.setVisibility(View.GONE);
        adapter.setSelectMode(false);
        for(GetZiYuanGongHaiListResponse.Result.Data item:(List<GetZiYuanGongHaiListResponse.Result.Data>) adapter.getItems()){
            item.click=false;
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Same as onClaimSuccess, but with the assign toast.
     */
    @Override
    public void onAssignSuccess() {
        showToast("分配成功");
        GongHaiActivity.this.setResult(RESULT_OK);
        resetSelection();
    }

    // leaves selection mode instead of closing the screen
    @Override
    public void onBack(View view) {
        // Without a super call this override does not close the screen. The search bar's back
        // button, handled in onBackClick, is what finishes it.
        resetSelection();
    }
}
