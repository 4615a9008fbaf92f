/*
 * Shows people grouped under sort letters in a list, with a side letter bar that jumps to a group
 * and briefly shows the chosen letter. initViews asks the LiablerPresenter to load the data, and
 * the presenter answers through showLiablers or showEmptyState. The title bar's right text returns
 * the adapter's items with RESULT_OK. The back button, the system back key and a tap on the root
 * layout all finish without setting a result.
 */
package com.solrolor.baonahao_school.ui.crm.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetLiablerResponse;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.crm.adapter.LiablerListAdapter;
import com.solrolor.baonahao_school.ui.crm.presenter.LiablerPresenter;
import com.solrolor.baonahao_school.ui.crm.view.LiablerView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.baonahao_school.widget.LetterListView;
import com.solrolor.baonahao_school.widget.TitleBar;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AllFuzerenSaiXuanActivity extends BaseActivity implements LiablerView {


    /**
     * The handler and the hide task are created in initViews, before any letter change can post
     * the task.
     */
    Handler handler;
    HideLetterTask hideTask;
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.rl_content)
    RelativeLayout rlContent;
    @Bind(R.id.emptyPage)
    EmptyPageLayout emptyPage;
    @Bind(R.id.layout_root)
    LinearLayout layoutRoot;
    @Bind(R.id.tvLetter)
    TextView tvLetter;
    @Bind(R.id.lvlist)
    ListView lvlist;
    @Bind(R.id.ltlvlist)
    LetterListView ltlvlist;
    private LiablerListAdapter adapter;

    public static void start(Context context, int requestCode) {
        ActivityNavigator.getInstance().startForResult((Activity) context, AllFuzerenSaiXuanActivity.class, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_fuzeren_sai_xuan;
    }

    @Override
    protected void initViews() {
        super.initViews();
        handler = new Handler();
        hideTask = new HideLetterTask();
        // A tap on the root layout is treated like back and finishes without a result.
        layoutRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        ((LiablerPresenter) presenter).loadLiablers();
    }

    @Override
    public void onBack(View v) {
        finish();
    }

    /**
     * This finishes directly without calling setResult, so the caller receives RESULT_CANCELED.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected BasePresenter newPresenter() {
        return createPresenter();
    }

    protected LiablerPresenter createPresenter() {
        return new LiablerPresenter();
    }

    /**
     * The right text is hidden here because its click handler returns the adapter's items, and no
     * list was loaded.
     */
    @Override
    public void showEmptyState(EmptyPageLayout.EmptyType emptyType) {
        emptyPage.setVisibility(View.VISIBLE);
        titleBar.getRightText().setVisibility(View.GONE);
        if (emptyType == EmptyPageLayout.EmptyType.EmptyData) {
            emptyPage.showEmpty(emptyType, "暂无负责人");
        } else {
            emptyPage.setEmptyType(emptyType);
        }
        rlContent.setVisibility(View.GONE);
    }

    /**
     * The groups are flattened into one list, and each item takes its group's sort_type, or ""
     * when that is null. For example, groups A:[x,y] and B:[z] become [x,y,z] with letters A, A,
     * B. A new adapter and a new letter listener are set on each call.
     */
    @Override
    public void showLiablers(List<GetLiablerResponse.Result> items) {
        List<GetLiablerResponse.Result.Item> result = new ArrayList<>();
        for (GetLiablerResponse.Result r : items) {
            for (GetLiablerResponse.Result.Item i : r.item) {
                i.setCharacter(r.sort_type == null ? "" : r.sort_type);
                result.add(i);
            }
        }
        adapter = new LiablerListAdapter(getHostActivity(), result);
        lvlist.setAdapter(adapter);
        ltlvlist.setOnTouchingLetterChangedListener(new LetterListView.LetterChangeListener() {

            @Override
            public void onLetterChanged(String letter) {
                try {
                    // Letters with no entry in indexMap are ignored. The looked-up position
                    // indexes both the list selection and sectionLetters, and any exception here
                    // is swallowed so that touching the letter bar never crashes.
                    if (adapter.indexMap.get(letter) != null) {
                        int position = adapter.indexMap.get(letter);
                        lvlist.setSelection(position);
                        tvLetter.setText(adapter.sectionLetters[position]);
                        tvLetter.setVisibility(View.VISIBLE);
                        // The label is hidden 1500 ms after a jump by the shared HideLetterTask.
                        handler.postDelayed(hideTask, 1500);
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * This runs on the main thread through the handler, so it can change the label's visibility
     * directly.
     */
    private class HideLetterTask implements Runnable {

        @Override
        public void run() {
            tvLetter.setVisibility(View.GONE);
        }
    }

    /**
     * The items are put under "DATA" with a cast to Serializable, so getItems must return a
     * serializable list. The result is set before finish so that the caller receives it.
     */
    @Override
    public void onRightTextClick(View v) {
        super.onRightTextClick(v);
        Intent intent = new Intent();
        intent.putExtra("DATA", (Serializable) adapter.getItems());
        setResult(RESULT_OK, intent);
        finish();
    }
}
