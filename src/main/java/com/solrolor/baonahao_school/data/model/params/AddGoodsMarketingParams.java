/*
 * Request params for a marketing offer on one course, either a group purchase or an early-bird
 * price. They hold the merchant, platform, creator and course ids, the offer type, price, minimum
 * and maximum numbers, and a start and end time. The class has only getters and setters, which
 * store values as given.
 */
package com.solrolor.baonahao_school.data.model.params;


/**
 * A marketing offer (group purchase or early-bird price) for a course.
 */
public class AddGoodsMarketingParams extends BaseParams {
    public String merchant_id;
    public String platform_id;
    public String creator_id;
    public String goods_id;
    /**
     * The only int field; it selects the kind of offer, while every other value goes out as a
     * string.
     */
    public int type;
    /**
     * Kept as a string, so the decimal text the user typed is sent unchanged.
     */
    public String price;
    /**
     * min_num and max_num are strings and are not checked against each other; start_time and
     * end_time are not compared either.
     */
    public String min_num;
    public String max_num;
    public String start_time;
    public String end_time;

    public String getMerchant_id() {
        return merchant_id;
    }

    public void setMerchant_id(String merchant_id) {
        this.merchant_id = merchant_id;
    }

    public String getPlatform_id() {
        return platform_id;
    }

    public void setPlatform_id(String platform_id) {
        this.platform_id = platform_id;
    }

    public String getCreator_id() {
        return creator_id;
    }

    public void setCreator_id(String creator_id) {
        this.creator_id = creator_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getMin_num() {
        return min_num;
    }

    public void setMin_num(String min_num) {
        this.min_num = min_num;
    }

    public String getMax_num() {
        return max_num;
    }

    public void setMax_num(String max_num) {
        this.max_num = max_num;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

}
