/*
 * A response whose result is a dao AppVersion object.
 */
package com.solrolor.baonahao_school.data.model.response;

import com.solrolor.baonahao.school.dao.AppVersion;

public class AppVersionResponse extends BaseResponse {

    public AppVersion result;

}
