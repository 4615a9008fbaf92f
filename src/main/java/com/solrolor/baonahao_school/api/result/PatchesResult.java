/*
 * Carries a list of Patch records under result. When result is null, getResult creates an empty
 * list and stores it, so callers can iterate or add without a null check. Items added to the
 * returned list stay in this object.
 */
package com.solrolor.baonahao_school.api.result;

import java.util.ArrayList;
import java.util.List;

public class PatchesResult extends BaseResult{

    /**
     * May be null until the first read. setResult(null) puts it back to null, and the next
     * getResult then replaces it with a new empty list.
     */
    private List<Patch> result;

    public void setResult(List<Patch> result) {
        this.result = result;
    }

    public List<Patch> getResult() {
        if (result == null) {
            // Stored rather than only returned, so two calls on an empty result give the same list
            // object, and additions to it are kept.
            result = new ArrayList<>();
        }
        return result;
    }

    /**
     * Static nested, so a Patch can be built without a PatchesResult. Every field is a String
     * except version_code.
     */
    public static class Patch{
        private String id;
        private String platform_id;
        private String download_link;
        private String created;
        private String modifier_id;
        private String creator_id;
        private String modified;
        private String content;
        /**
         * A boxed Integer, so it is null when never set, and unboxing that null to int throws
         * NullPointerException.
         */
        private Integer version_code;
        private String patch;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPlatform_id() {
            return platform_id;
        }

        public void setPlatform_id(String platform_id) {
            this.platform_id = platform_id;
        }

        public String getDownload_link() {
            return download_link;
        }

        public void setDownload_link(String download_link) {
            this.download_link = download_link;
        }

        public String getCreated() {
            return created;
        }

        public void setCreated(String created) {
            this.created = created;
        }

        public String getModifier_id() {
            return modifier_id;
        }

        public void setModifier_id(String modifier_id) {
            this.modifier_id = modifier_id;
        }

        public String getCreator_id() {
            return creator_id;
        }

        public void setCreator_id(String creator_id) {
            this.creator_id = creator_id;
        }

        public String getModified() {
            return modified;
        }

        public void setModified(String modified) {
            this.modified = modified;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public Integer getVersion_code() {
            return version_code;
        }

        public void setVersion_code(Integer version_code) {
            this.version_code = version_code;
        }

        public String getPatch() {
            return patch;
        }

        public void setPatch(String patch) {
            this.patch = patch;
        }
    }
}
