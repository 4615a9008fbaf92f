/*
 * Holds one homework with its name, lesson, content, deadline and images, plus lists of audio and
 * video clips.
 */
package com.solrolor.baonahao_school.data.model.response;

import java.util.List;

public class GetHomeWorkResponse extends BaseResponse {

	public Result result;

	public static class Result {
		public Data data;

		public static class Data {

			public String id;
			public String name;
			public String lesson_name;
			public String content;
			public String deadline;
			public List<String> imgs;

			public List<Audio> audio;
			public List<Video> video;

			/**
			 * Audio and Video have the same two text fields, url and duration, but are kept as
			 * separate types.
			 */
			public static class Audio {
				public String duration;
				public String url;
			}

			public static class Video {
				public String url;
				public String duration;
			}
		}
	}
}
