/*
 * Wraps the start-up ads in a ResultBean whose data list holds DataBean entries, each with a file
 * path and a jump link.
 */
package com.solrolor.baonahao_school.data.model.response;

import java.util.List;

/**
 * The start-up advertisements.
 */
public class GetStartAdResponse extends BaseResponse {
    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        public List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            /**
             * Both are kept as text; neither the path nor the link is checked here.
             */
            public String filePath;
            public String jump_link;

            public String getFilePath() {
                return filePath;
            }

            public String getJump_link() {
                return jump_link;
            }

        }
    }
}
