/*
 * Labelled popup options compared by code alone. The codes do not follow declaration order:
 * DEFAULT is 1, POPULAR is 2 and LATEST is 3.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.channel.kind;

public class ChannelPopupOption {
    public String label;
    public int code;

    public ChannelPopupOption(String label, int code) {
        this.label = label;
        this.code = code;
    }

    public static ChannelPopupOption DEFAULT = new ChannelPopupOption("", 1);
    public static ChannelPopupOption LATEST = new ChannelPopupOption("", 3);
    public static ChannelPopupOption POPULAR = new ChannelPopupOption("", 2);

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ChannelPopupOption) {
            return this.code == ((ChannelPopupOption) obj).code;
        } else {
            return false;
        }
    }
}
