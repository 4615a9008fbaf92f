/*
 * Holds a per-day income and expenditure report as nested holders: result wraps data, data carries
 * yesterday's income, a max and one Source per date, and each Source has that day's totals plus
 * lists of named income and expenditure amounts. Every field is public, and each getter returns
 * the same reference, so a list a caller changes is the held list. Nothing here computes or checks
 * any value. A field never set stays null, or 0 for the floats.
 */
package com.solrolor.baonahao_school.data.model.response;

import java.util.List;

/**
 * The merchant's income and expenditure by day, with their sources.
 */
public class IncomeExpenditureResponse extends BaseResponse {
    public IncomeExpenditureSourceResult result;

    public IncomeExpenditureSourceResult getResult() {
        return result;
    }

    public static class IncomeExpenditureSourceResult {
        public Data data;

        public Data getData() {
            return data;
        }

        public static class Data {
            /**
             * Unlike the per-day float totals, this arrives as a String, so callers parse it
             * themselves.
             */
            public String yesterday_income;
            /**
             * Taken as sent. Nothing here derives it from the items' income or expenditure.
             */
            public float max;
            public List<Source> items;

            public String getYesterday_income() {
                return yesterday_income;
            }

            public float getMax() {
                return max;
            }

            public List<Source> getItems() {
                return items;
            }

            public static class Source {
                public String date;
                public float income;
                public float expenditure;
                /**
                 * Each entry's money is a String, and the float totals above are not summed from
                 * these lists here.
                 */
                public List<IncomeSource> income_source;
                public List<ExpenditureSource> expenditure_source;

                public String getDate() {
                    return date;
                }

                public float getIncome() {
                    return income;
                }

                public float getExpenditure() {
                    return expenditure;
                }

                public List<IncomeSource> getIncome_source() {
                    return income_source;
                }

                public List<ExpenditureSource> getExpenditure_source() {
                    return expenditure_source;
                }

                public static class IncomeSource {
                    public String name;
                    public String money;

                    public String getName() {
                        return name;
                    }

                    public String getMoney() {
                        return money;
                    }

                }
                /**
                 * Same shape as IncomeSource, but a separate type, so a list of one can't be
                 * passed as a list of the other.
                 */
                public static class ExpenditureSource {
                    public String name;
                    public String money;

                    public String getName() {
                        return name;
                    }

                    public String getMoney() {
                        return money;
                    }

                }
            }
        }
    }
}
