/*
 * Parses one page of reward records from the server. The result holds a data list whose entries
 * carry a name, a trade number, a settled value and an end date, each kept as the raw string the
 * answer sent.
 */
package com.solrolor.baonahao_school.api.result;

import java.util.List;

/**
 * One page of reward records.
 */
public class DistributionSettlementResult extends BaseResult {
    public RewardRecords result;

    public RewardRecords getResult() {
        return result;
    }

    public static class RewardRecords {
        public List<RewardRecord> data;

        public List<RewardRecord> getData() {
            return data;
        }

        public static class RewardRecord {
            public String name;
            public String trade_no;
            /**
             * Kept as a string, like end_date, so any numeric or date parsing is up to the caller.
             */
            public String settled;
            public String end_date;

            public String getName() {
                return name;
            }

            public String getTrade_no() {
                return trade_no;
            }

            public String getSettled() {
                return settled;
            }

            public String getEnd_date() {
                return end_date;
            }

        }
    }
}
