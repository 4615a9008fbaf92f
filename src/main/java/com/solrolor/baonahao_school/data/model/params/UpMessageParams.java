/*
 * Holds a message update for a user. The Builder sets is_delete and is_read separately, and the
 * two-argument build sets the user and message ids but returns the builder. Only the no-argument
 * build returns the params.
 */
package com.solrolor.baonahao_school.data.model.params;

import java.util.HashMap;
import java.util.Map;

public class UpMessageParams extends BaseParams {
    /**
     * is_delete :
     * is_read :
     */
    public Map<String, String> conditions;
    public String user_id;
    public String message_id;
    public String is_delete;
    public String is_read;

    public static class Builder {
        UpMessageParams params;

        public Builder() {
            params = new UpMessageParams();
            // conditions starts as an empty map here, and nothing in the builder adds entries to
            // it.
            params.conditions = new HashMap<>();

        }

        public Builder isDelete(String is_delete) {
            params.is_delete = is_delete;
            return this;
        }

        public Builder isReader(String is_read) {
            params.is_read = is_read;
            return this;
        }


        public Builder build(String user_id, String message_id) {
            params.user_id = user_id;
            params.message_id = message_id;
            return this;
        }


        public UpMessageParams build() {
            return params;
        }
    }
}
