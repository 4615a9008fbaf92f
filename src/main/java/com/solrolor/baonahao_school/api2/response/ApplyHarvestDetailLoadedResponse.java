/*
 * Wraps a single detail record two levels deep. The response holds an ApplyHarvestDetailResult,
 * whose detail field holds the ApplyHarvestDetail with its goods, channel, phone and commissioner
 * fields. Callers read getResult().getDetail() and must allow for either level being null.
 */
package com.solrolor.baonahao_school.api2.response;

public class ApplyHarvestDetailLoadedResponse extends BaseResponse{

    private ApplyHarvestDetailResult result;

    public ApplyHarvestDetailResult getResult() {
        return result;
    }

    public void setResult(ApplyHarvestDetailResult result) {
        this.result = result;
    }

    /**
     * Static, so both this holder and ApplyHarvestDetail can be created without an enclosing
     * response instance.
     */
    public static class ApplyHarvestDetailResult {

        private ApplyHarvestDetail detail;

        public ApplyHarvestDetail getDetail() {
            return detail;
        }

        /**
         * Replaces the whole detail object; nothing is merged with a previous value.
         */
        public void setDetail(ApplyHarvestDetail detail) {
            this.detail = detail;
        }

        /**
         * Every field is a String and stays null when unset; no parsing or formatting happens in
         * this class.
         */
        public static class ApplyHarvestDetail {
            private String goods_name;
            private String commission_phone;
            private String commissioner_id;
            private String parent_phone;
            private String channel_name;
            /**
             * modified is kept as raw text, so any date conversion or comparison is left to the
             * caller.
             */
            private String modified;

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getCommission_phone() {
                return commission_phone;
            }

            public void setCommission_phone(String commission_phone) {
                this.commission_phone = commission_phone;
            }

            public String getCommissioner_id() {
                return commissioner_id;
            }

            public void setCommissioner_id(String commissioner_id) {
                this.commissioner_id = commissioner_id;
            }

            public String getParent_phone() {
                return parent_phone;
            }

            public void setParent_phone(String parent_phone) {
                this.parent_phone = parent_phone;
            }

            public String getChannel_name() {
                return channel_name;
            }

            public void setChannel_name(String channel_name) {
                this.channel_name = channel_name;
            }

            public String getModified() {
                return modified;
            }

            public void setModified(String modified) {
                this.modified = modified;
            }
        }
    }
}
