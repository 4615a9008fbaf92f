package com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.view;

import android.view.View;

import com.solrolor.baonahao_school.data.model.params.CreateCourseParams;
import com.solrolor.baonahao_school.data.model.response.GoodsInformationResponse;
import com.solrolor.www.lib.mvp.MvpView;

/**
 * desc  : view接口
 */
public interface ShareCourseView extends MvpView {

    /**
     * 获取创建课程的参数并显示到相应UI上
     */
    void showCourseParams(CreateCourseParams courseParams);

    /**
     * 修改参数，传递整个实体类
     */
    void showCourseCreated(CreateCourseParams params);

    /**
     * 查询商品信息
     */
    void showGoodsInfo(GoodsInformationResponse.ResultBean.DataBean result);

    /**
     * Receives the view that started the share. PreviewEffectView declares the same signature, so
     * one class implementing both interfaces satisfies both with a single method.
     */
    void shareCreateCourse(View view);

    /**
     * 显示分享的信息
     *
     * @param title   标题
     * @param content 内容
     * @param img_url 图片
     */
    void showShareInfo(String title, int share_type, String content, String img_url);

    /**
     * 显示消费金额和起止时间
     *
     * @param couponAmount 优惠卷金额
     * @param minAmount    最小消费金额
     * @param startTime    起始时间
     * @param endTime      结束时间
     */
    void showCouponPreview(int couponAmount, int minAmount, int maxAmount, int startTime, int endTime, int classType, boolean displayButton,
                           GoodsInformationResponse.ResultBean.DataBean goodsBean);
}
