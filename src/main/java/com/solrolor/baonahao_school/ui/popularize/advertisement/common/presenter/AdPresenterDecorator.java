package com.solrolor.baonahao_school.ui.popularize.advertisement.common.presenter;

import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.popularize.advertisement.common.view.EmptyPageView;

/**
 * 广告-视图控制器装饰器
 */

public class AdPresenterDecorator extends BasePresenterDecorator<EmptyPageView> {


}
