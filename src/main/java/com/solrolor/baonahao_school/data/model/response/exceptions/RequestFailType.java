/*
 * These public static ints are not final, so any code can reassign them.
 */
package com.solrolor.baonahao_school.data.model.response.exceptions;

public class RequestFailType {
    public static int PERMISSION_FAIL = 0;//没有权限
    public static int DATA_FAIL = 1;//请求数据失败
}
