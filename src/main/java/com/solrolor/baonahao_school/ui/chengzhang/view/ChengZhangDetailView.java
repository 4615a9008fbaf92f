package com.solrolor.baonahao_school.ui.chengzhang.view;

import com.solrolor.www.lib.mvp.MvpView;

/**
 * @描述 "测评“汇总View
 */
public interface ChengZhangDetailView extends MvpView {
}
