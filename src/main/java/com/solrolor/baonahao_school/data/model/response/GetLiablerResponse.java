/*
 * Returns assignees as groups. Each Result has a sort_type key and its Item list, and each Item
 * carries an id, a name, an avatar, a checked flag and a character.
 */
package com.solrolor.baonahao_school.data.model.response;

import com.solrolor.baonahao_school.ui.base.SaiXuanAdapter;
import com.solrolor.baonahao_school.widget.lettlerview.CharacterItem;
import java.util.List;

/**
 * The people a contact can be assigned to, grouped by initial letter.
 */
public class GetLiablerResponse extends BaseResponse {
    public List<Result> result;

    public List<Result> getResult() {
        return result;
    }

    public static class Result {
        public String sort_type;
        public List<Item> item;

        public String getSort_type() {
            return sort_type;
        }

        public List<Item> getItem() {
            return item;
        }

        /**
         * Implements both FilterItem and CharacterItem, so one object can serve either kind of
         * list. GetContactConditionResponse reuses it for its liabler options.
         */
        public static class Item implements SaiXuanAdapter.FilterItem, CharacterItem {
            public String id;
            public String name;
            /**
             * check and character are the only fields with setters, so they are the parts code can
             * change on a loaded item.
             */
            public boolean check;
            public String avatar;
            public String character;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getCharacter() {
                return character;
            }

            public void setCharacter(String character) {
                this.character = character;
            }

        }
    }
}
