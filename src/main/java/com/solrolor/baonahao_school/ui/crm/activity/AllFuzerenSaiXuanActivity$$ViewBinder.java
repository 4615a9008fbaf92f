/*
 * Looks up seven views by resource id, casts each one into the target activity's matching field,
 * and nulls the same fields again on unbind. There is no parent binder here, so it implements the
 * binder interface directly and binds every view itself.
 */
package com.solrolor.baonahao_school.ui.crm.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.baonahao_school.widget.LetterListView;
import com.solrolor.baonahao_school.widget.TitleBar;

public class AllFuzerenSaiXuanActivity$$ViewBinder<T extends AllFuzerenSaiXuanActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Every lookup is required, so if any id is missing from the layout, binding fails with
        // the quoted field name.
        View view;
        view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
        target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
        view = finder.findRequiredView(source, R.id.rl_content, "field 'rlContent'");
        target.rlContent = finder.castView(view, R.id.rl_content, "field 'rlContent'");
        view = finder.findRequiredView(source, R.id.emptyPage, "field 'emptyPage'");
        target.emptyPage = finder.castView(view, R.id.emptyPage, "field 'emptyPage'");
        view = finder.findRequiredView(source, R.id.layout_root, "field 'layoutRoot'");
        target.layoutRoot = finder.castView(view, R.id.layout_root, "field 'layoutRoot'");
        // The list, the letter index bar and the floating letter label are bound together because
        // the letter listener in the activity uses all three.
        view = finder.findRequiredView(source, R.id.lvlist, "field 'lvlist'");
        target.lvlist = finder.castView(view, R.id.lvlist, "field 'lvlist'");
        view = finder.findRequiredView(source, R.id.ltlvlist, "field 'ltlvlist'");
        target.ltlvlist = finder.castView(view, R.id.ltlvlist, "field 'ltlvlist'");
        view = finder.findRequiredView(source, R.id.tvLetter, "field 'tvLetter'");
        target.tvLetter = finder.castView(view, R.id.tvLetter, "field 'tvLetter'");
    }

    @Override
    public void unbind(T target) {
        // unbind clears exactly the seven fields that bind set, so the activity does not keep
        // views after it is unbound.
        target.titleBar = null;
        target.rlContent = null;
        target.emptyPage = null;
        target.layoutRoot = null;
        target.lvlist = null;
        target.ltlvlist = null;
        target.tvLetter = null;
    }
}
