/*
 * Lists the locally stored merchants and switches the session to the one tapped. initViews
 * attaches the click listener and asks the presenter to load local merchants. showMerchants is the
 * MerchantListView callback that fills the list, passing along the session's current merchant. A
 * tap switches merchant, posts MerchantChangedEvent and closes the screen, first opening
 * MainActivity unless SelectedMerchantOnly was true.
 */
package com.solrolor.baonahao_school.ui.mine.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;

import com.solrolor.baonahao.school.dao.Merchant;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.event.app.MerchantChangedEvent;
import com.solrolor.baonahao_school.ui.MainActivity;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.mine.adapter.MerchantAdapter;
import com.solrolor.baonahao_school.ui.mine.view.MerchantListView;
import com.solrolor.baonahao_school.ui.mine.presenter.MerchantDaoPresenter;
import com.solrolor.baonahao_school.utils.MerchantSwitcher;
import com.solrolor.baonahao_school.widget.click.ItemClickListener;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.bus.EventBus;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

import java.util.List;

/**
 * 商户管理的Activity
 */
public class MerchantsActivity extends BaseActivity implements MerchantListView {


    @Bind(R.id.merchants)
    ListView merchants;


    /**
     * The adapter item at the tapped position is cast to Merchant, so the adapter must hold only
     * Merchant items.
     */
    private ItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public void onSingleItemClick(AdapterView<?> parent, View view, int position, long id) {
            new MerchantSwitcher().switchMerchant((Merchant) merchants.getAdapter().getItem(position));
            EventBus.post(new MerchantChangedEvent());

            // With SelectedMerchantOnly the screen just closes; otherwise MainActivity is started
            // before finishing.
            if (isSelectedMerchantOnly()) {
                finish();
            } else {
                ActivityNavigator.getInstance().startActivity(getHostActivity(), MainActivity.class);
                finish();
            }

        }
    };

    @Override
    protected BasePresenter providePresenter() {
        return createPresenter();
    }

    protected MerchantDaoPresenter createPresenter() {
        return new MerchantDaoPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchants;
    }

    @Override
    protected void initViews() {
        super.initViews();
        bindItemClickListener();
        ((MerchantDaoPresenter) presenter).loadLocalMerchants();
    }

    /**
     * 点击Item的
     */
    private void bindItemClickListener() {
        merchants.setOnItemClickListener(itemClickListener);
    }

    private boolean isSelectedMerchantOnly() {
        // False when the extra is absent, which sends the user to MainActivity after a pick.
        return getIntent().getBooleanExtra("SelectedMerchantOnly", false);
    }


    @Override
    public void showMerchants(List<Merchant> merchantList) {
        // Builds a new adapter on each call, replacing any earlier list.
        merchants.setAdapter(new MerchantAdapter(merchantList, UserSession.getMerchant()));
    }


}
