/*
 * Wraps the member's bank cards in a Result whose data list holds one BankCard per card, each with
 * a name, number and type as strings.
 */
package com.solrolor.baonahao_school.data.model.response;

import java.util.List;

/**
 * The member's bank cards.
 */
public class BankCardsResponse extends BaseResponse {
    public Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {
        public List<BankCard> data;

        public List<BankCard> getData() {
            return data;
        }

        public static class BankCard {
            public String card_name;
            public String card_number;
            /**
             * Kept as text, so any mapping of the type to a label happens outside this class.
             */
            public String card_type;

            public String getCard_name() {
                return card_name;
            }

            public String getCard_number() {
                return card_number;
            }

            public String getCard_type() {
                return card_type;
            }

        }
    }
}
