/*
 * Contract for the message-center screen; it declares nothing beyond MvpView.
 */
package com.solrolor.baonahao_school.ui.homepage.msgcenter.view;

import com.solrolor.www.lib.mvp.MvpView;

public interface MsgCenterView extends MvpView {
}
