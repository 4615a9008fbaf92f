/*
 * Draws one saved bank card row. From the bound item's card_short code it picks the bank logo,
 * bank name and row background, and it shows the account number in masked form. All drawing
 * happens in attachContext, which reads the inherited item, so that item must be set before the
 * call.
 */
package com.solrolor.baonahao_school.ui.mine.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetMyCardListResponse;
import com.solrolor.baonahao_school.utils.bank.BankCardUtils;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

public class NewBankCardsViewHolder extends BaseViewHolder<GetMyCardListResponse.Result.Data> {

    @Bind(R.id.cardLogo)
    ImageView cardLogo;
    @Bind(R.id.bankName)
    TextView bankName;
    @Bind(R.id.cardType)
    TextView cardType;
    @Bind(R.id.cardNumber)
    TextView cardNumber;

    public NewBankCardsViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void attachContext(Context context) {
        int cardLogoRes = BankCardUtils.getCardLogo(item.card_short);
        // A result of 0 means no logo resource was found for the code, so the launcher icon is
        // shown in its place.
        if (cardLogoRes != 0) {
            cardLogo.setImageResource(cardLogoRes);
        } else {
            cardLogo.setImageResource(R.mipmap.ic_launcher);
        }
        bankName.setText(BankCardUtils.getBankName(item.card_short));
        cardType.setText("储蓄卡");
        cardNumber.setText(BankCardUtils.maskCardNumber(item.bank_account_no));
        itemView.setBackgroundResource(BankCardUtils.getCardBackground(item.card_short, BankCardUtils.CardShape.Corner));
    }
}
