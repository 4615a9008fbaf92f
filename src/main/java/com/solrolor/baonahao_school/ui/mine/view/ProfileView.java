/*
 * Empty MvpView subtype that declares no methods of its own.
 */
package com.solrolor.baonahao_school.ui.mine.view;

import com.solrolor.www.lib.mvp.MvpView;

public interface ProfileView extends MvpView {
}
