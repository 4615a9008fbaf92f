/*
 * Opens a web mall page inside the shared web activity base, passing caller-supplied ids, type and
 * phone to the page as URL parameters built by buildUrl with an empty route. It adds no bridge
 * handlers.
 */
package com.solrolor.baonahao_school.ui.chengzhang.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BaseWebActivity;
import com.solrolor.baonahao_school.ui.chengzhang.presenter.ArchivePresenter;
import com.solrolor.baonahao_school.ui.chengzhang.view.ChengZhangSearchView;
import com.solrolor.baonahao_school.widget.TitleBar;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

import java.util.HashMap;
import java.util.Map;

public class MallWebActivity extends BaseWebActivity implements ChengZhangSearchView {
    @Bind(R.id.titleBar)
    TitleBar titleBar;

    @Override protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override protected int getLayoutId() {
        return R.layout.shopping_mall;
    }

    /**
     * Intent keys differ from the parameter names: clueId goes in as "id" and personId as
     * "parent_id", and initData reads them back under those keys.
     */
    public static void open(Context context, String clueId,String personId,String type,String phone) {
        Bundle bundle = new Bundle();
        bundle.putString("id", clueId);
        bundle.putString("parent_id", personId);
        bundle.putString("type", type);
        bundle.putString("phone", phone);
        ActivityNavigator.getInstance().startActivity((Activity) context, MallWebActivity.class, bundle);
    }

    protected ArchivePresenter newPresenter() {
        return new ArchivePresenter();
    }

    @Override protected void initViews() {
        super.initViews();

    }

    @Override protected void initData() {
        String person_id = getIntent().getStringExtra("parent_id");
        String type = getIntent().getStringExtra("type");
        String clue_id = getIntent().getStringExtra("id");
        String phone = getIntent().getStringExtra("phone");
        // The page receives five keys: accesstype fixed to "webView", plus parent_id, clueId, type
        // and phone. Example: open(ctx, "7", "9", "t", "p") puts clueId=7 and parent_id=9 in this
        // map, and a missing extra is stored as a null value.
        Map<String, String> dict = new HashMap<>();
        dict.put("accesstype","webView");
        dict.put("parent_id", person_id);
        dict.put("clueId",clue_id);
        dict.put("type", type);
        dict.put("phone", phone);
        webView.loadUrl(buildUrl("", dict));
    }


    @Override protected void initListeners() {

    }

}
