/*
 * Base for home-page menu actions, each pairing one GetMenuResponse item with the host activity
 * and presenter. onClick logs, then gives the item id and this action to the presenter's
 * verifyAuth; subclasses put their navigation in tumpClick.
 */
package com.solrolor.baonahao_school.ui.homepage.action;

import android.app.Activity;
import android.widget.ImageView;

import com.solrolor.baonahao_school.data.model.response.GetMenuResponse;
import com.solrolor.baonahao_school.ui.homepage.presenter.HomePagePresenter;
import com.solrolor.baonahao_school.utils.ResourceUtils;
import com.solrolor.www.lib.tools.log.LogUtils;

public abstract class HomePageAction {
    protected Activity activity;
    GetMenuResponse.Result.Item item;
    HomePagePresenter presenter;
    ImageView img;

    public HomePageAction(Activity activity, GetMenuResponse.Result.Item item, HomePagePresenter presenter) {
        this.activity = activity;
        this.item = item;
        this.presenter = presenter;
    }

    public Activity visitActivity() {
        return activity;
    }

    public abstract void tumpClick();

    public void onClick() {
        LogUtils.logger(new Object[]{getClass().getSimpleName() + item.name});
        presenter.verifyAuth(item.id, this);
    }

    /**
     * statusX "1" picks the plain icon, any other value the locked one; alias "course" gives
     * "icon_home_course" or "icon_home_course_lock".
     */
    public int getIconResId() {
        return item.statusX.equals("1") ? ResourceUtils.getResourceId(activity, "icon_home_" + item.alias) : ResourceUtils.getResourceId(activity, "icon_home_" + item.alias + "_lock");
    }

    public void setImg(ImageView img) {
        this.img = img;
    }

    /**
     * setImg must be called first, as img is dereferenced; statusX becomes "2" or "1" so
     * getIconResId matches the shown icon.
     */
    public void imageLock(boolean isLock) {
        if (isLock) {
            item.statusX = "2";
            img.setImageResource(ResourceUtils.getResourceId(activity, "icon_home_" + item.alias + "_lock"));
        } else {
            item.statusX = "1";
            img.setImageResource(ResourceUtils.getResourceId(activity, "icon_home_" + item.alias));
        }
    }
}
