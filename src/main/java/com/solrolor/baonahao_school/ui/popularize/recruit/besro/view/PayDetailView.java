/*
 * View contract for a pay detail screen. Goods and the lesson list arrive through two separate
 * calls, next to an empty-state call.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.view;

import com.solrolor.baonahao_school.data.model.response.GetPayDetailResponse;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.MvpView;

import java.util.List;

public interface PayDetailView extends MvpView {
    void showGoods(GetPayDetailResponse.Result.Goods goods);

    void showEmptyState(EmptyPageLayout.EmptyType emptyType);

    void showLessons(List<GetPayDetailResponse.Result.Lesson> lessons);
}
