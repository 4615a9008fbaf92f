/*
 * Shows a CRM contact list screen: a title bar with search and filter buttons above a
 * CRMSubFragFragment placed in ll_content. The search text comes back from SearchListActivity
 * under request code 128. Filter choices are made in CrmSaiXuanActivity, which keeps them in
 * static selections that the FilterProvider getters read and cache. A phone state listener is
 * registered in initViews and removed in onDestroy. When a call ends, outgoing calls are recorded
 * through the presenter and a dialog offers to open AddContactMenoActivity. Search changes, filter
 * results (41) and saved notes (96) all end in contentFragment.refresh().
 */
package com.solrolor.baonahao_school.ui.crm.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.View;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.pojo.CallPhonePojo;
import com.solrolor.baonahao_school.ui.attendance.activity.SearchListActivity;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.base.SaiXuanAdapter;
import com.solrolor.baonahao_school.ui.crm.fragment.CRMSubFragFragment;
import com.solrolor.baonahao_school.ui.crm.presenter.ContactSearchPresenter;
import com.solrolor.baonahao_school.ui.crm.view.SilentView;
import com.solrolor.baonahao_school.ui.popularize.recruit.common.widget.TitleSearchPreparationWidget;
import com.solrolor.baonahao_school.utils.FragmentUtils;
import com.solrolor.baonahao_school.utils.phone.CallStateListener;
import com.solrolor.baonahao_school.widget.dialog.ConfirmDialog;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.DensityUtils;
import com.solrolor.www.lib.tools.log.LogUtils;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

import java.util.List;

public class CRMSubActivity extends BaseActivity implements SilentView, CRMSubFragFragment.FilterProvider,CallStateListener.CallStateCallback {
    @Bind(R.id.searchListTitleBar)
    TitleSearchPreparationWidget searchListTitleBar;
    /**
     * Set once at the end of initViews, and every reload path goes through it, so no refresh may
     * run before initViews has.
     */
    CRMSubFragFragment contentFragment;

    @Override
    protected BasePresenter createPresenter() {
        // newPresenter() builds the presenter, and onCallEnded casts it to ContactSearchPresenter. An
        // override of newPresenter must still return that type.
        return newPresenter();
    }
    /**
     * context is cast to Activity, so it must be one. The "title" and "id" extras are read back in
     * initViews as titleText and categoryFilter.
     */
    public static void openCrmSub(Context context,String title,String categoryFilter){
        Bundle bundle = new Bundle();
        bundle.putString("title",title);
        bundle.putString("id",categoryFilter);
        ActivityNavigator.getInstance().startActivity((Activity)context,CRMSubActivity.class,bundle);
    }

