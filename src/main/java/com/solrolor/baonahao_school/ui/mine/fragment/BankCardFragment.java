/*
 * Shows one bank card's logo, bank name, card type and number through four views bound by id. It
 * inflates widget_bank_card_gallery and uses a BasePresenterDecorator as its presenter.
 */
package com.solrolor.baonahao_school.ui.mine.fragment;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.base.TitleBarFragment;
import com.solrolor.www.lib.mvp.MvpView;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;

/*
 * 描述:银行卡描述
 */
public class BankCardFragment extends TitleBarFragment implements MvpView {

    @Bind(R.id.cardLogo) ImageView cardLogo;
    @Bind(R.id.bankName) TextView bankName;
    @Bind(R.id.cardType) TextView cardType;
    @Bind(R.id.cardNumber) TextView cardNumber;

    /**
     * Delegates to createDecoratorPresenter so that a subclass can supply a different decorator
     * without overriding the base presenter hook.
     */
    @Override protected BasePresenter createPresenter() {
        return createDecoratorPresenter();
    }

    protected BasePresenterDecorator<MvpView> createDecoratorPresenter() {
        return new BasePresenterDecorator<>();
    }

    @Override protected int getLayoutId() {
        return R.layout.widget_bank_card_gallery;
    }

}
