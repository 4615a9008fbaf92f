/*
 * Fills one gallery card view from a card record. The bank name and background come from the
 * card's short code through BankCardUtils, and the account number is formatted by
 * BankCardUtils.formatCardNumber. initView must run before bindData, because it binds the text
 * views and keeps the root view whose background bindData sets.
 */
package com.solrolor.baonahao_school.ui.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetMyCardListResponse;
import com.solrolor.baonahao_school.utils.bank.BankCardUtils;
import com.solrolor.baonahao_school.widget.adapter.ItemViewHolder;

public class BankCardGalleryViewHolder implements ItemViewHolder<GetMyCardListResponse.Result.Data> {
    @Bind(R.id.bankName) TextView bankName;
    @Bind(R.id.cardType) TextView cardType;
    @Bind(R.id.cardNumber) TextView cardNumber;
    /**
     * Root of the item, kept so that each bind can replace its background.
     */
    private View itemView;

    @Override public void initView(View convertView) {
        itemView = convertView;
        ButterKnife.bind(this, convertView);
    }

    @Override public void bindData(GetMyCardListResponse.Result.Data data, int position) {
        bankName.setText(BankCardUtils.getBankName(data.card_short));
        // Fixed label, the same for every card whatever its data.
        cardType.setText("储蓄卡");
        String cardNumberStr = BankCardUtils.formatCardNumber(data.bank_account_no);
        cardNumber.setText(cardNumberStr);
        // The background is always chosen for the Corner shape in this gallery.
        itemView.setBackgroundResource(BankCardUtils.getBackgroundRes(data.card_short, BankCardUtils.CardShape.Corner));
    }
}