    protected ContactSearchPresenter newPresenter() {
        return new ContactSearchPresenter();
    }
    private String titleText;
    private String categoryFilter;
    private TelephonyManager telephonyManager;
    private CallStateListener phoneStateListener;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_crmsub;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The listener reports to this activity through CallStateCallback. Listening starts before
        // the views are set up and stays on until onDestroy.
        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        phoneStateListener = new CallStateListener(this);
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        // Clears the static filter selections left by an earlier visit, so the FilterProvider
        // getters start from no selections on this screen.
        CrmSaiXuanActivity.clearSelections();
        titleText = getIntent().getStringExtra("title");
        categoryFilter = getIntent().getStringExtra("id");
        searchListTitleBar.setTitleName(titleText);
        // Clearing the search hides the clear button and the search row, then reloads, so the
        // fragment's next getSearchKeyword read is empty.
        searchListTitleBar.getClear().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchListTitleBar.getSearch().setText("");
                searchListTitleBar.getClear().setVisibility(View.GONE);
                searchListTitleBar.getSearch_layout().setVisibility(View.GONE);
                reloadFragment();
            }
        });
        searchListTitleBar.setOnSearchTitleDelegate(new TitleSearchPreparationWidget.TitlePreparationListener() {
            @Override
            public void onBackClick() {
                finish();
            }
            @Override
            public void onSearchClick() {
                // The current text is passed as beforeSearchContent so the search screen starts
                // from it; the answer comes back in onActivityResult under getSearchRequestCode.
                Bundle b = new Bundle();
                b.putInt("searchType", getSearchType());
                b.putString("searchEditTextDisplay", getSearchHint());
                b.putString("beforeSearchContent", getSearchText());
                ActivityNavigator.getInstance().startActivityForResult(getHostActivity(), SearchListActivity.class, b, getSearchRequestCode());
            }

            @Override
            public void onFilterClick(final View view) {
                // Disables the filter button for 2000 ms so a quick second tap cannot start the
                // filter screen twice.
                view.setClickable(false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        view.setClickable(true);
                    }
                },2000);
                // Passes the cached filter fields, which hold whatever the getters last read;
                // before any getter has run they are null. Request code 41 is handled in
                // onActivityResult.
                CrmSaiXuanActivity.start(getHostActivity(), titleText, 41, yixiangFilter, ziyuanFilter, shitingFilter, daodianFilter, fuzerenFilter, qudaoFilter);
            }

            @Override
            public void onClearClick() {

            }
        });

        // The fragment is built with categoryFilter, the "id" extra set by openCrmSub.
        contentFragment = FragmentUtils.addOrFindFragment(
                getSupportFragmentManager(),
                R.id.ll_content,
                CRMSubFragFragment.newInstance(categoryFilter)
        );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The search screen must return a result code equal to the request code (128), not
        // RESULT_OK (-1), so this branch and the RESULT_OK switch below never both fire for one
        // result. A null data leaves the search box unchanged.
        if (requestCode == getSearchRequestCode() && resultCode == getSearchRequestCode()) {
            if (data == null) return;
            String text = data.getStringExtra("searchMessage");
            searchListTitleBar.getSearch().setText(text);
            searchListTitleBar.getClear().setVisibility(View.VISIBLE);
            searchListTitleBar.getSearch_layout().setVisibility(View.VISIBLE);
            reloadFragment();
        }
        super.onActivityResult(requestCode, resultCode, data);
        // 41 is the filter screen started in onFilterClick and 96 is the note screen opened from
        // the post-call dialog; both only need the list reloaded.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 41:
                    contentFragment.refresh();
                    break;
                case 96:
                    contentFragment.refresh();
                    break;
            }
        }
    }

    private void reloadFragment() {
        contentFragment.refresh();
    }

    public String getSearchText() {
        return searchListTitleBar.getSearch().getText().toString();
    }

    /**
     * Subclasses can override these three to reuse the screen with another search setup; the code
     * returned here must also be the result code the search screen sends, as checked in
     * onActivityResult.
     */
    protected int getSearchRequestCode() {
        return 128;
    }

    protected int getSearchType() {
        return 12;
    }

    protected String getSearchHint() {
        return "输入学生姓名或手机号";
    }

    /**
     * Returns the current search box text.
     */
    @Override
    public String getSearchKeyword() {
        return searchListTitleBar.getSearch().getText().toString();
    }

    /**
     * Cache of the values last read by the FilterProvider getters below, handed back to
     * CrmSaiXuanActivity when the filter screen opens.
     */
    String ziyuanFilter;
    String yixiangFilter;
    List<String> fuzerenFilter;
    String daodianFilter;
    String shitingFilter;
    String qudaoFilter;

    @Override
    public String getClassificationFilter() {
        // Each getter below reads one static selection and caches it in a field for the next
        // filter screen launch. This one stores the selectedZiyuan ids in ziyuanFilter.
        ziyuanFilter = SaiXuanAdapter.getCheckedIdString(CrmSaiXuanActivity.selectedZiyuan);
        return ziyuanFilter;
    }

    @Override
    public String getIntentionFilter() {
        yixiangFilter = SaiXuanAdapter.getCheckedIdString(CrmSaiXuanActivity.selectedYixiang);
        return yixiangFilter;
    }

    @Override
    public String getToStoreFilter() {
        daodianFilter = SaiXuanAdapter.getCheckedIdString(CrmSaiXuanActivity.selectedDaodian);
        return daodianFilter;
    }

    @Override
    public String getHearFilter() {
        shitingFilter = SaiXuanAdapter.getCheckedIdString(CrmSaiXuanActivity.selectedShiting);
        return shitingFilter;
    }

    @Override
    public List<String> getLiablerIds() {
        fuzerenFilter = SaiXuanAdapter.getCheckedIdList(CrmSaiXuanActivity.selectedFuzeren);
        return fuzerenFilter;
    }

    @Override
    public String getChannelFilter() {
        qudaoFilter = SaiXuanAdapter.getCheckedIdString(CrmSaiXuanActivity.selectedQudao);
        return qudaoFilter;
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Resets the window background alpha each time this screen comes to the front, undoing
        // dimming such as the 0.5 alpha that DensityUtils.setBackgroundAlpha applies in
        // CaoZuoFenLeiSelectActivity.openFilter.
        DensityUtils.restoreBackgroundAlpha(getHostActivity());
    }
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    @Override
    public void onCallEnded(CallPhonePojo callPhonePojo) {
        LogUtils.logger(callPhonePojo);
        // Only outgoing calls are saved as a call record; incoming calls skip it but still get the
        // dialog below.
        if(!callPhonePojo.isCallIn()) {
            ((ContactSearchPresenter)presenter).addCallRecord("1",callPhonePojo);
        }
        final String callNameTo = callPhonePojo.getCallNameTo();
        final String callIdTo  = callPhonePojo.getCallIdTo();
        // Asks whether to add a communication note for the contact just called. Back and outside
        // taps cannot close it, so the user must choose cancel or add.
        ConfirmDialog confirmDialog = new ConfirmDialog.ConfirmDialogBuilder()
                .setContext(getHostActivity())
                .setLayoutId(R.layout.dialog_simple_dianpin)
                .setMessage("你刚跟“"+callNameTo +"”联系，\n是否添加沟通记录")
                .setCancelText("取消")
                .setConfirmText("添加")
                .setListener(new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onNegativeClick(DialogInterface dialog) {
                        dialog.dismiss();
                    }
                    @Override
                    public void onPositiveClick(DialogInterface dialog) {
                        dialog.dismiss();
                        // Request code 96 makes onActivityResult refresh the list when the note
                        // screen returns RESULT_OK.
                        AddContactMenoActivity.startForResultWithName(getHostActivity(),callIdTo ,callNameTo,96);
                    }
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        super.onDismiss(dialog);
                    }
                }).setBackCancelable(false).setCanceledOnTouchOutside(false)
                .build();
        confirmDialog.show();
    }
    @Override
    public void onCallStarted(CallPhonePojo callPhonePojo) {
        // Stores the started call's details on the listener registered in initViews.
        phoneStateListener.setCallPhone(callPhonePojo);
    }

    @Override
    protected void onDestroy() {
        //卸载电话监听
        if(phoneStateListener!=null)
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        super.onDestroy();
    }
}
