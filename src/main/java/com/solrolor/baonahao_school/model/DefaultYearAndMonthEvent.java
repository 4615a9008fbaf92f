/*
 * An empty class; an instance carries nothing beyond its type.
 */
package com.solrolor.baonahao_school.model;

public class DefaultYearAndMonthEvent{


}
