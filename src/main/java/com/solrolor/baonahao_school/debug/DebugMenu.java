/*
 * When LibConfig.debugEnabled is set, shows a selection dialog that either toggles the current
 * config's cache flag or overwrites the employee, merchant and member ids held by UserSession with
 * preset values. The static needsSnapshot flag and the three saved ids are shared by
 * showDebugMenu, the dialog listener and restoreSavedIds. An open while needsSnapshot is true
 * copies the current session ids. Both the "还原" item and restoreSavedIds set the flag back to true
 * after writing those ids. Which preset items appear depends on the environment name.
 */
package com.solrolor.baonahao_school.debug;

import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.AppEnvironment;
import com.solrolor.www.lib.app.LibConfig;
import com.solrolor.www.lib.app.SApplication;
import com.solrolor.www.lib.data.model.SelectModel;
import com.solrolor.www.lib.widget.dialog.SelectDialog;
import com.solrolor.www.lib.widget.dialog.SelectPopupWindow;

import java.util.ArrayList;
import java.util.List;

public class DebugMenu {

    // 为 true 时, 下次打开菜单会重新保存当前的 id
    public static boolean needsSnapshot = true;
    /**
     * These hold the session ids copied at a snapshot. They are null until the first showDebugMenu
     * call with debug enabled, and are kept across later opens until needsSnapshot is set again.
     */
    public static String savedEmployeeId;
    public static String savedMerchantId;
    public static String savedMemberId;

    /**
     * 还原成打开调试菜单时保存的 id
     */
    public static void restoreSavedIds() {
        // Does nothing unless debug is enabled. Setting needsSnapshot first means the next menu
        // open copies the ids as they stand after this restore.
        if (LibConfig.debugEnabled) {
            needsSnapshot = true;
            try {
                // Only the employee is checked for null. Any exception from the getters or the
                // setId calls is swallowed, and setId calls already made stay applied.
                if (UserSession.getEmployee() != null) {
                    // A null saved id, for example before any snapshot, writes back the id
                    // UserSession currently reports instead.
                    UserSession.getEmployee().setId(savedEmployeeId != null ? savedEmployeeId : UserSession.getEmployeeId());
                    UserSession.getMerchant().setId(savedMerchantId != null ? savedMerchantId : UserSession.getMerchantId());
                    UserSession.getMember().setId(savedMemberId != null ? savedMemberId : UserSession.getMemberId());
                }
            } catch (Exception ignore) {
            }
        }
    }

