/*
 * Wraps one page of clue entries. ClueHarvests holds total and total_page next to a data list of
 * ClueHarvest records, and each record is a flat set of properties for one clue. ClueHarvest
 * defines equality and hashing by auditions_id alone, so entries can be compared or deduplicated
 * by that ID whatever their other fields hold.
 */
package com.solrolor.baonahao_school.api2.response;

import android.text.TextUtils;

import java.util.List;

public class ClueHarvestLoadedResponse extends BaseResponse{

    private ClueHarvests result;

    public ClueHarvests getResult() {
        return result;
    }

    public void setResult(ClueHarvests result) {
        this.result = result;
    }

    /**
     * Static, so the page holder can be built without a response instance; its setters store
     * values with no checks.
     */
    public static class ClueHarvests {

        private int total;
        private int total_page;
        /**
         * Null when unset, and nothing here keeps it consistent with total or total_page.
         */
        private List<ClueHarvest> data;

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

        public List<ClueHarvest> getData() {
            return data;
        }

        public void setData(List<ClueHarvest> data) {
            this.data = data;
        }

        public static class ClueHarvest {

            private String auditions_id;
            private String created;
            /**
             * purchase_status is a raw int code that reads 0 when unset; its meaning is decided by
             * callers.
             */
            private int purchase_status;
            private String channel_name;
            private String avatar;
            private String campus_name;
            private String commissioner_id;
            private String type_name;
            private String reference_phone;
            private String parent_phone;
            /**
             * money is text rather than a number, so any arithmetic needs parsing by the caller,
             * who must also handle null.
             */
            private String money;
            private String goods_name;
            private String campus_id;

            public String getAuditions_id() {
                return auditions_id;
            }

            public void setAuditions_id(String auditions_id) {
                this.auditions_id = auditions_id;
            }

            public String getChannel_name() {
                return channel_name;
            }

            public void setChannel_name(String channel_name) {
                this.channel_name = channel_name;
            }

            public String getType_name() {
                return type_name;
            }

            public void setType_name(String type_name) {
                this.type_name = type_name;
            }

            public String getReference_phone() {
                return reference_phone;
            }

            public void setReference_phone(String reference_phone) {
                this.reference_phone = reference_phone;
            }

            public String getParent_phone() {
                return parent_phone;
            }

            public void setParent_phone(String parent_phone) {
                this.parent_phone = parent_phone;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }



            public String getCreated() {
                return created;
            }

            public void setCreated(String created) {
                this.created = created;
            }


            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getCommissioner_id() {
                return commissioner_id;
            }

            public void setCommissioner_id(String commissioner_id) {
                this.commissioner_id = commissioner_id;
            }

            public String getCampus_name() {
                return campus_name;
            }

            public void setCampus_name(String campus_name) {
                this.campus_name = campus_name;
            }

            public int getPurchase_status() {
                return purchase_status;
            }

            public void setPurchase_status(int purchase_status) {
                this.purchase_status = purchase_status;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getCampus_id() {
                return campus_id;
            }

            public void setCampus_id(String campus_id) {
                this.campus_id = campus_id;
            }
            /**
             * Ignores every field except auditions_id. For example, two entries with auditions_id
             * "a1" but different money or parent_phone are equal, so List.contains, indexOf and
             * remove treat them as the same clue.
             */
            @Override
            public boolean equals(Object obj) {
                // Any argument that is not a ClueHarvest returns false, including null, since
                // instanceof is false for null.
                if (obj instanceof ClueHarvest) {
                    ClueHarvest c = (ClueHarvest) obj;
                    // Two entries whose auditions_id is null compare as equal.
                    return TextUtils.equals(c.getAuditions_id(), getAuditions_id());

                }
                return false;
            }

            /**
             * Consistent with equals: equal IDs give equal hash codes, and a null ID maps to 0,
             * which matches two null-ID entries being equal. In a HashSet, adding a second entry
             * with the same auditions_id keeps the first one.
             */
            @Override
            public int hashCode() {
                // Changing auditions_id through its setter while an entry sits in a HashSet or
                // HashMap changes its hash, and the entry can no longer be found there.
                return auditions_id == null ? 0 : auditions_id.hashCode();
            }
        }
    }
}
