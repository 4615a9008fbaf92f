/*
 * Fixes the circle type at 4, so BaseCirclePresenter forwards only share reports of type 4.
 */
package com.solrolor.baonahao_school.ui.moments.presenter;

import com.solrolor.baonahao_school.ui.moments.view.MomentsSubView;

public class ListMomentsPresenter extends BaseCirclePresenter<MomentsSubView> {
    @Override
    public int getCircleType() {
        return 4;
    }
}
