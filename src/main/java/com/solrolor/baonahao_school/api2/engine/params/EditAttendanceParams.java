/*
 * Builds an attendance update for one lesson. setParams takes the class and lesson ids from the
 * Lesson and turns the student list into an attendance map keyed by list index. Each entry holds
 * an attendance id and a status. Merchant and member ids come from UserSession when the object is
 * created.
 */
package com.solrolor.baonahao_school.api2.engine.params;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.api2.response.AttendanceStudentsResponse;
import com.solrolor.baonahao_school.api2.response.Lesson;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 修改签到记录
 * 	JSONObject(“goods_id”,”lesson_id”，”attendance”),
 * 	attendance{}
 * 	0  ----  int
 *  attendance_id ---- String
 *  status ---- 1 出席 2 缺席 3 迟到 4早退
 */
public class EditAttendanceParams extends BaseParams {
	private String goods_id;
	private String lesson_id;
	private HashMap<Object, Object> attendance = new HashMap<>();
	private String merchant_id = UserSession.getMerchantId();
	private String member_id = UserSession.getMemberId();

	public void setParams(List<AttendanceStudentsResponse.Result.StudentAttendance> student_list, Lesson lesson) {
		this.goods_id = lesson.getGoods_id();//班级id
		this.lesson_id = lesson.getId();//课的id
		// Keys are Integer indexes 0, 1, 2 and so on. A second call overwrites those keys but
		// keeps any higher keys left from a longer earlier list.
		for (int i = 0; i < student_list.size(); i++) {
			Map<String, Object> map = new LinkedHashMap<>();
			AttendanceStudentsResponse.Result.StudentAttendance student = student_list.get(i);
			map.put("attendance_id", student.getId());
			map.put("status", student.getStatus());
			attendance.put(i, map);
		}
	}
}
