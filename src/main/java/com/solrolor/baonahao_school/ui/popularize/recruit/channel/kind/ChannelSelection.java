/*
 * Date-range filter options. The presenter sends code as date_id and shows label in the filter
 * bar. Equality compares code only, so label and name play no part in it.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.channel.kind;

/**
 * @描述 日期范围筛选项
 */
public class ChannelSelection {
    public String label;
    public String name;
    public int    code;

    public ChannelSelection(String label, String name, int code) {
        this.label = label;
        this.name = name;
        this.code = code;
    }

    /**
     * The seven constants carry codes 1 through 7 in order, and RANGE_1 is the presenter's
     * starting range.
     */
    public static ChannelSelection RANGE_1        = new ChannelSelection("", "", 1);
    public static ChannelSelection RANGE_2        = new ChannelSelection("", "", 2);
    public static ChannelSelection RANGE_3        = new ChannelSelection("", "", 3);
    public static ChannelSelection RANGE_4        = new ChannelSelection("", "", 4);
    public static ChannelSelection RANGE_5        = new ChannelSelection("", "", 5);
    public static ChannelSelection RANGE_6        = new ChannelSelection("", "", 6);
    public static ChannelSelection RANGE_7        = new ChannelSelection("", "", 7);

    @Override
    public boolean equals(Object obj) {
        if(obj  instanceof ChannelSelection) {
            return this.code  == ((ChannelSelection)obj).code;
        }else {
            return false;
        }
    }
}
