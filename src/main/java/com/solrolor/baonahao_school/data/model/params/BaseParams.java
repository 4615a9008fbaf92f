/*
 * Base class extended by each params class, adding the app version name read through CommonUtils
 * on every construction.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.SchoolApplication;
import com.solrolor.baonahao_school.utils.CommonUtils;
import com.solrolor.www.lib.data.model.SysParams;

public class BaseParams extends SysParams {

    public String version = CommonUtils.getVersionName(SchoolApplication.getInstance());

}
