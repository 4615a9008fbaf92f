package com.solrolor.baonahao_school.ui.bi.view;

import com.solrolor.www.lib.mvp.MvpView;

/**
 * 数据包装类View
 */
public interface BIWrapperView extends MvpView {
    /**
     * 显示指定类型的Fragment
     *
     * @param type 类型 {@link com.solrolor.baonahao_school.ui.bi.util.TypeResolver}
     */
    void showFragment(boolean needRefresh, int type);
}
