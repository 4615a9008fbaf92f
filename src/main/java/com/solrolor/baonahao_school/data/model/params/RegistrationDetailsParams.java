/*
 * Wraps the activity and goods ids in a conditions map fixed at construction; no method changes
 * that map afterwards.
 */
package com.solrolor.baonahao_school.data.model.params;

import java.util.HashMap;

public class RegistrationDetailsParams extends BaseParams {
	private HashMap<Object, Object> conditions = new HashMap<>();

	public RegistrationDetailsParams(String activity_id, String goodsId) {
		conditions.put("activity_id", activity_id);
		conditions.put("goods_id", goodsId);
	}
}
