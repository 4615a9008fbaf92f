/*
 * Holds a lesson comment request with a list of student ids and several text fields, filled by one
 * setData call on the nested Builder.
 */
package com.solrolor.baonahao_school.data.model.params;

import java.util.List;

public class SaveCommentParams extends BaseParams {
	public String lesson_id;
	/**
	 * Stored by reference, so changes the caller makes to the list later show up in this object.
	 */
	public List<String> student_id;
	public String class_evaluation;
	public String score;
	public String shortcoming;
	public String advantage;
	public String employee_id;
	public String class_type;

	public static class Builder {
		SaveCommentParams params;

		public Builder() {
			params = new SaveCommentParams();
		}

		/**
		 * All eight values are assigned as given, nulls included, and build returns this same
		 * instance.
		 */
		public Builder setData(String lesson_id, List<String> student_id,
		                       String class_evaluation, String score, String shortcoming, String advantage, String employee_id,String class_type) {
			params.lesson_id = lesson_id;
			params.student_id = student_id;
			params.class_evaluation = class_evaluation;
			params.score = score;
			params.shortcoming = shortcoming;
			params.advantage = advantage;
			params.employee_id = employee_id;
			params.class_type = class_type;
			return this;
		}

		public SaveCommentParams build() {
			return params;
		}
	}
}
