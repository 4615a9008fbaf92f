/*
 * Fallback home-page action for menu items without a dedicated action: clicking shows a toast
 * naming the item, and its icon is one fixed mipmap.
 */
package com.solrolor.baonahao_school.ui.homepage.action;

import android.app.Activity;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetMenuResponse;
import com.solrolor.baonahao_school.ui.homepage.presenter.HomePagePresenter;
import com.solrolor.www.lib.mvp.BaseMvpActivity;

public class DefaultHomePageAction extends HomePageAction {

    public DefaultHomePageAction(Activity activity, GetMenuResponse.Result.Item item, HomePagePresenter presenter) {
        super(activity, item, presenter);
    }

    @Override
    public void tumpClick() {
        // The toast is shown only when the host is a BaseMvpActivity; any other host makes the
        // click do nothing.
        if (activity instanceof BaseMvpActivity) {
            ((BaseMvpActivity) activity).showToast(item.name + "模块为空");
        }
    }

    /**
     * Overrides the base lookup, so statusX and alias are ignored and no lock icon is ever chosen.
     */
    @Override
    public int getIconResId() {
        return R.mipmap.icon_home_research_student;
    }
}
