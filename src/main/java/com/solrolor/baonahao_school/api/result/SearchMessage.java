/*
 * Pairs an int searchState with a Lesson and does not extend BaseResult. searchState reads 0 and
 * lesson reads null until their setters are called.
 */
package com.solrolor.baonahao_school.api.result;

import com.solrolor.baonahao.school.dao.Lesson;

public class SearchMessage {
	private int searchState;
	private Lesson lesson;

	public int getSearchState() {
		return searchState;
	}

	public void setSearchState(int searchState) {
		this.searchState = searchState;
	}

	public Lesson getLesson() {
		return lesson;
	}

	public void setLesson(Lesson lesson) {
		this.lesson = lesson;
	}
}
