/*
 * Builds an attendance-class query as two maps. conditions is seeded from the session in the
 * constructor; page_infos is filled by setPageInfo.
 */
package com.solrolor.baonahao_school.api2.engine.params;

import cn.aft.tools.Predictor;

import com.solrolor.baonahao_school.UserSession;

import java.util.HashMap;

/**
 * 获取签到班级
 */
public class AttendanceClassesParams extends BaseParams {
	private HashMap<Object, Object> conditions = new HashMap<>();
	private HashMap<Object, Object> page_infos = new HashMap<>();

	public AttendanceClassesParams(){
		conditions.put("merchant_id", UserSession.getMerchantId());
		String teacher_id;
		// Role type 1 leaves teacher_id empty, so no teacher filter is added. Other roles are
		// limited to their own employee id.
		if(UserSession.getRoleType() == 1){
			teacher_id = "";//全部老师的班级
		}else {
			teacher_id = UserSession.getEmployeeId();
		}
		if(Predictor.isNotEmpty(teacher_id)){
			conditions.put("teacher_id",teacher_id);
		}
	}

	/**
	 * The first argument is stored under open_date and the second under fuzzy_query. A repeated
	 * call overwrites both.
	 */
	public void setParams(String goods_id,String lesson_id) {
		conditions.put("open_date", goods_id);//开课日期
		conditions.put("fuzzy_query", lesson_id);//模糊查询
	}
	public void setPageInfo(int currPage,int pageSize){
		page_infos.put("curr_page",currPage);
		page_infos.put("page_size",pageSize);
	}
}
