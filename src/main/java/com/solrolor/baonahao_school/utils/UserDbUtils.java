/*
 * Reads and deletes stored users through the DAO session. Each deletion also posts a UserItem that
 * wraps the removed user on the EventBus.
 */
package com.solrolor.baonahao_school.utils;

import com.solrolor.baonahao.school.dao.DaoSessionHelper;
import com.solrolor.baonahao.school.dao.Users;
import com.solrolor.baonahao.school.dao.UsersDao;
import com.solrolor.baonahao_school.ui.enter.fragment.UserItem;
import com.solrolor.www.lib.tools.bus.EventBus;

import java.util.List;

public class UserDbUtils {
    public static List<Users> queryAllUsers() {
        // Ordered by descending Id, so the highest ids come first.
        return DaoSessionHelper.getDaoSession().getUsersDao().queryBuilder().orderDesc(UsersDao.Properties.Id).build().list();
    }

    public static void deleteUser(Users user) {
        DaoSessionHelper.getDaoSession().getUsersDao().delete(user);
        // Posted only after the delete, so listeners see the row already gone.
        EventBus.post(new UserItem(user));
    }
}
