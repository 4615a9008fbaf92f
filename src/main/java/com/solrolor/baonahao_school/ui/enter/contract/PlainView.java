/*
 * Declares nothing beyond MvpView, so any MvpView type satisfies it by extension.
 */
package com.solrolor.baonahao_school.ui.enter.contract;

import com.solrolor.www.lib.mvp.MvpView;

public interface PlainView extends MvpView{
}
