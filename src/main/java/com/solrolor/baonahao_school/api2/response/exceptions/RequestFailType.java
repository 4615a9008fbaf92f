/*
 * Two int codes, 0 and 1, for the permission and data kinds of failure.
 */
package com.solrolor.baonahao_school.api2.response.exceptions;

public class RequestFailType {
    public static int PERMISSION_FAIL = 0;
    public static int DATA_FAIL = 1;
}
