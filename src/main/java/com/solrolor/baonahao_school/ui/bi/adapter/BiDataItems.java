/*
 * Turns stored BI report rows into BiDataAdapter items. of(List) maps each row in order through
 * of(Object), which picks the name and value strings by row class. Item then serves those values
 * by column index. A row matching none of the checked classes falls through to the Locfinance
 * cast.
 */
package com.solrolor.baonahao_school.ui.bi.adapter;

import android.content.Context;

import com.solrolor.baonahao.school.dao.LocCampusReSignUp;
import com.solrolor.baonahao.school.dao.LocClassResignup;
import com.solrolor.baonahao.school.dao.LocLeadClass;
import com.solrolor.baonahao.school.dao.LocMerchantReSignUp;
import com.solrolor.baonahao.school.dao.LocParentScore;
import com.solrolor.baonahao.school.dao.LocStudent;
import com.solrolor.baonahao.school.dao.Locfinance;
import com.solrolor.baonahao_school.ui.bi.activity.XiaoQuXuBaoLvActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The stored BI report rows (the Loc* tables) as BiDataAdapter items: the name column, then the
 * value columns in the order of the row's fields; a campus renewal row opens that campus.
 */
public class BiDataItems {

    /**
     * Keeps input order and size. An empty list gives an empty list.
     */
    public static List<BiDataAdapter.BiDataItem> of(List<?> rows) {
        List<BiDataAdapter.BiDataItem> items = new ArrayList<>();
        for (Object row : rows) {
            items.add(of(row));
        }
        return items;
    }

    private static BiDataAdapter.BiDataItem of(final Object row) {
        if (row instanceof LocMerchantReSignUp) {
            final LocMerchantReSignUp r = (LocMerchantReSignUp) row;
            // The percent is concatenated as it is with "%" appended, so its text follows its
            // type's string form.
            return new Item(r.getCampus_name(), String.valueOf(r.getResignup_num()), r.getPercent() + "%") {
                // The only row type with a click target: it opens that campus by name and id. All
                // others inherit the empty itemClick.
                @Override
                public void itemClick(Context context) {
                    XiaoQuXuBaoLvActivity.start(context, r.getCampus_name(), r.getCampus_id());
                }
            };
        } else if (row instanceof LocCampusReSignUp) {
            LocCampusReSignUp r = (LocCampusReSignUp) row;
            return new Item(r.getGoods_name(), String.valueOf(r.getResignup_num()), r.getPercent() + "%");
        } else if (row instanceof LocClassResignup) {
            LocClassResignup r = (LocClassResignup) row;
            return new Item(r.getGoods_name(), String.valueOf(r.getResignup_num()), r.getPercent() + "%");
        } else if (row instanceof LocLeadClass) {
            LocLeadClass r = (LocLeadClass) row;
            return new Item(r.getGoods_name(), String.valueOf(r.getNum()));
        } else if (row instanceof LocParentScore) {
            LocParentScore r = (LocParentScore) row;
            // Four value columns, in the order total, class effect, service attitude, teaching
            // environment.
            return new Item(r.getGoods_name(), String.valueOf(r.getTotal()), String.valueOf(r.getClass_effect_score()),
                    String.valueOf(r.getService_attitude_score()), String.valueOf(r.getTeaching_environment_score()));
        } else if (row instanceof LocStudent) {
            LocStudent r = (LocStudent) row;
            return new Item(r.getCampus_name(), String.valueOf(r.getTotal_old()), String.valueOf(r.getTotal_new()));
        } else {
            // Any other row class is cast here, so an unexpected type throws ClassCastException.
            Locfinance r = (Locfinance) row;
            return new Item(r.getCampus_name(), String.valueOf(r.getNum()));
        }
    }

    private static class Item implements BiDataAdapter.BiDataItem {
        private final String name;
        private final String[] values;

        Item(String name, String... values) {
            this.name = name;
            this.values = values;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getValue(int pos) {
            // A column past this row's values gives "". For example, a LocLeadClass item has one
            // value, so getValue(1) returns "".
            return pos < values.length ? values[pos] : "";
        }

        /**
         * Empty, so rows without a target ignore taps.
         */
        @Override
        public void itemClick(Context context) {
        }
    }
}
