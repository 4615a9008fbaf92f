/*
 * Two date granularities for charts, each with a code string and a one-character label.
 */
package com.solrolor.baonahao_school.utils.chart;

public enum DateUnit {

        month("0", "月"),
        date("1", "日");

        DateUnit(String code, String label) {
            this.code = code;
            this.label = label;
        }

        public String getCode() {
            return code;
        }

        public String getValue() {
            return code;
        }

        String code;
        String label;
}
