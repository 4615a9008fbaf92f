/*
 * Shows the about-us screen and turns a tap on the phone text into a dialer launch with a fixed
 * number filled in. The overrides give BaseActivity the layout id and the presenter, and initViews
 * attaches the click listener after super.initViews(). tvPhone must already be bound when
 * initViews runs, or setOnClickListener fails on a null field.
 */
package com.solrolor.baonahao_school.ui.mine.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.mine.presenter.AboutUsPresenter;
import com.solrolor.baonahao_school.ui.mine.view.BankListView;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;

public class AboutUsActivity extends BaseActivity implements BankListView {
    @Bind(R.id.tvPhone)
    TextView tvPhone;

    @Override
    protected BasePresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_aboutus;
    }

    @Override
    protected void initViews() {
        super.initViews();
        tvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL opens the dialer with the number filled in and leaves placing the
                // call to the user, so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // The tel: scheme is what makes the dialer read the rest of the URI as a phone
                // number.
                Uri data = Uri.parse("tel:" + "4000000000");
                intent.setData(data);
                startActivity(intent);
            }
        });
    }

    protected AboutUsPresenter buildPresenter() {
        return new AboutUsPresenter();
    }
}
