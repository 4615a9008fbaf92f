/*
 * Wraps one stored Users record in a public field for use as a list item.
 */
package com.solrolor.baonahao_school.ui.enter.fragment;

import com.solrolor.baonahao.school.dao.Users;

public class UserItem {
    public Users user;

    public UserItem(Users user) {
        this.user = user;
    }
}
