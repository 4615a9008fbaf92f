package com.solrolor.baonahao_school.ui.chengzhang.view;

import com.solrolor.www.lib.mvp.MvpView;

/**成长档案基本信息*/
public interface ChengZhangBaseView extends MvpView {
}
