/*
 * Provides only a Builder, which creates an instance with no fields beyond those of BaseParams and
 * returns it from build.
 */
package com.solrolor.baonahao_school.data.model.params;

/**
 * This class is 编辑作业
 *
 */
public class EditHomeworkParams extends BaseParams{

    public static class Builder{
        EditHomeworkParams params;
        public Builder(){
            params = new EditHomeworkParams();
        }
        public EditHomeworkParams build(){
            return params;
        }

    }
}
