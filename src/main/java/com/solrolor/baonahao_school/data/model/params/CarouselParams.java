package com.solrolor.baonahao_school.data.model.params;

/**
 * 获取首页Carousel
 */
public class CarouselParams extends BaseParams {
}
