/*
 * Contract with no members of its own; it types a view as MvpView only.
 */
package com.solrolor.baonahao_school.ui.enter.contract;

import com.solrolor.www.lib.mvp.MvpView;

public interface NoopView extends MvpView{
}
