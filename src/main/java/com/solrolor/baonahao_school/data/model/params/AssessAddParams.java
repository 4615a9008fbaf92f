package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.data.AppEnvironment;

import java.util.List;
import java.util.Map;

/**
 * 添加评价
 */
public class AssessAddParams extends BaseParams {
    /**
     * platform_id	是	string	应用id app接口类型标识
     * employee_id	是	string	发布员工id
     * id	是	string	沟通记录id
     * content	是	string	主题
     * imgs	否	array	josn字符串 图片
     * video	否	array	josn字符串 视频
     * audio	否	array	josn字符串 音频
     */
    String platform_id;
    String employee_id;
    String id;
    String content;
    List<String> imgs;
    Map<String, String> video;
    Map<String, String> audio;

    /**
     * Builder wraps one instance, and build() returns it without copying.
     */
    public static class Builder {
        AssessAddParams params;

        public Builder() {
            params = new AssessAddParams();
        }

        /**
         * Lists and maps are kept by reference. id is the communication record id, not the
         * assessment id.
         */
        public Builder getData(String content, String employee_id, String id,
                               List<String> imgs, Map<String, String> video, Map<String, String> audio) {
            params.platform_id = AppEnvironment.getCurrentConfig().getPlatformId();
            params.content = content;
            params.employee_id = employee_id;
            params.id = id;
            params.audio = audio;
            params.imgs = imgs;
            params.video = video;
            return this;
        }

        public AssessAddParams build() {
            return params;
        }
    }
}
