package com.solrolor.baonahao_school.ui.bi.contract.cases;

import com.solrolor.www.lib.mvp.MvpView;

/**
 * 统计数据视图父类
 */
public interface SimpleBIView extends MvpView {
}
