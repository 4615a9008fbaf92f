/*
 * Gathers a teacher's score and comment for an answer, plus an optional audio entry, into one
 * object through Builder; buildeData pulls merchant_id from UserSession and platform_id from the
 * current AppEnvironment config, and buildeAudio writes into the audio map that the constructor
 * created.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.AppEnvironment;

import java.util.HashMap;
import java.util.Map;

public class HomeWorkUpdateAnswerParams extends BaseParams {

    private String platform_id;
    private String merchant_id;
    private String answer_id;
    private String score;
    private String comment;
    private Map<String, String> audio;
    private String employee_id;

    public static class Builder {

        private HomeWorkUpdateAnswerParams params;

        public Builder() {
            params = new HomeWorkUpdateAnswerParams();

            // The map is created here so buildeAudio can write to it without a null check; if
            // buildeAudio is never called it stays empty.
            params.audio = new HashMap<>();
        }

        /**
         *
         * @param score 分数
         * @param comment 点评的内容
         * @param answer_id 答案id
         * @param employee_id 老师id
         */
        public Builder buildeData(String comment, String score, String answer_id, String employee_id) {
            // Arguments arrive as comment, score, answer_id, employee_id, and the score is stored
            // as text exactly as given.
            params.score = score;
            params.comment = comment;
            params.answer_id = answer_id;
            params.employee_id = employee_id;
            params.merchant_id = UserSession.getMerchantId();
            params.platform_id = AppEnvironment.getCurrentConfig().getPlatformId();
            return this;
        }

        /**
         * 音频
         */
        public Builder buildeAudio(String url, String duration) {
            // A second call replaces both keys, so only the last url and duration are kept.
            params.audio.put("url",url);
            params.audio.put("duration",duration);
            return this;
        }

        public HomeWorkUpdateAnswerParams build() {
            return params;
        }
    }
}
