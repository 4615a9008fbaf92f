/*
 * Web screen that shows an add-clue page inside the inherited webView. The generated view binder
 * fills the title bar from the layout, and initData builds the address with buildUrlWithPrefix and
 * loads it once.
 */
package com.solrolor.baonahao_school.ui.chengzhang.activity;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BaseWebActivity;
import com.solrolor.baonahao_school.ui.chengzhang.presenter.ArchivePresenter;
import com.solrolor.baonahao_school.ui.chengzhang.view.ChengZhangSearchView;
import com.solrolor.baonahao_school.widget.TitleBar;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class AddClueWebActivity extends BaseWebActivity implements ChengZhangSearchView {

    /**
     * Set by the generated view binder during binding and set back to null on unbind.
     */
    @Bind(R.id.titleBar)
    TitleBar titleBar;

    @Override
    protected BasePresenter createPresenter() {
        // The presenter comes from newPresenter(), so a subclass can override that method to supply its
        // own ArchivePresenter.
        return newPresenter();
    }

    protected ArchivePresenter newPresenter() {
        return new ArchivePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_clue;
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    protected void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("accesstype", "webView");
        // The only extra entry, accesstype=webView, goes to buildUrlWithPrefix along with the base
        // address and the page path.
        webView.loadUrl(buildUrlWithPrefix("https://h5.example/bannerImagePath/app/index.htm", "pages/clue/addClue/addClue", map));
    }

    @Override
    protected void initListener() {

    }
}
