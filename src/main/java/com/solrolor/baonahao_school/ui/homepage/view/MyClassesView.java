/*
 * View contract for a class list with refresh and load-more endings and an empty-page state;
 * showMyClasses carries an isRecalculate flag, as CouponActivitiesFragment.showItems does.
 */
package com.solrolor.baonahao_school.ui.homepage.view;

import com.solrolor.baonahao_school.data.model.response.GetClassListResponse;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.MvpView;

import java.util.List;

public interface MyClassesView extends MvpView {

    void showMyClasses(List<GetClassListResponse.Result.MyClasses> datas, boolean isRecalculate);

    void finishRefresh();

    void showEmptyPage(EmptyPageLayout.EmptyType emptyType);

    void finishLoadMore();

}
