/*
 * Carries chart data: a float max and a list of items, each a date label and a float numerator.
 */
package com.solrolor.baonahao_school.data.model.response;

import java.util.ArrayList;
import java.util.List;

/**
 * The employees' figures for the BI chart.
 */
public class GetEmployeeBIResponse extends BaseResponse {
    public GetEmployeeBIResult result;

    public GetEmployeeBIResult getResult() {
        return result;
    }

    public static class GetEmployeeBIResult {
        public GetEmployeeBIData data;

        public GetEmployeeBIData getData() {
            return data;
        }

        public static class GetEmployeeBIData {
            /**
             * Comes with the answer rather than being worked out from items, so it need not match
             * the largest numerator.
             */
            public float max;
            /**
             * Typed as ArrayList rather than List, so callers get the concrete type directly.
             */
            public ArrayList<GetEmployeeBIItem> items;

            public float getMax() {
                return max;
            }

            public ArrayList<GetEmployeeBIItem> getItems() {
                return items;
            }

            public static class GetEmployeeBIItem {
                public String date;
                public float numerator;

                public String getDate() {
                    return date;
                }

                public float getNumerator() {
                    return numerator;
                }

            }
        }
    }
}
