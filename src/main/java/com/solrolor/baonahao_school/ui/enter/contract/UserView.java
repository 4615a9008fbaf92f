/*
 * List-page contract for screens that display a Users record and expose a LoginCallback fragment
 * to their presenter.
 */
package com.solrolor.baonahao_school.ui.enter.contract;

import com.solrolor.baonahao.school.dao.Users;
import com.solrolor.baonahao_school.ui.base.ListPageView;
import com.solrolor.baonahao_school.ui.enter.fragment.LoginCallback;

public interface UserView extends ListPageView {
    void showUser(Users users);

    LoginCallback getLoginFragment();
}
