/*
 * Connects HistorySearchViewHolder's query text and clear icon to their row views by id, failing
 * with the quoted field name if either is missing, and nulls both in unbind.
 */
package com.solrolor.baonahao_school.ui.attendance.apdater.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class HistorySearchViewHolder$$ViewBinder<T extends HistorySearchViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.searchMessage = finder.castView((View) finder.findRequiredView(source, R.id.searchMessage, "field 'searchMessage'"), R.id.searchMessage, "field 'searchMessage'");
        // The field is ivClear but the id is imageviewClear, so the error message quotes the field
        // name, not the id.
        target.ivClear = finder.castView((View) finder.findRequiredView(source, R.id.imageviewClear, "field 'ivClear'"), R.id.imageviewClear, "field 'ivClear'");
    }

    @Override
    public void unbind(T target) {
        target.searchMessage = null;
        target.ivClear = null;
    }
}
