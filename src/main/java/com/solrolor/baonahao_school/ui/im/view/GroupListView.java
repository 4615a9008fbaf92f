/*
 * Contract with one callback that passes the view the whole list of Groups to show.
 */
package com.solrolor.baonahao_school.ui.im.view;

import com.solrolor.baonahao.school.dao.Groups;
import com.solrolor.www.lib.mvp.MvpView;

import java.util.List;

public interface GroupListView extends MvpView {

    void showGroups(List<Groups> groups);
}
