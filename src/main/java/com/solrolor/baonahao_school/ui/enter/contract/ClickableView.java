/*
 * View contract that lets a presenter enable or disable the send button.
 */
package com.solrolor.baonahao_school.ui.enter.contract;

import com.solrolor.www.lib.mvp.MvpView;

public interface ClickableView extends MvpView {
    //启用/废弃 发送按钮
    void setSendEnabled(boolean enabled);
}
