/*
 * Models the home menu reply and a flat row type for showing it. OutResult carries the merchant
 * avatar, totals, menu groups and report menus; each group Result holds a name and items. NewMenu
 * turns groups into rows, and the constructor used decides the row's type.
 */
package com.solrolor.baonahao_school.data.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetMenuResponse extends BaseResponse {

	public OutResult result;


	public static class Result {
		public String name;

		public List<Item> item;

		public static class Item {
			public String id;
			public String name;
			/**
			 * Gson fills statusX from the key status.
			 */
			@SerializedName("status")
			public String statusX;
			public String alias;
		}
	}

	public static class Report {
		public String name;

		public List<Result> item;
	}

	public static class OutResult {
		public String merchant_avatar;

		public MData data;

		public static class MData {
			public String student_total;
			public String class_total;
			public String teacher_total;
			public String campus_total;

		}

		public List<Result> menu;
		public Report menu_report;
		public Result menu_report_self;
	}


	public static class NewMenu {
		public enum Type{
			Title,Content
		}
		public Type type;
		public String name;
		public int groupIndex;
		public List<Result.Item> item;
		/**
		 * Each new row starts with more set to true and with first and zhedie set to false.
		 */
		public boolean more = true;

		public boolean first;
		public boolean zhedie;

		/**
		 * Builds a title row; for example, new NewMenu(2, name) gives type Title, groupIndex 2 and
		 * item null.
		 */
		public NewMenu(int groupIndex, String name) {
			this.type = Type.Title;
			this.name = name;
			this.groupIndex = groupIndex;
		}

		/**
		 * Builds a content row with type Content and a null name; groupIndex is stored the same
		 * way for both row kinds.
		 */
		public NewMenu(int groupIndex, List<Result.Item> item) {
			this.type = Type.Content;
			this.item = item;
			this.groupIndex = groupIndex;
		}
	}
}
