/*
 * Holds one page of harvest applications. The result carries total, total_page and a list of
 * entries, and each entry holds ids, names, phones, an avatar and a created value as strings.
 * Getters and setters at each level are plain field access, so callers reach an entry through
 * getResult, then getData, then the list.
 */
package com.solrolor.baonahao_school.data.model.response;

import java.util.List;

public class ApplyHarvestLoadedResponse extends BaseResponse{

    private ApplyHarvests result;

    public ApplyHarvests getResult() {
        return result;
    }

    public void setResult(ApplyHarvests result) {
        this.result = result;
    }

    public static class ApplyHarvests {

        /**
         * total and total_page are ints, so they read 0 until set.
         */
        private int total;
        private int total_page;
        /**
         * data is null until set, so an unset list differs from an empty page.
         */
        private List<ApplyHarvest> data;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getTotal_page() {
            return total_page;
        }

        public void setTotal_page(int total_page) {
            this.total_page = total_page;
        }

        /**
         * Returns the stored list itself, so changes made through it affect this object.
         */
        public List<ApplyHarvest> getData() {
            return data;
        }

        /**
         * Replaces the whole list, and no copy is made.
         */
        public void setData(List<ApplyHarvest> data) {
            this.data = data;
        }

        /**
         * ApplyHarvest is static nested, so entries can be created without an outer instance.
         */
        public static class ApplyHarvest {

            /**
             * Each entry carries both a reference phone and a parent phone, plus a reference id, a
             * campus name and a channel name.
             */
            private String ardoco_id;
            private String channel_name;
            private String reference_phone;
            private String goods_name;
            private String avatar;
            /**
             * created is a String and is not parsed here.
             */
            private String created;
            private String parent_phone;
            private String reference_id;
            private String campus_name;

            public String getArdoco_id() {
                return ardoco_id;
            }

            public void setArdoco_id(String ardoco_id) {
                this.ardoco_id = ardoco_id;
            }

            public String getChannel_name() {
                return channel_name;
            }

            public void setChannel_name(String channel_name) {
                this.channel_name = channel_name;
            }

            public String getReference_phone() {
                return reference_phone;
            }

            public void setReference_phone(String reference_phone) {
                this.reference_phone = reference_phone;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getCreated() {
                return created;
            }

            public void setCreated(String created) {
                this.created = created;
            }

            public String getParent_phone() {
                return parent_phone;
            }

            public void setParent_phone(String parent_phone) {
                this.parent_phone = parent_phone;
            }

            public String getReference_id() {
                return reference_id;
            }

            public void setReference_id(String reference_id) {
                this.reference_id = reference_id;
            }

            public String getCampus_name() {
                return campus_name;
            }

            public void setCampus_name(String campus_name) {
                this.campus_name = campus_name;
            }
        }
    }
}
