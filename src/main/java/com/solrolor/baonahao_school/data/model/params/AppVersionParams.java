/*
 * Carries the installed app's version code, read through CommonUtils from the application instance
 * whenever an object is created.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.SchoolApplication;
import com.solrolor.baonahao_school.utils.CommonUtils;

/**
 * 获取版本更新参数
 */
public class AppVersionParams extends BaseParams {

    public int version_code = CommonUtils.getVersionCode(SchoolApplication.getInstance());
}
