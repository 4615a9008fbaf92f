package com.solrolor.baonahao_school.api2.engine.params;

import android.text.TextUtils;

import cn.aft.tools.Predictor;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.ui.popularize.recruit.common.model.FilterItem;

import java.util.HashMap;

/**
 * 运营中心-课程库参数
 * 	conditions:
 * 		location_id  |地点
 * 		level	   |水平
 * 		source  |方式	 |value  class: FilterItem
 * 		sort  |排序	 |value class : FilterItem
 * 		fuzzy_query  | 搜索
 *	 page_infos:
 *	  	curr_page 当前页
 *	  	page_size 每页条数
 */
public class CourseLibraryParams extends BaseParams {
	private HashMap<String, Object> conditions = new HashMap<>();
	private HashMap<String, Object> page_infos = new HashMap<>();

	/**
	 * Optional filters are added only when non-empty, so an absent key means no filter rather than
	 * an empty value.
	 */
	public CourseLibraryParams(String raw_offering_id, String level, String fuzzy_query, FilterItem source_type, FilterItem search_sort, int curr_page, int page_size) {
		conditions.put("member_id",UserSession.getMemberId());//登录的账号(门户账号)
		conditions.put("merchant_id",UserSession.getMerchantId());//门户Id
		// raw_offering_id is sent under the location_id key.
		if(!TextUtils.isEmpty(raw_offering_id)){
			conditions.put("location_id",raw_offering_id);//地点
		}
		if(!TextUtils.isEmpty(level)){
			conditions.put("level",level);//水平
		}
		// For the FilterItem arguments the item's getValue result is sent, not the item itself.
		if(Predictor.isNotNull(source_type)){
			conditions.put("source",source_type.getValue());//方式
		}
		if(Predictor.isNotNull(search_sort)){
			conditions.put("sort",search_sort.getValue());//排序
		}
		if(!TextUtils.isEmpty(fuzzy_query)){
			conditions.put("fuzzy_query",fuzzy_query);//关键词
		}
		// Paging is always sent, even when every filter is left out.
		page_infos.put("curr_page",curr_page);
		page_infos.put("page_size",page_size);
	}
}
