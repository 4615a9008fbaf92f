/*
 * Marker MVP view adding nothing beyond MvpView's own methods.
 */
package com.solrolor.baonahao_school.ui.moments.view;

import com.solrolor.www.lib.mvp.MvpView;

public interface MomentsBaseView extends MvpView {
}
