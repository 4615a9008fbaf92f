/*
 * Wraps a verify_code String in a static nested entity that can be created without an outer
 * instance. The entity has only a getter, so nothing in this file sets the code.
 */
package com.solrolor.baonahao_school.api.result;

public class VerifyCodeResult extends BaseResult {
    private VerifyCodeResultEntity result;

    public VerifyCodeResultEntity getResult() {
        return result;
    }

    public static class VerifyCodeResultEntity {
        private String verify_code;

        public String getVerify_code() {
            return verify_code;
        }
    }
}
