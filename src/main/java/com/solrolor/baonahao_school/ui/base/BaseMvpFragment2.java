package com.solrolor.baonahao_school.ui.base;

/**
 * Older name of the app's MVP fragment, kept by the chart card fragments.
 */
public abstract class BaseMvpFragment2 extends BaseMvpFragment {
}
