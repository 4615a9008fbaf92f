/*
 * Shows a vertical list of development-status cases and frees the adapter's case images when the
 * view goes away. The base class calls createPresenter, getLayoutId and initViews, in that role.
 * initViews needs caseItems to be bound already.
 */
package com.solrolor.baonahao_school.ui.bi.fragment.cases.merchant;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.TitleBarActivity;
import com.solrolor.baonahao_school.ui.bi.adapter.cases.DevelopmentStatusCaseAdapter;
import com.solrolor.baonahao_school.ui.bi.presenter.cases.nested.ClassListPresenter;
import com.solrolor.baonahao_school.ui.bi.view.simple.nested.NestedBIView;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.bitmap.BitmapCache;

public class DevelopmentStatusCaseFragment extends TitleBarActivity implements NestedBIView {

    @Bind(R.id.caseItems) RecyclerView caseItems;

    /**
     * Delegates to newPresenter, so a subclass can override that method to supply a different
     * ClassListPresenter without touching this base hook.
     */
    @Override protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected ClassListPresenter newPresenter() {
        return new ClassListPresenter();
    }

    @Override protected int getLayoutId() {
        return R.layout.fragment_development_status_case;
    }

    @Override protected void initViews() {
        // Uses a vertical list that is not reversed, so cases are laid out top to bottom in
        // adapter order.
        caseItems.setLayoutManager(new LinearLayoutManager(getHostActivity(), LinearLayoutManager.VERTICAL, false));
        caseItems.setAdapter(new DevelopmentStatusCaseAdapter(getContext()));
    }

    /**
     * Runs the base teardown first, then passes the adapter's static caseImages to
     * BitmapCache.removeAll. Because the field is static, it is shared by every adapter instance.
     */
    @Override protected void onViewDestroyed() {
        super.onViewDestroyed();
        BitmapCache.removeAll(DevelopmentStatusCaseAdapter.caseImages);
    }
}
