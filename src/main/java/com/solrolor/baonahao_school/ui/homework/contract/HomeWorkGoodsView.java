/*
 * View contract through which a presenter hands the filtered goods list to the screen in a single
 * call.
 */
package com.solrolor.baonahao_school.ui.homework.contract;

import com.solrolor.baonahao_school.data.model.response.GetHomeworkSaiXuanGoodsListResponse;
import com.solrolor.www.lib.mvp.MvpView;

import java.util.List;

public interface HomeWorkGoodsView extends MvpView {

    void showGoods(List<GetHomeworkSaiXuanGoodsListResponse.Result.Data> goods);
}
