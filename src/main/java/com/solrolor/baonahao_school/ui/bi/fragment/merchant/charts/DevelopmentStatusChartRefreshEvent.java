/*
 * Empty class with no fields or methods; it carries meaning only through its type.
 */
package com.solrolor.baonahao_school.ui.bi.fragment.merchant.charts;

public class DevelopmentStatusChartRefreshEvent {
}
