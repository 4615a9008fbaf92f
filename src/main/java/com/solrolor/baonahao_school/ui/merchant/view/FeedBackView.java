package com.solrolor.baonahao_school.ui.merchant.view;

import com.solrolor.www.lib.mvp.MvpView;

/**
 * Feedback screen of the older copy.
 */
public interface FeedBackView extends MvpView {

    void onFeedbackSubmitted();
}
