/*
 * Adds the installed app's numeric version code, read when the object is constructed, to the
 * version name inherited from BaseParams.
 */
package com.solrolor.baonahao_school.api2.engine.params;

import com.solrolor.baonahao_school.SchoolApplication;
import com.solrolor.baonahao_school.utils.CommonUtils;

public class AppVersionParams extends BaseParams {
	public int version_code = CommonUtils.getVersionCode(SchoolApplication.getAppContext());
}
