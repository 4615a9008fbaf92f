/*
 * Response whose public result field holds an AppVersion record and is read directly, without a
 * getter.
 */
package com.solrolor.baonahao_school.api2.response;

import com.solrolor.baonahao.school.dao.AppVersion;

/**
 * 功能：获取新版本
 */

public class AppVersionResponse extends BaseResponse {

    public AppVersion result;
}
