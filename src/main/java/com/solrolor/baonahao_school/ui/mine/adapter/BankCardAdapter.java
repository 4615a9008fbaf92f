/*
 * Shows a list of bank cards in a RecyclerView. Each row inflates the bank card layout, and
 * BankCardViewHolder fills it with the Corner card shape, adding a bottom margin on the last row
 * only. The adapter holds the list by reference, so setData swaps it and redraws every row.
 */
package com.solrolor.baonahao_school.ui.mine.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetMyCardListResponse;
import com.solrolor.baonahao_school.utils.bank.BankCardUtils;
import com.solrolor.www.lib.tools.check.LengthUtils;

import java.util.List;

public class BankCardAdapter extends RecyclerView.Adapter<BankCardViewHolder> {
    private List<GetMyCardListResponse.Result.Data> bankCards;

    public BankCardAdapter(List<GetMyCardListResponse.Result.Data> data) {
        this.bankCards = data;
    }

    @Override public BankCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.widget_bank_card, parent, false);
        return new BankCardViewHolder(convertView);
    }

    @Override public void onBindViewHolder(BankCardViewHolder holder, int position) {
        // Only the last row gets the 20dp bottom margin. bindWithMargin sets the margin to zero
        // for every other row, so a reused holder drops the margin it had before.
        holder.bindWithMargin(bankCards.get(position), BankCardUtils.CardShape.Corner, isLastPosition(position));
    }

    private boolean isLastPosition(int position) {
        // With 3 cards, only position 2 counts as last, since getItemCount returns 3.
        return position == getItemCount() - 1;
    }

    @Override public int getItemCount() {
        return LengthUtils.sizeOf(bankCards);
    }

    public void setData(List<GetMyCardListResponse.Result.Data> data) {
        this.bankCards = data;
        // notifyDataSetChanged rebinds all rows, so margins are worked out again against the new
        // last position.
        notifyDataSetChanged();
    }
}
