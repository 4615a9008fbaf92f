/*
 * Shows a searchable list of students that can be refreshed and paged, and returns the tapped
 * student to the caller that started it for a result. IntroduceStudentPresenter does the loading:
 * it reads the search text through getStudentKeyword and reports back through showItems,
 * showEmptyState, stopRefreshing and stopLoadingMore. initViews wires the adapter, the swipe and
 * empty-page listeners and a phone call-state listener, then opens the list in the refreshing
 * state. A second item action calls the student: it first asks for CALL_PHONE if needed, then
 * hands the call details to the call-state listener, which onDestroy unregisters.
 */
package com.solrolor.baonahao_school.ui.crm.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.View;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.pojo.CallPhonePojo;
import com.solrolor.baonahao_school.data.model.response.GetIntroduceStudentResponse;
import com.solrolor.baonahao_school.ui.base.BaseSearchActivity;
import com.solrolor.baonahao_school.ui.crm.adapter.ZjsStudentSelectAdapter;
import com.solrolor.baonahao_school.ui.crm.presenter.IntroduceStudentPresenter;
import com.solrolor.baonahao_school.ui.crm.view.IntroduceStudentView;
import com.solrolor.baonahao_school.utils.phone.CallStateListener;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.IdUtils;
import com.solrolor.www.lib.tools.log.LogUtils;
import com.solrolor.www.lib.tools.permission.PermissionCallback;
import com.solrolor.www.lib.tools.permission.PermissionHelper;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

import java.util.List;

