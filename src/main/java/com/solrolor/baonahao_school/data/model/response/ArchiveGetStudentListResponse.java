/*
 * Carries the archive student list as letter groups. Each Result pairs an initial with its
 * students, and each student Item implements CharacterItem through its character field.
 */
package com.solrolor.baonahao_school.data.model.response;

import com.solrolor.baonahao_school.widget.lettlerview.CharacterItem;

import java.util.List;

/**
 * Students with growth archives, grouped under the initial letter of their names.
 */
public class ArchiveGetStudentListResponse extends BaseResponse {
    /**
     * Stays null until it is filled, so readers should check it before they iterate.
     */
    public List<Result> result;

    public List<Result> getResult() {
        return result;
    }

    public static class Result {
        public String initial;
        public List<Item> item;

        public String getInitial() {
            return initial;
        }

        public List<Item> getItem() {
            return item;
        }

        public static class Item implements CharacterItem {
            public String clue_id;
            public String student_name;
            public String avatar;
            public String character;

            public String getClue_id() {
                return clue_id;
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
             * This is the only setter in Item, so character is the one field that code can change
             * through the type's own methods.
             */
            public void setCharacter(String character) {
                this.character = character;
            }

        }
    }
}
