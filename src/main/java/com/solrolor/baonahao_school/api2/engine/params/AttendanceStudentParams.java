/*
 * Builds a query for the students of one lesson. The constructor sets the merchant condition,
 * setParams adds the class and lesson ids, and setPageInfo fixes the paging.
 */
package com.solrolor.baonahao_school.api2.engine.params;

import com.solrolor.baonahao_school.UserSession;

import java.util.HashMap;

/**
 * 获取签到学生
 * 	JSONObject(“conditions”,”curr_page”,”page_size”,”goods_id”,”lesson_id”)
 */
public class AttendanceStudentParams extends BaseParams {
	private HashMap<Object, Object> conditions = new HashMap<>();
	private HashMap<Object, Object> page_infos = new HashMap<>();

	public AttendanceStudentParams(){
		conditions.put("merchant_id", UserSession.getMerchantId());
	}

	public void setParams(String goods_id,String lesson_id) {
		conditions.put("goods_id", goods_id);//班级id
		conditions.put("lesson_id", lesson_id);//课次id
	}
	/**
	 * Always asks for page 1 with a page size of 1000.
	 */
	public void setPageInfo(){
		page_infos.put("curr_page",1);
		page_infos.put("page_size",1000);
	}
}
