/*
 * Contract for a view that the presenter can tell to navigate.
 */
package com.solrolor.baonahao_school.ui.enter.contract;

import com.solrolor.www.lib.mvp.MvpView;

public interface NavigationView extends MvpView{
    void navigate();
}
