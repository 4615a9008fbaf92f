package com.solrolor.baonahao_school.ui.bi.view.simple.nested;

import com.solrolor.baonahao_school.ui.bi.view.income.IncomeExpenditureView;

/**
 * Describe:收入支出
 */
public interface NestedIncomeView extends IncomeExpenditureView {
}
