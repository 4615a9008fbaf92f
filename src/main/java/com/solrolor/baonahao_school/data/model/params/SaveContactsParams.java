/*
 * Parameters for saving a clue's contact profile: student details, parent entries, school history
 * entries and intake fields. The single getData method, whatever its name suggests, assigns all
 * forty-three caller arguments, stamps merchant_id from the session merchant and platform_id from
 * the current config, then returns the builder for build. Parent and school data arrive as
 * separate lists, and nothing here checks their lengths against each other.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.AppEnvironment;

import java.util.List;

public class SaveContactsParams extends BaseParams {
	/**
	 * merchant_id and platform_id are not parameters of getData; it fills them itself from
	 * UserSession.getMerchant().getId() and the current AppEnvironment config.
	 */
	public String merchant_id;
	public String platform_id;
	public String employee_id;
	public String clue_id;
	public String student_name;
	public String avatar;
	public String sex;
	public String birthday;
	public String email;
	public String qq;
	public String telphone;
	public String wechat;
	public String nation_id;
	public String blood;
	public String card_type;
	public String card_num;
	public String hobby;
	public String character;
	public String medical_history;
	public String allergy_history;
	public String intro_student_id;
	public String intro_tearcher_id;
	public String intro_employee_id;
	public String address;
	public String remark;
	/**
	 * Parent data is split across parent_ids, parent_names, relations, phones and wechats, each a
	 * separate list, with parent_del kept beside them.
	 */
	public List<String> parent_ids;
	public List<String> parent_names;
	public List<String> relations;
	public List<String> phones;
	public List<String> wechats;
	public List<String> parent_del;
	/**
	 * School history is likewise split across history_ids, school_ids, grade_ids, directors and
	 * director_phones, with school_del kept beside them.
	 */
	public List<String> history_ids;
	public List<String> school_ids;
	public List<String> grade_ids;
	public List<String> directors;
	public List<String> director_phones;
	public List<String> school_del;
	public String is_assign;
	public String channel_id_1;
	public String channel_id_2;
	public String classification_id_1;
	public String classification_id_2;
	public String intention_id;
	public List<String> subject_id;
	public String intention_campus_id;

	public static class Builder {
		SaveContactsParams params;

		public Builder() {
			params = new SaveContactsParams();
		}

		/**
		 * Forty-three positional arguments, most of them Strings: the compiler catches a wrong
		 * count but not two Strings swapped, so edit call sites with care.
		 */
		public Builder getData(String employee_id, String clue_id, String student_name, String avatar, String sex,
		                       String birthday, String email, String qq, String telphone, String wechat, String nation_id,
		                       String blood, String card_type, String card_num, String hobby, String character, String medical_history,
		                       String allergy_history, String intro_student_id, String intro_tearcher_id, String intro_employee_id,
		                       String address, String remark, List<String> parent_ids, List<String> parent_names, List<String> relations,
		                       List<String> phones, List<String> wechats, List<String> parent_del, List<String> history_ids, List<String> school_ids,
		                       List<String> grade_ids, List<String> directors, List<String> director_phones, List<String> school_del, String is_assign,
		                       String channel_id_1, String channel_id_2, String classification_id_1, String classification_id_2,
		                       String intention_id, List<String> subject_id, String intention_campus_id) {
			// Read at the moment getData runs; a session change before build is not picked up.
			params.merchant_id = UserSession.getMerchant().getId();
			params.platform_id = AppEnvironment.getCurrentConfig().getPlatformId();
			params.employee_id = employee_id;
			params.clue_id = clue_id;
			params.student_name = student_name;
			params.avatar = avatar;
			params.sex = sex;
			params.birthday = birthday;
			params.email = email;
			params.qq = qq;
			params.telphone = telphone;
			params.wechat = wechat;
			params.nation_id = nation_id;
			params.blood = blood;
			params.card_type = card_type;
			params.card_num = card_num;
			params.hobby = hobby;
			params.character = character;
			params.medical_history = medical_history;
			params.allergy_history = allergy_history;
			params.intro_student_id = intro_student_id;
			params.intro_tearcher_id = intro_tearcher_id;
			params.intro_employee_id = intro_employee_id;
			params.address = address;
			params.remark = remark;
			// Lists are stored by reference, not copied, so later changes the caller makes to them
			// show through this object.
			params.parent_ids = parent_ids;
			params.parent_names = parent_names;
			params.relations = relations;
			params.phones = phones;
			params.wechats = wechats;
			params.parent_del = parent_del;
			params.history_ids = history_ids;
			params.school_ids = school_ids;
			params.grade_ids = grade_ids;
			params.directors = directors;
			params.director_phones = director_phones;
			params.school_del = school_del;
			params.is_assign = is_assign;
			params.channel_id_1 = channel_id_1;
			params.channel_id_2 = channel_id_2;
			params.classification_id_1 = classification_id_1;
			params.classification_id_2 = classification_id_2;
			params.intention_id = intention_id;
			params.subject_id = subject_id;
			params.intention_campus_id = intention_campus_id;
			return this;
		}

		/**
		 * Returns the builder's single instance; calling getData again afterwards would overwrite
		 * the fields of an object already returned.
		 */
		public SaveContactsParams build() {
			return params;
		}
	}
}
