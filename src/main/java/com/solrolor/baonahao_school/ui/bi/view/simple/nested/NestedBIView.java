package com.solrolor.baonahao_school.ui.bi.view.simple.nested;

import com.solrolor.www.lib.mvp.MvpView;

/**
 * Describe: 数据模块View
 */
public interface NestedBIView extends MvpView {
}
