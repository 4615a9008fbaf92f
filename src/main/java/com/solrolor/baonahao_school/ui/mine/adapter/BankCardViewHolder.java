/*
 * Holds one bank card row and fills it in two modes that share bindContent. bindWithMargin serves
 * RecyclerView rows: it sets a 20dp or zero bottom margin and makes a tap post a CardDataHolder
 * for the card on the EventBus. bind serves a card inside a FrameLayout: it clears all four
 * margins and sets a click listener that posts nothing.
 */
package com.solrolor.baonahao_school.ui.mine.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetMyCardListResponse;
import com.solrolor.baonahao_school.model.CardDataHolder;
import com.solrolor.baonahao_school.utils.bank.BankCardUtils;
import com.solrolor.www.lib.listener.ClickThrottleListener;
import com.solrolor.www.lib.tools.DensityUtils;
import com.solrolor.www.lib.tools.bus.EventBus;

public class BankCardViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.cardLogo) ImageView cardLogo;
    @Bind(R.id.bankName) TextView bankName;
    @Bind(R.id.cardType) TextView cardType;
    @Bind(R.id.cardNumber) TextView cardNumber;

    public BankCardViewHolder(View itemView) {
        super(itemView);
        // Binding in the constructor means the four views are ready before any bind call.
        ButterKnife.bind(this, itemView);
    }

    public void bindWithMargin(final GetMyCardListResponse.Result.Data data, BankCardUtils.CardShape cardShape, boolean hasMargin) {
        // The cast holds only when the row's parent is a RecyclerView. bind casts to FrameLayout
        // params instead, so each method fits only its own parent.
        final RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        if (hasMargin) {
            layoutParams.bottomMargin = DensityUtils.dpToPx(itemView.getContext(), 20.0F);
        } else {
            // The reset is needed because a recycled holder keeps the margin of the row it last
            // showed.
            layoutParams.bottomMargin = 0;
        }
        // Setting the params again makes the changed margin take effect in layout.
        itemView.setLayoutParams(layoutParams);
        bindContent(data, cardShape, true);
    }

    private void bindContent(final GetMyCardListResponse.Result.Data data, BankCardUtils.CardShape cardShape, final boolean clickable) {
        int resId = BankCardUtils.getLogoRes(data.card_short);
        // A result of 0 means BankCardUtils has no logo for this short code, so the launcher icon
        // is shown instead.
        if (resId != 0) {
            cardLogo.setImageResource(resId);
        } else {
            cardLogo.setImageResource(R.mipmap.ic_launcher);
        }
        bankName.setText(BankCardUtils.getBankName(data.card_short));
        cardType.setText("储蓄卡");
        String cardNumberStr = BankCardUtils.formatCardNumber(data.bank_account_no);
        cardNumber.setText(cardNumberStr);
        this.itemView.setBackgroundResource(BankCardUtils.getBackgroundRes(data.card_short, cardShape));
        // Each bind replaces the previous listener, so the captured data always matches the card
        // now shown.
        this.itemView.setOnClickListener(new ClickThrottleListener() {
            @Override public void onSingleClick(View v) {
                // In bind mode a listener is still attached, which makes the view clickable, but a
                // tap posts nothing.
                if (clickable) {
                    CardDataHolder dataHolder = new CardDataHolder(data);
                    EventBus.post(dataHolder);
                }
            }
        });

    }

    public void bind(final GetMyCardListResponse.Result.Data data, BankCardUtils.CardShape cardShape) {
        final FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) itemView.getLayoutParams();
        // All four margins are cleared so the card fills its FrameLayout slot exactly.
        layoutParams.bottomMargin = 0;
        layoutParams.topMargin = 0;
        layoutParams.rightMargin = 0;
        layoutParams.leftMargin = 0;
        itemView.setLayoutParams(layoutParams);
        bindContent(data, cardShape, false);
    }
}
