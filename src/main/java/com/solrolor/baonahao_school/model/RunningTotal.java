/*
 * Keeps static counters shared by every caller. sum accumulates, current is replaced on each call,
 * and total stays null until one of the three methods below runs.
 */
package com.solrolor.baonahao_school.model;

public class RunningTotal {

    // total 为 sum 与 current 之和, 每次修改后重新计算
    public static Integer total;

    public static Integer sum;

    private static Integer current;

    public static void setCurrent(int value) {
        if (current == null) current = 0;
        current = value;
        int localSum = sum == null ? 0 : sum;
        int localCurrent = current == null ? 0 : current;
        total = localCurrent + localSum;
    }

    /**
     * After addToSum(3), addToSum(3) and setCurrent(4), sum is 6 and total is 10. A null sum or
     * current counts as 0.
     */
    public static void addToSum(int value) {
        if (sum == null) {
            sum = 0;
        }

        sum += value;
        int localSum = sum == null ? 0 : sum;
        int localCurrent = current == null ? 0 : current;
        total = localCurrent + localSum;
    }

    /**
     * Zeroes only sum and leaves current as it is, so after the example above total becomes 4.
     */
    public static  void reset() {
        sum = 0;
        int localSum = sum == null ? 0 : sum;
        int localCurrent = current == null ? 0 : current;
        total = localCurrent + localSum;
    }
}
