/*
 * Builds HomePageParams for the recruit home-page statistic cards, each with paired left and right
 * values and captions. Per the captions, the left side is this month's figure and the right is the
 * overall total. Values arrive as preformatted strings and are only concatenated into captions,
 * never parsed.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.content;

import com.solrolor.baonahao_school.ui.popularize.recruit.besro.model.params.HomePageParams;

public class StatCardFactory {
    /**
     * The tx fields on the left take the monthly values and those on the right the all-time ones.
     * Both pb total captions are built from the monthly arguments; e.g. monthlyAchivement "12"
     * gives 本月被购买12条. Only this card sets selected to true.
     */
    public static HomePageParams createPurchaseCard(String allAchivement, String allAchivementNumber, String monthlyAchivement, String monthlyAchivementNumber) {
        HomePageParams params = new HomePageParams();
        params.setPbLeftDesc("购买率");
        params.setPbRightDesc("购买率");
        params.setTxRightCount(allAchivement);
        params.setTxRightNumber(allAchivementNumber);
        params.setTxLeftCount(monthlyAchivement);
        params.setTxLeftNumber(monthlyAchivementNumber);
        params.setPbLeftTotalNumber("本月被购买" + monthlyAchivement + "条");
        params.setPbRightTotalNumber("合计被购买" + monthlyAchivementNumber + "条");
        params.setSelected(true);
        return params;
    }

    /**
     * Sets both pb counts but only the left tx values. Both captions state yuan amounts taken from
     * the two monthly income arguments.
     */
    public static HomePageParams createReceivedCard(String allincomeCount, String monthcountCount, String monthincomeCount, String monthincomeNumber) {

        HomePageParams params = new HomePageParams();
        params.setPbLeftDesc("已入账");
        params.setPbRightDesc("已入账");
        params.setPbLeftCount(allincomeCount);
        params.setPbRightCount(monthcountCount);
        params.setTxLeftCount(monthincomeCount);
        params.setTxLeftNumber(monthincomeNumber);
        params.setPbLeftTotalNumber("本月应收" + monthincomeCount + "元");
        params.setPbRightTotalNumber("合计应收" + monthincomeNumber + "元");
        return params;
    }

    /**
     * The three summary builders differ only in their captions. For example,
     * createIncomeSummary("120", "900") shows 120 under this month's received yuan and 900 under
     * the overall total.
     */
    public static HomePageParams createIncomeSummary(String leftTotaleNumber, String rightTotalNumber) {
        HomePageParams params = new HomePageParams();
        params.setTxLeftTotalNumber(leftTotaleNumber);
        params.setTxRightTotalNumber(rightTotalNumber);
        params.setTxLeftDesc("本月已入账（元）");
        params.setTxRightDesc("合计已入账（元）");
        return params;
    }

    public static HomePageParams createContributionSummary(String leftTotaleNumber, String rightTotalNumber) {
        HomePageParams params = new HomePageParams();
        params.setTxLeftTotalNumber(leftTotaleNumber);
        params.setTxRightTotalNumber(rightTotalNumber);
        params.setTxLeftDesc("本月贡献条数");
        params.setTxRightDesc("合计贡献条数");
        return params;
    }

    public static HomePageParams createEnrollmentSummary(String leftTotaleNumber, String rightTotalNumber) {
        HomePageParams params = new HomePageParams();
        params.setTxLeftTotalNumber(leftTotaleNumber);
        params.setTxRightTotalNumber(rightTotalNumber);
        params.setTxLeftDesc("本月报班人数");
        params.setTxRightDesc("合计报班人数");
        return params;
    }

}
