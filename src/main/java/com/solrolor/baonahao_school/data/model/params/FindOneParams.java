/*
 * Builder that only creates an empty FindOneParams; build returns that same instance, and no
 * fields are set here.
 */
package com.solrolor.baonahao_school.data.model.params;

public class FindOneParams extends BaseParams {
    public static class Builder {

        FindOneParams params;

        public Builder() {
            params = new FindOneParams();
        }

        public FindOneParams build() {
            return params;
        }
    }
}
