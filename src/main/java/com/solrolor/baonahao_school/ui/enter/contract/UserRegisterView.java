/*
 * Register-side UserView that redeclares showUser unchanged and adds a message display method.
 */
package com.solrolor.baonahao_school.ui.enter.contract;

import com.solrolor.baonahao.school.dao.Users;

public interface UserRegisterView extends UserView {
    @Override
    void showUser(Users users);

    void showMessage(String msg);
}
