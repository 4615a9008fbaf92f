/*
 * Shows the supported banks from BankList in a RecyclerView. The constructor reads the list once,
 * and the adapter offers no way to replace it. Each row inflates the support bank layout, and its
 * holder receives the bank item together with its position.
 */
package com.solrolor.baonahao_school.ui.mine.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.mine.adapter.viewholder.SupportBankViewHolder;
import com.solrolor.baonahao_school.ui.mine.data.BankList;

import java.util.List;

public class SupportBankAdapter extends RecyclerView.Adapter<SupportBankViewHolder> {
    private List<BankList.BankItem> banks;

    public SupportBankAdapter() {
        banks = BankList.getBanks();
    }

    @Override public SupportBankViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.widget_support_bank, parent, false);
        SupportBankViewHolder viewHolder = new SupportBankViewHolder(convertView);
        return viewHolder;
    }

    @Override public void onBindViewHolder(SupportBankViewHolder holder, int position) {
        holder.bind(banks.get(position), position);
    }

    @Override public int getItemCount() {
        // size is called directly, so this count assumes BankList.getBanks returned a non-null
        // list.
        return banks.size();
    }
}
