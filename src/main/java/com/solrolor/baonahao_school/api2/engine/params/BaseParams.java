/*
 * Root of every request parameter class here. Each instance records the app's version name when it
 * is constructed, before any subclass constructor body runs.
 */
package com.solrolor.baonahao_school.api2.engine.params;

import com.solrolor.baonahao_school.SchoolApplication;
import com.solrolor.baonahao_school.utils.CommonUtils;

public class BaseParams {
	public String version = CommonUtils.getVersionName(SchoolApplication.getAppContext());
}
