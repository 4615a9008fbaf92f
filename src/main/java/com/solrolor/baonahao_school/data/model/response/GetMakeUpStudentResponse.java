/*
 * Groups make-up students under sort_type keys; each student implements CharacterItem and stores
 * its own character through the interface getter and setter.
 */
package com.solrolor.baonahao_school.data.model.response;

import com.solrolor.baonahao_school.widget.lettlerview.CharacterItem;

import java.util.List;

public class GetMakeUpStudentResponse extends BaseResponse {

	public Result result;

	public static class Result {

		public List<Data> data;


		public static class Data {
			public String sort_type;

			public List<StudentList> student_list;

			public static class StudentList implements CharacterItem {
				/**
				 * Private, with no other writer in this class, so outside code changes it only
				 * through setCharacter.
				 */
				private String character;
				public String attendance_id;
				public String student_name;
				public String avatar;
				public String goods_name;
				public String lesson;
				/**
				 * Here status is a boolean that defaults to false, not a string code as in sibling
				 * models.
				 */
				public boolean status = false;


				@Override
				public String getCharacter() {
					return character;
				}

				@Override
				public void setCharacter(String character) {
					this.character = character;
				}
			}
		}
	}
}
