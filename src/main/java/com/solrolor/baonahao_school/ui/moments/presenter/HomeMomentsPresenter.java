/*
 * Fixes the circle type at 5, so BaseCirclePresenter forwards only share reports of type 5.
 */
package com.solrolor.baonahao_school.ui.moments.presenter;

import com.solrolor.baonahao_school.ui.moments.view.MomentsMessageView;

public class HomeMomentsPresenter extends BaseCirclePresenter<MomentsMessageView> {

    @Override
    public int getCircleType() {
        return 5;
    }
}
