/*
 * Home-page menu action that chooses between two growth screens according to a stored user
 * preference read on every click.
 */
package com.solrolor.baonahao_school.ui.homepage.action;

import android.app.Activity;

import com.solrolor.baonahao_school.data.model.response.GetMenuResponse;
import com.solrolor.baonahao_school.ui.chengzhang.activity.ChengZhangStudentListActivity;
import com.solrolor.baonahao_school.ui.homepage.activity.RecordGrowthActivity;
import com.solrolor.baonahao_school.ui.homepage.presenter.HomePagePresenter;
import com.solrolor.baonahao_school.utils.PreferenceStore;

public class GrowthArchivesAction extends HomePageAction {
    public GrowthArchivesAction(Activity activity, GetMenuResponse.Result.Item item, HomePagePresenter presenter) {
        super(activity, item, presenter);
    }

    @Override
    public void tumpClick() {
        // Comparing with "1".equals keeps a null preference safe: null or any value other than "1"
        // leads to RecordGrowthActivity, and only "1" opens ChengZhangStudentListActivity.
        if ("1".equals(PreferenceStore.getUserPassOutSix())) {
            ChengZhangStudentListActivity.open(visitActivity());
        } else {
            RecordGrowthActivity.start(visitActivity());
        }
    }
}
