/*
 * View contract for the screen; declares nothing beyond MvpView.
 */
package com.solrolor.baonahao_school.ui.jiashicang.view;

import com.solrolor.www.lib.mvp.MvpView;

public interface JiaShiCangView extends MvpView {
}
