/*
 * Adds one callback with no default, showPie, which each implementer must supply to draw the given
 * TurnPie.
 */
package com.solrolor.baonahao_school.ui.statistics.view.turn;

import com.solrolor.baonahao_school.ui.statistics.source.turn.TurnPie;
import com.solrolor.baonahao_school.ui.statistics.view.StatisticsView;

/**
 * 转班统计-补费、退费、合计
 */
public interface TurnPieView extends StatisticsView {

    void showPie(TurnPie turnPie);
}
