/*
 * Requests a single communication record by id. The Builder's getData also stamps the platform id
 * from the current AppEnvironment config.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.data.AppEnvironment;

/**
 * 获取单个沟通记录
 */

public class ArchiveGetOneParams extends BaseParams {
    /**
     * platform_id	是	string	应用id app接口类型标识
     */
    String platform_id;
    /**
     * id	是	string	沟通id
     */
    String id;

    public static class Builder {
        ArchiveGetOneParams params;

        public Builder() {
            params = new ArchiveGetOneParams();
        }

        public Builder getData(String id) {
            params.platform_id = AppEnvironment.getCurrentConfig().getPlatformId();
            params.id = id;
            return this;
        }

        /**
         * Returns the one instance the builder holds, so later getData calls still change it.
         */
        public ArchiveGetOneParams build() {
            return params;
        }
    }
}
