/*
 * Options for the reference-status filter, whose code the presenter sends as reference_status.
 * Equality compares code only, so two instances with the same code but different labels are equal.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.channel.kind;

/**
 * @描述 线索筛选的参照状态类型
 */
public class ChannelFilterType {
    public String label;
    public int    code;

    public ChannelFilterType(String label, int code) {
        this.label = label;
        this.code = code;
    }

    /**
     * ALL, code 0, is the presenter's starting filter.
     */
    public static ChannelFilterType ALL      = new ChannelFilterType("", 0);
    public static ChannelFilterType STAFF    = new ChannelFilterType("本校员工教师", 1);
    public static ChannelFilterType INVITED  = new ChannelFilterType("本机构邀请的", 2);
    public static ChannelFilterType OTHER    = new ChannelFilterType("", 3);

    @Override
    public boolean equals(Object obj) {
        if(obj  instanceof ChannelFilterType) {
            return this.code  == ((ChannelFilterType)obj).code;
        }else {
            return false;
        }
    }
}
