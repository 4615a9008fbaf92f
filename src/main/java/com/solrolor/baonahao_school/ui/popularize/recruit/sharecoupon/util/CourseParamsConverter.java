/*
 * Builds a CreateCourseParams from one marketing list item for the preview screen, copying ids,
 * name, times and price, turning the person limits into text and fixing the display-button flag to
 * false.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.util;

import com.solrolor.baonahao_school.data.model.params.CreateCourseParams;
import com.solrolor.baonahao_school.data.model.response.GetMerchantGoodsClassOtmMarketingResponse.GetMerchantGoodsClassOtmMarketingResult.MerchantGoodsClassOtmMarketingData;

/**
 * desc  : 转换工具转换模型
 */
public class CourseParamsConverter {
    public static CreateCourseParams toCourseParams(MerchantGoodsClassOtmMarketingData courseListBean, int previewType){
        CreateCourseParams courseParams = new CreateCourseParams();
        courseParams.setGoodsId(courseListBean.getGoods_id());
        courseParams.setStart_time(courseListBean.getStart_time());
        courseParams.setEnd_time(courseListBean.getEnd_time());
        // Concatenation with "" turns the value into text, e.g. 3 becomes "3".
        courseParams.setMinNum(courseListBean.getMin_num()+"");
        courseParams.setMaxNum(courseListBean.getMax_num()+"");
        courseParams.setPrice(courseListBean.getPrice());
        // previewType is stored as given; the fragment passes 2.
        courseParams.setType(previewType);
        courseParams.setGoodsName(courseListBean.getGoods_name());
        courseParams.setId(courseListBean.getId());
        courseParams.setDisplayButton(false);
        return courseParams;
    }
}
