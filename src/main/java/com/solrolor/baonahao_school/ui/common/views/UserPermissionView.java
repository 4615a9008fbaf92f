/*
 * Empty marker interface: an MvpView subtype that declares no methods of its own.
 */
package com.solrolor.baonahao_school.ui.common.views;

import com.solrolor.www.lib.mvp.MvpView;

public interface UserPermissionView extends MvpView {

}
