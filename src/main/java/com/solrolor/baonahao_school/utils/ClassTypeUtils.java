/*
 * Maps class-type codes to their Chinese labels, both through the ClassType enum and through a
 * string switch, and binds the label to a TextView.
 */
package com.solrolor.baonahao_school.utils;

import android.view.View;
import android.widget.TextView;

public class ClassTypeUtils {

    public enum ClassType{
        nomore("1","普通班"),
        onetoone("2","一对一"),
        gundong("3","滚动班"),
        quanrizhi("4","全日制"),
        other("","");

        public  String code;
        public String label;
        ClassType(String code,String label){
            this.code=code;
            this.label=label;
        }

        /**
         * Each constant's code is compared with the argument, so an unknown code or null falls
         * back to other.
         */
        public static ClassType fromCode(String code){
            for(ClassType v:values()){
                if(v.code.equals(code)){
                    return v;
                }
            }
            return other;
        }
    }

    public static String getTypeName(String type){
        String result=null;
        // Code "5" has a label here but no enum constant; any other code returns null.
        switch (type){
            case "1":
                result="普通班";
                break;
            case "2":
                result="一对一";
                break;
            case "3":
                result="滚动班";
                break;
            case "4":
                result="全日制";
                break;
            case "5":
                result = "直播课";
        }
        return result;
    }  public static void bindTypeName(String type,TextView text){
        // Null is checked first because switching on a null string throws; type "1" hides the
        // label, and every other type shows it.
        if(type==null||type.equals("1")){
            text.setVisibility(View.GONE);
        }else{
            text.setText(getTypeName(type));
            text.setVisibility(View.VISIBLE);
        }
    }

    public static void setClassType(String type, TextView text) {
        bindTypeName(type, text);
    }
}
