/*
 * Lets the user pick one liabler from a list indexed by letter and hands that choice back to the
 * caller as the activity result. initViews builds the adapter and asks LiablerPresenter2 to load,
 * and it points the empty page's refresh at the same load. The presenter answers through
 * showLiablerList or showLiablerEmptyState, which switch between the list container and the empty
 * page. Tapping an item opens a confirm dialog, and confirming returns the item's id under
 * "liabler" with RESULT_OK and finishes.
 */
package com.solrolor.baonahao_school.ui.crm.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.config.ImageOptions;
import com.solrolor.baonahao_school.data.model.response.GetLiablerResponse;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.crm.adapter.FenPeiAdapter;
import com.solrolor.baonahao_school.ui.crm.presenter.LiablerPresenter2;
import com.solrolor.baonahao_school.ui.crm.view.LiablerPageView;
import com.solrolor.baonahao_school.widget.lettlerview.RecycleLetterView;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;
import com.solrolor.www.lib.widget.base.BaseViewHolder;
import com.solrolor.www.lib.widget.dialog.TipDialog;
import com.solrolor.www.lib.widget.emptypage.EmptyPageLayout;

import java.util.ArrayList;
import java.util.List;

public class FenPeiActivity extends BaseActivity implements LiablerPageView {


    @Override
    protected BasePresenter createPresenter() {
        // initViews casts presenter to LiablerPresenter2, so an override of newPresenter must
        // return that type.
        return newPresenter();
    }

    /**
     * The context must be an Activity because of the cast. The request code lets the caller pick
     * out the returned liabler id in onActivityResult.
     */
    public static void start(Context context, int reques) {
        ActivityNavigator.getInstance().open((Activity) context, FenPeiActivity.class, reques);
    }

    protected LiablerPresenter2 newPresenter() {
        return new LiablerPresenter2();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fen_pei;
    }

    @Bind(R.id.recycleLetterView)
    RecycleLetterView recycleLetterView;
    @Bind(R.id.rlContent)
    LinearLayout rlContent;
    @Bind(R.id.emptyPage)
    EmptyPageLayout emptyPage;
    FenPeiAdapter adapter;


    @Override
    protected void initViews() {
        super.initViews();
        // The adapter is built before loadLiablers is called, so it exists by the time
        // showLiablerList passes it to recycleLetterView.
        adapter=new FenPeiAdapter(getHostActivity(), new BaseViewHolder.OnItemClickListener<GetLiablerResponse.Result.Item>() {
            @Override
            public void onItemClick(View view, final GetLiablerResponse.Result.Item item, int position) {
                // Each tap builds a new dialog and overwrites the field. Touching outside does not
                // cancel it, so the user has to press one of its two buttons.
                dialog=new TipDialog.Builder()
                        .setContext(getHostActivity())
                        .setMessage("确认分配给"+item.getName()+"？")
                        .setLeftText("取消")
                        .setRightText("确认")
                        .setTextColors(R.color.themeColor, R.color.black, R.color.themeColor, R.color.redColor)
                        .setCallback(new TipDialog.DefaultCallback() {
                            @Override
                            public void onRightClick(DialogInterface dialogInterface) {
                                super.onRightClick(dialogInterface);
                                // The caller reads the chosen id from the "liabler" extra.
                                // GongHaiActivity uses it for its request code 25.
                                Intent intent=new Intent();
                                intent.putExtra("liabler",item.id);
                                setResult(RESULT_OK,intent);
                                finish();
                            }
                        })
                        .setCancelOnTouchOutside(false)
                        .build();
                dialog.show();
            }
        });
        ((LiablerPresenter2) presenter).loadLiablers();
        emptyPage.setOnRefreshDelegate(new EmptyPageLayout.OnRefreshDelegate() {
            @Override
            public void onRefresh() {
                ((LiablerPresenter2) presenter).loadLiablers();
            }
        });
    }

    @Override
    public void showLiablerEmptyState(EmptyPageLayout.Builder.EmptyType emptyType) {
        emptyPage.setVisibility(View.VISIBLE);
        // Only the no-data type gets the custom message. Any other type is shown with setEmptyType
        // alone.
        if (emptyType.equals(ImageOptions.emptyNoDataPage)) {
            emptyPage.setEmptyTypeWithMessage(emptyType, getEmptyText());
        } else {
            emptyPage.setEmptyType(emptyType);
        }
        rlContent.setVisibility(View.GONE);
    }
    private String emptyText;
    /**
     * Reassigns the field on every call and returns the same fixed text.
     */
    private String getEmptyText(){
        emptyText=" 暂无";
        return emptyText;
    }

    @Override
    public void showLiablerList(List<GetLiablerResponse.Result> list) {
        emptyPage.setVisibility(View.GONE);
        rlContent.setVisibility(View.VISIBLE);
        List items = new ArrayList<>();
        // Flattens the server's groups into one list, and each item takes its group's sort_type as
        // its character. For example, a group with sort_type "A" and two items adds both items
        // tagged "A". An empty list still hides the empty page and binds zero items.
        for (GetLiablerResponse.Result result : list) {
            for (GetLiablerResponse.Result.Item item : result.item) {
                item.setCharacter(result.sort_type);
                items.add(item);
            }
        }
        // A new list is built on each call, so a reload started from the empty page passes only
        // the newly loaded items.
        recycleLetterView.bindData(items, getHandler(), adapter);
    }

    /**
     * Holds the most recently built confirm dialog. It stays null until the first item tap.
     */
    TipDialog dialog = null;
}
