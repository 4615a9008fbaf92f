/*
 * Holds a page of order rows with settlement sums, reached through getClassOtmOrderResult. The
 * page carries not_settled, settled and total_settled strings, and each OtmOrderDatas row repeats
 * those three names alongside ids, names and a float distribution_rate. All three classes
 * implement Serializable; the inner ones are non-static, so each object holds its enclosing
 * instance. order_id is the only field with a setter.
 */
package com.solrolor.baonahao_school.api.result;

import java.io.Serializable;
import java.util.ArrayList;

public class GetClassOtmOrderResult extends BaseResult implements Serializable
{
    private ClassOtmOrderResult result;

    /**
     * Unlike the other result classes in this package, this accessor is not named getResult.
     */
    public ClassOtmOrderResult getClassOtmOrderResult()
    {
        return result;
    }

    @Override
    public String toString()
    {
        return "GetClassOtmOrderResult{" + "result=" + result + '}';
    }

    public class ClassOtmOrderResult implements Serializable
    {
        private int total;

        private int total_page;

        private ArrayList<OtmOrderDatas> data;

        /**
         * The page-level sums are strings, so they must be parsed before any arithmetic.
         */
        private String not_settled;

        private String settled;

        private String total_settled;

        public int getTotal()
        {
            return total;
        }

        public int getTotal_page()
        {
            return total_page;
        }

        public ArrayList<OtmOrderDatas> getData()
        {
            return data;
        }

        public String getNot_settled()
        {
            return not_settled;
        }

        public String getSettled()
        {
            return settled;
        }

        public String getTotal_settled()
        {
            return total_settled;
        }

        public class OtmOrderDatas implements Serializable
        {
            private String created;

            private String reference_id;

            /**
             * A text flag, while distribution_rate is a float that defaults to 0 when unset;
             * nothing here ties one to the other.
             */
            private String is_distribution;

            /**
             * A float holds the rate only approximately; 0.1, for example, is not exact, so round
             * it before showing it as a percent.
             */
            private float distribution_rate;

            private String name;

            private String student_name;

            private String trade_no;

            private String not_settled;

            private String settled;

            private String total_settled;

            private String goods_id;

            private String student_id;

            private String order_id;
            private String creator_id;


            public String getCreator_id() {return creator_id;}

            public String getCreated()
            {
                return created;
            }

            public String getReference_id()
            {
                return reference_id;
            }

            public String getIs_distribution()
            {
                return is_distribution;
            }

            public float getDistribution_rate()
            {
                return distribution_rate;
            }

            public String getName()
            {
                return name;
            }

            public String getStudent_name()
            {
                return student_name;
            }

            public String getTrade_no()
            {
                return trade_no;
            }

            public String getNot_settled()
            {
                return not_settled;
            }

            public String getSettled()
            {
                return settled;
            }

            public String getTotal_settled()
            {
                return total_settled;
            }

            public String getGoods_id()
            {
                return goods_id;
            }

            public String getStudent_id()
            {
                return student_id;
            }

            public String getOrder_id()
            {
                return order_id;
            }

            /**
             * The only setter in this file, so order_id is the one row value other code can
             * replace after the row is built.
             */
            public void setOrder_id(String order_id)
            {
                this.order_id = order_id;
            }
        }
    }
}
