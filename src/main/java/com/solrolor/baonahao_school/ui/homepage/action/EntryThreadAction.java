/*
 * Home-page menu action that picks its target screen from a stored preference at each click.
 */
package com.solrolor.baonahao_school.ui.homepage.action;

import android.app.Activity;

import com.solrolor.baonahao_school.data.model.response.GetMenuResponse;
import com.solrolor.baonahao_school.ui.crm.activity.CustomerEditActivity;
import com.solrolor.baonahao_school.ui.crm.activity.QRCodeActivity;
import com.solrolor.baonahao_school.ui.homepage.presenter.HomePagePresenter;
import com.solrolor.baonahao_school.utils.PreferenceStore;

public class EntryThreadAction extends HomePageAction {
    public EntryThreadAction(Activity activity, GetMenuResponse.Result.Item item, HomePagePresenter presenter) {
        super(activity, item, presenter);
    }

    @Override
    public void tumpClick() {
        // When PreferenceStore.isThreadSign() is true the QR code screen opens; otherwise
        // CustomerEditActivity starts with null, false and 0, so the choice follows the
        // preference's current value.
        if (PreferenceStore.isThreadSign()) {
            QRCodeActivity.start(visitActivity());
        } else {
            CustomerEditActivity.start(visitActivity(),null, false, 0);
        }
    }

}
