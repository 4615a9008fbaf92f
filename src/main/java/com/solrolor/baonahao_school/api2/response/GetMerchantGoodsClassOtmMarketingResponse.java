/*
 * Models a paged marketing list for one-to-many goods: the static result carries counts and a list
 * of MerchantGoodsClassOtmMarketingData entries. Each entry describes one promotion with its
 * product, prices, time window, group size limits and sales figures. The result and its entries
 * expose getters only, so their values are read exactly as stored.
 */
package com.solrolor.baonahao_school.api2.response;

import java.util.ArrayList;

public class GetMerchantGoodsClassOtmMarketingResponse extends BaseResponse {

    public GetMerchantGoodsClassOtmMarketingResult result;

    public void setResult(GetMerchantGoodsClassOtmMarketingResult result) {
        this.result = result;
    }

    public GetMerchantGoodsClassOtmMarketingResult getResult() {
        return result;
    }

    /**
     * 1对多产品营销列表响应
     */
    public static class GetMerchantGoodsClassOtmMarketingResult {

        private int total;
        /**
         * 营销列表总页数
         */
        private int total_page;

        private ArrayList<MerchantGoodsClassOtmMarketingData> data;

        /**
         * 营销列表数
         */
        public int getTotal() {
            return total;
        }

        /**
         * 营销列表总页数
         */
        public int getTotal_page() {
            return total_page;
        }

        public ArrayList<MerchantGoodsClassOtmMarketingData> getData() {
            return data;
        }

        public class MerchantGoodsClassOtmMarketingData {

            /**
             * Prices and times here are Strings, unlike the float prices in
             * GetGoodsClassOtmResponse. is_loot_all and is_low_price are also Strings, so compare
             * them with "1" or "0" as text, not as numbers. campus_address is split on commas:
             * "A,B" yields two places, and a value with no comma yields one.
             */
            private String id,//营销ID
                    goods_id,//产品ID
                    goods_name,//产品名字
                    cost,//产品原价
                    mall_cost,//产品售价
                    photo,//产品主图
                    price,//营销金额
                    browse_number,//产品浏览量
                    start_time,//营销开始时间
                    end_time,//营销截止时间
                    campus_address,//授课地点(多个用,分割)
                    is_loot_all,//允许抢购全部:1停止抢购，0继续抢购
                    is_low_price;//支持低价拼团（中断拼团）

            /**
             * min_num and max_num bound a group's size, and sale_num counts units sold. None of
             * them is checked here, so a caller cannot assume min_num is at most max_num.
             */
            private int min_num,//最小成团人数
                    max_num,///最大成团人数
                    sale_num;//营销产品销量

            private float sale_ratio;//营销已售占比 0~1

            public String getId() {
                return id;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getCost() {
                return cost;
            }

            public String getMall_cost() {
                return mall_cost;
            }

            public String getPhoto() {
                return photo;
            }

            public String getPrice() {
                return price;
            }

            public int getMin_num() {
                return min_num;
            }

            /**
             * 最大成团人数
             */
            public int getMax_num() {
                return max_num;
            }

            public int getSale_num() {
                return sale_num;
            }

            public String getStart_time() {
                return start_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public String getCampus_address() {
                return campus_address;
            }

            public String getIs_loot_all() {
                return is_loot_all;
            }

            public String getIs_low_price() {
                return is_low_price;
            }


            /**
             * sale_ratio is a fraction, so 0.4 shown as a percentage is 40. It is stored
             * separately from sale_num and is not recomputed here.
             */
            public float getSale_ratio() {
                return sale_ratio;
            }

            public String getBrowse_number() {
                return browse_number;
            }
        }
    }
}
