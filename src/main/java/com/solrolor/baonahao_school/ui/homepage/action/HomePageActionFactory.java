/*
 * Maps a home-page menu item to its HomePageAction. It turns the formatted alias into a class name
 * in this package and builds that class by reflection, passing the activity, the item and the
 * presenter. If the class, its constructor or the construction fails, the error is logged. A
 * DefaultHomePageAction made from the same arguments is then returned, so callers get an action
 * unless an unchecked exception escapes.
 */
package com.solrolor.baonahao_school.ui.homepage.action;

import android.app.Activity;

import com.solrolor.baonahao_school.data.model.response.GetMenuResponse;
import com.solrolor.baonahao_school.ui.homepage.presenter.HomePagePresenter;
import com.solrolor.baonahao_school.utils.AliasUtils;
import com.solrolor.baonahao_school.utils.PreferenceStore;
import com.solrolor.www.lib.mvp.BaseMvpActivity;
import com.solrolor.www.lib.tools.log.LogUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class HomePageActionFactory {

    public static HomePageAction create(GetMenuResponse.Result.Item item, Activity activity, HomePagePresenter view) {

        String tag = AliasUtils.format(item.alias);
        // Only the first character is uppercased, so a formatted tag of "homework" becomes
        // "Homework" and the lookup targets HomeworkAction; an empty tag makes substring(0, 1)
        // throw, which is not caught here.
        String top = tag.substring(0, 1).toUpperCase();
        String nameSpace = "com.solrolor.baonahao_school.ui.homepage.action.";
        String name = top + tag.substring(1);
        DefaultHomePageAction defaultHomePageAction = new DefaultHomePageAction(activity, item, view);
        // The thread-sign preference is stored before the reflective lookup, so it is set even
        // when that lookup fails, and it is only ever set to true here.
        if ("ThreadSign".equals(name) && item.statusX.equals("1")) {
            PreferenceStore.setThreadSign(true);
        }
        try {
            // the action class is looked up by name from the menu item's alias
            Class<?> clz = Class.forName(nameSpace + name + "Action");
            // The subclass must declare a constructor with exactly these three parameter types;
            // setAccessible lets a non-public one be used too.
            Constructor constructor = clz.getDeclaredConstructor(Activity.class, GetMenuResponse.Result.Item.class, HomePagePresenter.class);
            constructor.setAccessible(true);
            Object instance = constructor.newInstance(activity, item, view);
            return (HomePageAction) instance;
        } catch (ClassNotFoundException e) {
            if (activity instanceof BaseMvpActivity) {
                ((BaseMvpActivity) activity).showMessage(item.name + "模块加载失败");
            }
            LogUtils.error(e, item.name + "模块加载失败");
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            if (activity instanceof BaseMvpActivity) {
                ((BaseMvpActivity) activity).showMessage(item.name + "方法加载失败");
            }
            LogUtils.error(e, item.name + "方法加载失败");
            e.printStackTrace();
        } catch (InstantiationException e) {
            if (activity instanceof BaseMvpActivity) {
                ((BaseMvpActivity) activity).showMessage(item.name + "对象加载失败");
            }
            LogUtils.error(e, item.name + "对象加载失败");
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            LogUtils.error(e, item.name + "IllegalAccessException");
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            LogUtils.error(e, item.name + "InvocationTargetException");
            e.printStackTrace();
        }
        return defaultHomePageAction;
    }

}