    public static void showDebugMenu(View parentView) {
        if (LibConfig.debugEnabled) {
            // The snapshot runs only once per arming, so switching users through the menu and
            // reopening it keeps the ids from before the first switch.
            if (needsSnapshot) {
                savedEmployeeId = UserSession.getEmployeeId();
                savedMerchantId = UserSession.getMerchantId();
                savedMemberId = UserSession.getMemberId();
                needsSnapshot = false;
            }
            List<DebugMenuItem> modelList = new ArrayList<>();
            // Id -1 marks the cache toggle, and its label names the action, e.g. "缓存关闭" when
            // caching is currently on.
            DebugMenuItem cacheItem = new DebugMenuItem(-1, null, null, "缓存" + (AppEnvironment.getCurrentConfig().isCacheEnabled() ? "关闭" : "开启"));
            // The constructor takes the merchant id before the employee id, so the merchant snapshot
            // is passed first.
            DebugMenuItem backItem = new DebugMenuItem(1, savedMerchantId, savedEmployeeId, "还原").withMemberId(savedMemberId);
            modelList.add(cacheItem);
            modelList.add(backItem);
            // Names "offLine" and "mine" add items 2 to 6, and "emulation" and "emulationmine" add
            // a different set. Any other name leaves only the cache and restore items.
            if (AppEnvironment.getCurrentConfig().getEnvironmentName().equals("offLine") || AppEnvironment.getCurrentConfig().getEnvironmentName().equals("mine")) {
                DebugMenuItem lbyfItem = new DebugMenuItem(2, "a7e431fbeb2b805b38180cd2ca8d1d27", "01d57eb9bef7135d418bac0eed20decc", "蓝海研发");
                DebugMenuItem teachItem = new DebugMenuItem(3, "40cf0a0f4dff476288865e5f8c934d0e", "2705cc13e17bed8e855f5f85916ccf25", "蓝海研发教师（有权限）");
                DebugMenuItem adminItem = new DebugMenuItem(4, "40cf0a0f4dff476288865e5f8c934d0e", "e2b6fb611523406e766e93cf09cb848a", "蓝海研发管理员（有权限）");
                //个人
                DebugMenuItem personalItem = new DebugMenuItem(5, "40cf0a0f4dff476288865e5f8c934d0e", "a07d35f7f64c8fa8e7d5c3bb67f8467a", "个人");

                // Its merchant and employee ids are null, so picking this item changes only the
                // member id.
                DebugMenuItem memberItem = new DebugMenuItem(6, null, null, "蓝海研发Member").withMemberId("fb2160e4cd054cc98673b2f3f9b678af");

                modelList.add(lbyfItem);
                modelList.add(teachItem);
                modelList.add(adminItem);
                modelList.add(personalItem);
                modelList.add(memberItem);

            } else if (AppEnvironment.getCurrentConfig().getEnvironmentName().equals("emulation") || AppEnvironment.getCurrentConfig().getEnvironmentName().equals("emulationmine")) {
                DebugMenuItem lbyfItem = new DebugMenuItem(2, "97ff3f092ee3983194fd7e7924280f24", "29c6a3b9df836a076ce8ab0bdfd096db", "小安仿真");
                DebugMenuItem teachItem = new DebugMenuItem(3, "97ff3f092ee3983194fd7e7924280f24", "4859ae608e0bce09dc40a810474a2486", "明月仿真");
                DebugMenuItem adminItem = new DebugMenuItem(4, "086650d2ad40417abe8607c769144061", "6980e8723d402af460bfd87f24144c02", "仿真老师");
                // This item and the next set all three ids, while items 2 to 4 here leave the
                // member id as it is.
                DebugMenuItem personalItem = new DebugMenuItem(5, "9f331628edd941009439f6fc25f8ef0f", "6ba55a5c6f740912a9daadc111e21468", "远航测试").withMemberId("320cb5e45001485a918deca4e18f1e5d");
                DebugMenuItem personalItem2 = new DebugMenuItem(6, "243afb89004a4bc39187b3d7e2c2acbe", "fe3d223ba8df3e0dbbf645a633325412", "陈明老师").withMemberId("532eb5c4d7cd46b591654ca1d9a43480");

                modelList.add(lbyfItem);
                modelList.add(teachItem);
                modelList.add(adminItem);
                modelList.add(personalItem);
                modelList.add(personalItem2);
            }
            // Built with the application context, not the context of parentView.
            SelectDialog<DebugMenuItem> dialog = new SelectDialog.Builder<DebugMenuItem>(SApplication.getAppContext())
                    .setModels(modelList)
                    .setItemColor(ContextCompat.getColor(SApplication.getAppContext(), R.color.colorPrimary))
                    .setItemTextSize(14)
                    .setCancelTextSize(14)
                    .setTitle("debug 测试数据").build();
            dialog.setListener(new SelectPopupWindow.SelectListener<DebugMenuItem>() {

                @Override
                public void onItemSelected(View view, DebugMenuItem data) {
                    // The cache toggle flips the flag only; session ids are untouched.
                    if (data.getId() == -1) {
                        if (AppEnvironment.getCurrentConfig().isCacheEnabled()) {
                            AppEnvironment.getCurrentConfig().setCacheEnabled(false);
                        } else {
                            AppEnvironment.getCurrentConfig().setCacheEnabled(true);
                        }
                    } else {
                        // Choosing restore writes the snapshot ids below and re-arms the snapshot,
                        // so the next open saves them anew.
                        if (data.getId() == 1) {
                            needsSnapshot = true;
                        }
                        // Each null field is skipped, so an item changes only the ids it carries.
                        // The restore item carries all three saved ids, nulls included.
                        if (data.employeeId != null) {
                            UserSession.getEmployee().setId(data.employeeId);
                        }
                        if (data.merchantId != null) {
                            UserSession.getMerchant().setId(data.merchantId);
                        }
                        if (data.memberId != null) {
                            UserSession.getMember().setId(data.memberId);
                        }
                    }
                }

                @Override
                public void onCancel(View view) {

                }

                @Override
                public void onAction(View view, int action) {

                }
            });
            // Shown centred in the window of parentView with no offset.
            dialog.showAtLocation(parentView, Gravity.CENTER, 0, 0);
        }
    }

    /**
     * Each id sets the session id of the same name. memberId stays null unless withMemberId is
     * called, which returns this for chaining.
     */
    public static class DebugMenuItem extends SelectModel {
        public String merchantId;
        public String memberId;
        public String employeeId;

        public DebugMenuItem(int id, String merchantId, String employeeId, String name) {
            super(id, name);
            this.merchantId = merchantId;
            this.employeeId = employeeId;
        }

        public DebugMenuItem withMemberId(String memberId) {
            this.memberId = memberId;
            return this;
        }
    }
}
