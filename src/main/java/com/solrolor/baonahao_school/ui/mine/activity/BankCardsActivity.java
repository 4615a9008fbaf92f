/*
 * Lists the user's bank cards and starts adding a card. The presenter loads the cards and answers
 * with showCards or showEmptyState, which switch between the list and an empty page whose refresh
 * loads again. Adding a card needs a pay password. With one, AddBankCardActivity opens with
 * whether this is the first card and with the first card's owner name. Without one, the user is
 * sent to set a password, and adding resumes when that screen returns its success code.
 * onActivityResult loads the list again when a card screen reports a change.
 */
package com.solrolor.baonahao_school.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.model.response.GetMyCardListResponse;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.mine.adapter.BankCardAdapter;
import com.solrolor.baonahao_school.ui.mine.view.CardListView;
import com.solrolor.baonahao_school.ui.mine.presenter.BankCardListPresenter;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.ToastUtils;
import com.solrolor.www.lib.tools.check.Validator;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

import java.util.List;

public class BankCardsActivity extends BaseActivity implements CardListView {

    @Bind(R.id.bankCards) RecyclerView bankCardsContainer;
    @Bind(R.id.emptyPage) EmptyPageLayout emptyPage;
    private BankCardAdapter cardAdapter;
    /**
     * The last list passed to showCards; it is cleared when the empty state is shown.
     */
    private List<GetMyCardListResponse.Result.Data> cards;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected BankCardListPresenter newPresenter() {
        return new BankCardListPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank_cards;
    }

    @Override
    protected void initViews() {
        super.initViews();
        initRecyclerView();
        ((BankCardListPresenter) presenter).loadCards(true);
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getHostActivity(), LinearLayoutManager.VERTICAL, false);
        bankCardsContainer.setLayoutManager(layoutManager);

        emptyPage.setOnRefreshDelegate(new EmptyPageLayout.OnRefreshDelegate() {
            @Override
            public void onRefresh() {
                ((BankCardListPresenter) presenter).loadCards(false);
            }
        });
    }

    @Override
    public void showCards(List<GetMyCardListResponse.Result.Data> cards) {
        bankCardsContainer.setVisibility(View.VISIBLE);
        emptyPage.setVisibility(View.GONE);
        this.cards = cards;
        // The adapter is created once, and later loads replace its data instead of building a new
        // adapter.
        if (cardAdapter == null) {
            cardAdapter = new BankCardAdapter(cards);
        } else {
            cardAdapter.setData(cards);
        }
        // Attached only the first time, so refreshing the data does not reset the RecyclerView's
        // adapter.
        if (bankCardsContainer.getAdapter() == null)
            bankCardsContainer.setAdapter(cardAdapter);
    }

    @Override
    public void showEmptyState(EmptyPageLayout.EmptyType type) {
        bankCardsContainer.setVisibility(View.GONE);
        emptyPage.setVisibility(View.VISIBLE);

        if (this.cards != null) this.cards.clear();//清空卡片集合数据
        if (cardAdapter != null) cardAdapter.setData(null);//清空卡片适配器

        // Only NetworkError and EmptyData change the empty page; a type not handled here leaves
        // the page content as it was.
        switch (type) {
            case NetworkError:
                emptyPage.setEmptyType(type);
                break;
            case EmptyData:
                emptyPage.showEmpty(type, "没有银行卡,快去添加银行卡吧");
                break;
        }
    }

    private String getFirstCardOwnerName() {
        // hasNoCards checks the adapter's count while this reads cards; with cards [A, B] it
        // returns A's account_name, and with no cards it returns null.
        return hasNoCards() ? null : cards.get(0).account_name;
    }

    private boolean hasNoCards() {
        return cardAdapter == null || cardAdapter.getItemCount() == 0;
    }

    @Override
    public void onRightTextClick(View view) {
        // Adding a card requires a non-empty pay code on the session member.
        if (hasPayPassword())
            startAddBankCard();
        else
            promptSetPayPassword();
    }

    private void startAddBankCard() {
        Bundle bundle = new Bundle();
        // An empty list passes true here, together with a null owner name.
        bundle.putBoolean("IsFirstAddBankCard", hasNoCards());
        bundle.putString("FirstBankCardOwnerName", getFirstCardOwnerName());
        ActivityNavigator.getInstance().startActivityForResult(getHostActivity(),
                AddBankCardActivity.class, bundle, 4608);
    }

    private void promptSetPayPassword() {
        ToastUtils.showToast("为了账号安全\n请先设置支付密码", Toast.LENGTH_SHORT, true);
        // The one-second delay keeps the toast visible before the password screen opens; request
        // code 5376 lets onActivityResult resume adding a card.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                ToastUtils.cancelToast();
                ActivityNavigator.getInstance().startActivityForResult(getHostActivity(), PayPasswordSettingActivity.class, 5376);
            }
        }, 1000);
    }

    private boolean hasPayPassword() {
        return Validator.isNotEmpty(UserSession.getMember().getPay_code());
    }

    // Reload the list after a card was added or changed; continue adding a card once the pay password is set
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each branch needs both the request code and its matching result code, which is the
        // request plus one (4608 and 4609, for example); any other result does nothing.
        if (requestCode == 4608 && resultCode == 4609)
            refreshCards();
        else if (requestCode == 4864 && resultCode == 4865)
            refreshCards();
        else if (requestCode == 5376 && resultCode == 5377)
            startAddBankCard();
    }

    /**
     * Uses loadCards(false), like the empty-page refresh, unlike the true passed on the first
     * load.
     */
    private void refreshCards() {
        ((BankCardListPresenter) presenter).loadCards(false);
    }
}
