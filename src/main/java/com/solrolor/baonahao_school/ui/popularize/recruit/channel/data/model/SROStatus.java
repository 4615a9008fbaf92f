package com.solrolor.baonahao_school.ui.popularize.recruit.channel.data.model;

/**
 * Which admission officers a channel filter shows: all, campus employees, officers the merchant
 * invited, or others.
 */
public enum SROStatus {
    ALL,
    CAMPUS_EMPLOYEE,
    INVITED,
    OTHERS
}
