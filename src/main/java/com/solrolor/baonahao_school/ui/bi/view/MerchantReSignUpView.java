package com.solrolor.baonahao_school.ui.bi.view;

import com.solrolor.baonahao.school.dao.LocMerchantReSignUp;
import com.solrolor.baonahao_school.data.model.response.MerchantReSignUpResponse;
import com.solrolor.www.lib.mvp.MvpView;

import java.util.List;

/**
 * Describe: 机构续报VIEW
 */
public interface MerchantReSignUpView extends MvpView {

    /**
     * 显示机构续报模块
     *
     * @param result
     */
    void showMerchantResult(MerchantReSignUpResponse.Result result);


    /**
     * 显示被选择的列表类型列表
     *
     * @param records 列表类型列表
     */
    void showMerchantRecords(List<LocMerchantReSignUp> records);

}
