/*
 * Wraps a single Member as its result and offers only a getter.
 */
package com.solrolor.baonahao_school.api.result;

import com.solrolor.baonahao.school.dao.Member;

public class ModifyPhoneResult extends BaseResult {
	private Member result;

	public Member getResult() {
		return result;
	}
}
