/*
 * A RecyclerView adapter built on the library BaseAdapter, which creates NewBankCardsViewHolder
 * rows from the bank card layout. onBindItem casts each holder and hands it to bindCardItem, which
 * has an empty body here. Rows therefore keep the layout's own content unless a subclass overrides
 * bindCardItem.
 */
package com.solrolor.baonahao_school.ui.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.mine.adapter.viewholder.NewBankCardsViewHolder;
import com.solrolor.www.lib.widget.base.BaseAdapter;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

public class NewBankCardsAdapter extends BaseAdapter {
    public NewBankCardsAdapter(Context context) {
        super(context);
    }

    /**
     * Protected hook with an empty body. A subclass overrides it to fill a row at the given
     * position.
     */
    protected void bindCardItem(NewBankCardsViewHolder holder, int position) {
    }

    @Override protected void onBindItem(BaseViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates holders only through
        // createCardViewHolder, whose return type is NewBankCardsViewHolder.
        bindCardItem((NewBankCardsViewHolder) holder, position);
    }

    public NewBankCardsViewHolder createCardViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and attach set to false applies the RecyclerView's layout
        // params without adding the view yet.
        View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.widget_bank_card, parent, false);
        return new NewBankCardsViewHolder(convertView);
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createCardViewHolder(parent, viewType);
    }


}
