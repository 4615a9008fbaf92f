/*
 * Adds two callbacks with no default, the text for setContinueInfo and the ContinuePie to draw, so
 * each implementer must supply both.
 */
package com.solrolor.baonahao_school.ui.statistics.view.continueapply;

import com.solrolor.baonahao_school.ui.statistics.source.continueapply.ContinuePie;
import com.solrolor.baonahao_school.ui.statistics.view.StatisticsView;

/**
 * 续报统计-续报率和收入
 */
public interface ContinueStatisticsPieView extends StatisticsView {

    void setContinueInfo(String continueInfo);

    void showPie(ContinuePie data);
}
