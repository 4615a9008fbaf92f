/*
 * View contract with three calls: one for a ParentScoreResponse result, one for its Detail part,
 * and one for a list of LocParentScore records.
 */
package com.solrolor.baonahao_school.ui.bi.view;

import com.solrolor.baonahao.school.dao.LocParentScore;
import com.solrolor.baonahao_school.data.model.response.ParentScoreResponse;
import com.solrolor.www.lib.mvp.MvpView;

import java.util.List;

public interface ParentScoreView extends MvpView {

    /**
     * 显示ParentScoreResult数据
     * @param result
     */
    void showParentScoreResult(ParentScoreResponse.Result result);

    /**
     * 显示ListParentScore数据
     * @param records
     */
    void showParentScores(List<LocParentScore> records);

    /**
     * 显示ParentScoreDetail数据
     * @param detail
     */
    void showParentScoreDetail(ParentScoreResponse.Result.Detail detail);
}
