/*
 * Parameters for saving a communication record on a clue. setData takes fourteen caller values and
 * also fills merchant_id from UserSession and platform_id from the current AppEnvironment config,
 * so once it runs the object carries the session merchant and the platform. build returns the same
 * instance the Builder created.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.AppEnvironment;

import java.util.List;

public class SaveCommunicationRecordParams extends BaseParams {
	public String merchant_id;
	public String platform_id;
	public String employee_id;
	public String clue_id;
	public String content;
	public String communication_type;
	public String channel_id_1;
	public String channel_id_2;
	public String classification_id_1;
	public String classification_id_2;
	public String intention_id;
	public String next_contact_date;
	/**
	 * Kept as the caller's list reference, not a copy.
	 */
	public List<String> subject_id;
	public String invite_date;
	public String audition_date;
	public String market_activity_id;

	public static class Builder {
		SaveCommunicationRecordParams params;

		public Builder() {
			params = new SaveCommunicationRecordParams();
		}

		/**
		 * Values are positional, and all but subject_id are Strings, so swapping two of them
		 * compiles without complaint.
		 */
		public Builder setData(String employee_id, String clue_id, String content, String communication_type,
		                       String channel_id_1, String channel_id_2, String classification_id_1, String classification_id_2,
		                       String intention_id, String next_contact_date, List<String> subject_id, String invite_date, String audition_date,
		                       String market_activity_id) {
			// Merchant and platform are read when setData is called, not at build time, so a
			// session change between the two calls is not reflected.
			params.merchant_id = UserSession.getMerchantId();
			params.platform_id = AppEnvironment.getCurrentConfig().getPlatformId();
			params.employee_id = employee_id;
			params.clue_id = clue_id;
			params.content = content;
			params.communication_type = communication_type;
			params.channel_id_1 = channel_id_1;
			params.channel_id_2 = channel_id_2;
			params.classification_id_1 = classification_id_1;
			params.classification_id_2 = classification_id_2;
			params.intention_id = intention_id;
			params.next_contact_date = next_contact_date;
			params.subject_id = subject_id;
			params.invite_date = invite_date;
			params.audition_date = audition_date;
			params.market_activity_id = market_activity_id;
			return this;
		}

		public SaveCommunicationRecordParams build() {
			return params;
		}
	}
}
