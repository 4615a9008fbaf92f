/*
 * View contract for a Module list with paging hooks and a network-error state; hasMoreData is its
 * only query.
 */
package com.solrolor.baonahao_school.ui.homepage.view;

import com.solrolor.baonahao.school.dao.Module;
import com.solrolor.www.lib.mvp.MvpView;

import java.util.List;

public interface ModuleView extends MvpView {
    void showModules(List<Module> modules);

    boolean hasMoreData();

    void showMoreData();

    void refreshModules();

    void showNetworkError();

    void hideLoading();
}
