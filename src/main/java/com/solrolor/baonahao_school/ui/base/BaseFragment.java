package com.solrolor.baonahao_school.ui.base;

/**
 * Older name of the app's MVP fragment, kept by the customer detail pages.
 */
public abstract class BaseFragment extends BaseMvpFragment {
}
