package com.solrolor.baonahao_school.ui.base;

/**
 * The app-side name of the lib's view contract.
 */
public interface MvpView extends com.solrolor.www.lib.mvp.MvpView {
}
