/*
 * Contract with one callback that hands the view a single Groups record.
 */
package com.solrolor.baonahao_school.ui.im.view;

import com.solrolor.baonahao.school.dao.Groups;
import com.solrolor.www.lib.mvp.MvpView;

public interface GroupView extends MvpView {
    void showGroup(Groups groups);
}
