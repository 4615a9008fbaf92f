/*
 * View contract for Module lists and carousel entries with a shouldScroll flag, plus paging hooks;
 * hasMoreData is the one query the view answers.
 */
package com.solrolor.baonahao_school.ui.homepage.view;

import com.solrolor.baonahao.school.dao.Module;
import com.solrolor.baonahao_school.data.model.response.CarouselResponse;
import com.solrolor.www.lib.mvp.MvpView;

import java.util.List;

public interface CarouselView extends MvpView {

    void showModules(List<Module> modules);

    void showCarousel(List<CarouselResponse.Result.Carousel> carousels, boolean shouldScroll);

    void showMoreData();

    void hideLoading();

    boolean hasMoreData();
}
