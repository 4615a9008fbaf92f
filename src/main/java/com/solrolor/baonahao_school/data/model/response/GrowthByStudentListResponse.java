/*
 * Carries growth records as groups. The data list of ResultBean holds DataBean groups, each a
 * sort_type key with its student list. Each StudentListBean implements CharacterItem through its
 * character field.
 */
package com.solrolor.baonahao_school.data.model.response;

import com.solrolor.baonahao_school.widget.lettlerview.CharacterItem;

import java.util.List;

/**
 * Growth records by student, grouped.
 */
public class GrowthByStudentListResponse extends BaseResponse {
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
             * Named sort_type here, like the groups in GetLiablerResponse, while the archive list
             * calls its group key initial.
             */
            public String sort_type;
            public List<StudentListBean> student_list;

            public String getSort_type() {
                return sort_type;
            }

            public List<StudentListBean> getStudent_list() {
                return student_list;
            }

            /**
             * Has the same fields as the Item in the archive list, but is keyed by student_id
             * rather than clue_id, so code moving between the two must use the right id.
             */
            public static class StudentListBean implements CharacterItem {
                public String student_id;
                public String student_name;
                public String avatar;
                public String character;

                public String getStudent_id() {
                    return student_id;
                }

                public String getStudent_name() {
                    return student_name;
                }

                public String getAvatar() {
                    return avatar;
                }

                public String getCharacter() {
                    return character;
                }

                /**
                 * The only setter here, so character is the one field that code can change on a
                 * loaded student.
                 */
                public void setCharacter(String character) {
                    this.character = character;
                }

            }
        }
    }
}
