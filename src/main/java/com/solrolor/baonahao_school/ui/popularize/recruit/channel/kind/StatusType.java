/*
 * Stage values compared by code alone, with four constants coded 1 to 4. Two separately built
 * instances with the same code are equal even when their labels differ.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.channel.kind;

public class StatusType {
    public String label;
    public int    code;

    public StatusType(String label, int code) {
        this.label = label;
        this.code = code;
    }


    public static StatusType STAGE_1     = new StatusType("", 1);
    public static StatusType STAGE_2     = new StatusType("", 2);
    public static StatusType STAGE_3   = new StatusType("", 3);
    public static StatusType STAGE_4     = new StatusType("", 4);


    @Override
    public boolean equals(Object obj) {
        if(obj  instanceof StatusType) {
            return this.code  == ((StatusType)obj).code;
        }else {
            return false;
        }
    }
}
