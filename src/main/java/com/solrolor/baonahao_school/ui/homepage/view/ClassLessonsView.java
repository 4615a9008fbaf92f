/*
 * View contract for a class's lesson list: besides LessonsTime entries it receives an empty-page
 * type, a goods name, and a remark with an enable flag.
 */
package com.solrolor.baonahao_school.ui.homepage.view;

import com.solrolor.baonahao_school.data.model.response.GetClassLessonsListResponse;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.MvpView;

import java.util.List;

public interface ClassLessonsView extends MvpView {
    void showLessons(List<GetClassLessonsListResponse.Result.LessonsTime> list);

    void showEmptyPage(EmptyPageLayout.EmptyType emptyType);

    void showMessage(String remark, boolean enable);

    void showGoodsName(String goodsName);
}
