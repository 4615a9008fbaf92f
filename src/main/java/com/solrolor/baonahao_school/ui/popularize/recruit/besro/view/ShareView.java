/*
 * View contract with a single callback that receives the ShareParams for one share action.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.view;

import com.solrolor.baonahao_school.ui.popularize.recruit.besro.model.params.ShareParams;
import com.solrolor.www.lib.mvp.MvpView;

public interface ShareView extends MvpView {

    void showShare(ShareParams shareParams);
}
