/*
 * Two sort directions whose name() values are the lowercase strings desc and asc.
 */
package com.solrolor.baonahao_school.utils.order;

public enum SortOrder {
    desc,
    asc
}
