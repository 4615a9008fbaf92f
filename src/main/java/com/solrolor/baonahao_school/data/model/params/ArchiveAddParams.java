package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.data.AppEnvironment;

import java.util.List;
import java.util.Map;

/**
 * 添加沟通记录
 */

public class ArchiveAddParams extends BaseParams {
    /**
     * platform_id	是	string	应用id app接口类型标识
     */
    String platform_id;
    /**
     * content	是	string	主题
     */
    String content;
    /**
     * clue_id	是	string	线索id
     */
    String clue_id;
    /**
     * audio	是	array	音频
     */
    Map<String, String> audio;
    /**
     * imgs	是	array	图片
     */
    List<String> imgs;
    /**
     * video	是	array	视频
     */
    Map<String, String> video;
    /**
     * employee_id	是	string	员工id
     */
    String employee_id;

    /**
     * Builder wraps one instance, and build() returns that same object.
     */
    public static class Builder {
        ArchiveAddParams params;

        public Builder() {
            params = new ArchiveAddParams();
        }

        /**
         * The image list and the video and audio maps are stored by reference. Changing them after
         * this call changes the request too.
         */
        public Builder getData(String content, String clue_id, List<String> imgs,
                               Map<String, String> video, Map<String, String> audio, String employee_id) {
            params.platform_id = AppEnvironment.getCurrentConfig().getPlatformId();
            params.content = content;
            params.clue_id = clue_id;
            params.audio = audio;
            params.imgs = imgs;
            params.video = video;
            params.employee_id = employee_id;
            return this;
        }

        public ArchiveAddParams build() {
            return params;
        }
    }

}
