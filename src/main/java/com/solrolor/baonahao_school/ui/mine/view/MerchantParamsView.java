/*
 * Gets a list of MerchantModelParams choices in one call, together with the one entry to mark as
 * selected.
 */
package com.solrolor.baonahao_school.ui.mine.view;

import com.solrolor.baonahao_school.data.model.params.MerchantModelParams;
import com.solrolor.www.lib.mvp.MvpView;

import java.util.ArrayList;

public interface MerchantParamsView extends MvpView {

    void showParams(ArrayList<MerchantModelParams> merchantModels, MerchantModelParams selected);
}
