/*
 * Parses the employee's reward balances: the result wraps a data list, and each entry holds one
 * balance as the raw string from the answer.
 */
package com.solrolor.baonahao_school.api.result;

import java.util.List;

/**
 * The employee's reward balances.
 */
public class EmployeeFinancialAccountLoadedResult extends BaseResult {
    public Balances result;

    public Balances getResult() {
        return result;
    }

    public static class Balances {
        public List<Balance> data;

        public List<Balance> getData() {
            return data;
        }

        public static class Balance {
            /**
             * A string, so the reader must parse it before any arithmetic.
             */
            public String balances;

            public String getBalances() {
                return balances;
            }

        }
    }
}
