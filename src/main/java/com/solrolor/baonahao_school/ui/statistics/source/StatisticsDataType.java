/*
 * Holds the two string codes that tell a pie-plus-list layout from a list-only one.
 */
package com.solrolor.baonahao_school.ui.statistics.source;

public class StatisticsDataType {
    public static final String PieList = "1";//饼图+列表单一
    public static final String ListOnly = "2";//只有列表
}
