/*
 * Home-page menu action whose navigation hook launches AllEvaluateActivity from the stored host
 * activity, passing the fixed integer 0 as its second argument.
 */
package com.solrolor.baonahao_school.ui.homepage.action;

import android.app.Activity;

import com.solrolor.baonahao_school.data.model.response.GetMenuResponse;
import com.solrolor.baonahao_school.ui.evaluate.activity.AllEvaluateActivity;
import com.solrolor.baonahao_school.ui.homepage.presenter.HomePagePresenter;

public class CommentAction extends HomePageAction {
    public CommentAction(Activity activity, GetMenuResponse.Result.Item item, HomePagePresenter presenter) {
        super(activity, item, presenter);
    }

    @Override
    public void tumpClick() {
        AllEvaluateActivity.launch(activity, 0);
    }
}