public class ZJSStudentSelectActivity extends BaseSearchActivity implements IntroduceStudentView, CallStateListener.CallStateCallback {
    /**
     * Set by the ViewBinder during binding and set back to null by unbind.
     */
    @Bind(R.id.swipToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @Bind(R.id.swipe_target)
    RecyclerView recyclerView;
    @Bind(R.id.emptyPage)
    EmptyPageLayout emptyPage;
    /**
     * Created in initAdapter; showEmptyState still checks it for null before clearing it.
     */
    ZjsStudentSelectAdapter adapter;

    /**
     * Written only by getEmptyText.
     */
    private String emptyHint;
    /**
     * This and phoneListener are set together in initListeners; onDestroy uses both to stop
     * listening.
     */
    private TelephonyManager telephonyManager;
    private CallStateListener phoneListener;


    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * The host must be an Activity, or the cast throws ClassCastException; the result comes back
     * to the host under requestCode.
     */
    public static void start(Context host, int requestCode) {
        ActivityNavigator.getInstance().startForResult((Activity) host, ZJSStudentSelectActivity.class, requestCode);
    }

    /**
     * Every presenter call in this class casts to IntroduceStudentPresenter, so an override must
     * return that type, which its return type enforces.
     */
    protected IntroduceStudentPresenter newPresenter() {
        return new IntroduceStudentPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zjsstudent_select;
    }

    /**
     * super.initViews runs first so the base search views exist; initAdapter must run before any
     * presenter result arrives, because showItems uses adapter without a null check.
     */
    @Override
    protected void initViews() {
        super.initViews();
        initAdapter();
        initListeners();
        initEmptyPage();
        // Posting waits until the list has been attached and laid out; the null check covers the
        // views having been unbound before the runnable runs.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (swipeToLoadLayout != null) {
                    swipeToLoadLayout.setRefreshing(true);
                }
            }
        });
    }

    /**
     * A changed search text restarts from the first page, and the presenter reads the new text
     * through getStudentKeyword.
     */
    @Override
    protected void onSearchChanged() {
        ((IntroduceStudentPresenter) presenter).refresh();
    }

    @Override
    protected String getSearchHint() {
        return "搜索";
    }

    @Override
    protected int getSearchType() {
        return 9;
    }

    @Override
    protected String getSearchDisplayText() {
        return "输入转介绍学生";
    }

    @Override
    public void stopRefreshing() {
        swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    public void stopLoadingMore() {
        swipeToLoadLayout.setLoadingMore(false);
    }

    /**
     * NetworkError also hides the list, and EmptyData shows the hint from getEmptyText over the
     * emptied list. Other types only make the empty page visible. In every case the adapter is
     * cleared so that no rows from an earlier search remain.
     */
    @Override
    public void showEmptyState(EmptyPageLayout.EmptyType emptyType) {
        emptyPage.setVisibility(View.VISIBLE);
        switch (emptyType) {
            case NetworkError:
                emptyPage.setEmptyType(emptyType);
                swipeToLoadLayout.setVisibility(View.GONE);
                break;
            case EmptyData:
                emptyPage.showEmptyHint(emptyType, getEmptyText());
                break;
        }
        if (adapter != null) {
            adapter.clearItems();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Undoes both visibility changes that showEmptyState can make.
     */
    private void showContent() {
        emptyPage.setVisibility(View.GONE);
        swipeToLoadLayout.setVisibility(View.VISIBLE);
    }

    /**
     * On a refresh the page replaces the rows; otherwise it is appended as the next page.
     */
    @Override
    public void showItems(List<GetIntroduceStudentResponse.Result.Data> items, boolean isRefresh) {
        showContent();
        if (isRefresh) {
            adapter.setItems(items);
        } else {
            adapter.addItems(items);
        }
    }

    private void initAdapter() {
        // The first listener ends the screen with the chosen item; the second one starts a phone
        // call for it.
        adapter = new ZjsStudentSelectAdapter(getHostActivity(), new BaseViewHolder.OnItemClickListener<GetIntroduceStudentResponse.Result.Data>() {
            @Override
            public void onItemClick(View itemView, GetIntroduceStudentResponse.Result.Data item, int position) {
                Intent intent = new Intent();
                // The caller reads the chosen item back from the result intent under the key
                // "DATA".
                intent.putExtra("DATA", item);
                getHostActivity().setResult(RESULT_OK, intent);
                getHostActivity().finish();
            }
        }, new BaseViewHolder.OnItemClickListener<GetIntroduceStudentResponse.Result.Data>() {
            @Override
            public void onItemClick(View itemView, GetIntroduceStudentResponse.Result.Data item, int position) {
                callStudent(item, position);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getHostActivity());
        recyclerView.setLayoutManager(layoutManager);
        // Tells RecyclerView that the list's own size does not change with its contents.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    /**
     * position is used in dialPhone as the index into item.phone, so it must be within that list
     * or the get throws IndexOutOfBoundsException.
     */
    public void callStudent(GetIntroduceStudentResponse.Result.Data item, int position) {
        // check call permission first
        if (!PermissionHelper.getInstance().hasPermission(getHostActivity(), android.Manifest.permission.CALL_PHONE)) {
            requestCallPermission(item, position);
        } else {
            // has permission
            dialPhone(item, position);
        }
    }

    /**
     * item and position are final so that the callback can dial with them once permission is
     * granted; on denial only a toast is shown and no call is made.
     */
    private void requestCallPermission(final GetIntroduceStudentResponse.Result.Data item, final int position) {
        PermissionHelper.getInstance().requestPermissions(this, new String[]{android.Manifest.permission.CALL_PHONE}, new PermissionCallback() {
            @Override
            public void onGranted() {
                dialPhone(item, position);
            }

            @Override
            public void onDenied(String permission) {
                showToast(permission + "没有权限，需要用户在设置中添加权限");
            }
        });
    }

    /**
     * The lint check is suppressed because the CALL_PHONE check happens at runtime in callStudent
     * or requestCallPermission, before this is reached.
     */
    @SuppressLint("MissingPermission")
    private void dialPhone(GetIntroduceStudentResponse.Result.Data item, int position) {
        // The call details are given to phoneListener before the dialer starts, so they are
        // already there when the call state changes.
        onCallStarted(new CallPhonePojo()
                .setTask(getTaskName())
                .setCallIdTo(item.id)
                .setCallNameTo(item.name)
                .setCallNumberTo(item.phone.get(position)));
        // ACTION_CALL places the call directly instead of opening the dialer, which is why
        // CALL_PHONE is required.
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + item.phone.get(position)));
        startActivity(intent);
    }

    private void initEmptyPage() {
        emptyPage.setOnRefreshDelegate(new EmptyPageLayout.OnRefreshDelegate() {
            @Override
            public void onRefresh() {
                ((IntroduceStudentPresenter) presenter).refreshWithDialog();
            }
        });
    }

    private void initListeners() {
        // watch the call state so the started call can be recorded
        phoneListener = new CallStateListener(this);
        // Registering for LISTEN_CALL_STATE delivers call-state changes to phoneListener, which
        // reports back through onCallStarted and onCallEnded.
        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                ((IntroduceStudentPresenter) presenter).loadMore();
            }
        });
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                ((IntroduceStudentPresenter) presenter).refresh();
            }
        });
    }

    private String getEmptyText() {
        emptyHint = "暂无转介绍学生";
        return emptyHint;
    }

    @Override
    public String getStudentKeyword() {
        return getSearchContent();
    }

    /**
     * The finished call is only logged here.
     */
    @Override
    public void onCallEnded(CallPhonePojo callPhonePojo) {
        LogUtils.print(callPhonePojo);
    }

    @Override
    public void onCallStarted(CallPhonePojo callPhonePojo) {
        phoneListener.setCallPhone(callPhonePojo);
    }

    /**
     * Logs the simple class name, then builds the task id from it with IdUtils.generate.
     */
    public String getTaskName() {
        String taskName = this.getClass().getSimpleName();
        LogUtils.debug(taskName);
        return IdUtils.generate(taskName);
    }

    /**
     * The listener is unregistered with LISTEN_NONE before super.onDestroy; otherwise
     * TelephonyManager keeps the registered listener alive after the activity is gone. The null
     * check covers the case where initListeners never ran.
     */
    @Override
    protected void onDestroy() {
        if (phoneListener != null) {
            telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
        }
        super.onDestroy();
    }
}
