/*
 * A checked exception for malformed data, with no message.
 */
package com.solrolor.www.lib.tools.net;

/**
 数据格式异常类
 */

public class FormatException extends Exception {

    //无参数的构造方法
    public FormatException() {
        super();
    }
}
