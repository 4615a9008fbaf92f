/*
 * Single-method callback interface whose attach call gives its implementer a TitleBarActivity
 * together with a BasePresenterDecorator.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.fragment.callback;

import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.base.TitleBarActivity;

public interface PresenterAttacher {
    void attach(TitleBarActivity activity, BasePresenterDecorator presenter);
}
