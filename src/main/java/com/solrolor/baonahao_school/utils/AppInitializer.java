/*
 * Runs the app's startup setup in a fixed order: image loader placeholders, patching, the Rong IM
 * chat SDK, Bugly crash reporting, image cache options rooted at the temp storage directory,
 * ShareSDK, the database session and JPush push. The Rong IM step initialises the SDK with the app
 * key of the current environment config before it swaps the extension module and sets read
 * receipts. Both of those later steps go through the SDK's singletons (the extension manager and
 * RongIM.getInstance), so they only make sense after RongIM.init.
 */
package com.solrolor.baonahao_school.utils;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.ShareSDK;

import com.tencent.bugly.Bugly;
import com.solrolor.baonahao.school.dao.DaoSessionHelper;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.config.AppFlags;
import com.solrolor.baonahao_school.data.AppEnvironment;
import com.solrolor.baonahao_school.ui.im.plugin.PluginExtensionModule;
import com.solrolor.baonahao_school.ui.im.utils.SealAppContext;
import com.solrolor.baonahao_school.utils.image.ImageOptions;
import com.solrolor.baonahao_school.utils.patch.PatchHelper;
import com.solrolor.www.lib.tools.glide.ImageLoader2;
import com.solrolor.www.lib.tools.storage.FileStorage;
import com.solrolor.www.lib.tools.storage.StorageType;

import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.io.File;
import java.util.List;

/**
 * App 全局初始化工具类
 */
public class AppInitializer {

    static final String TAG = AppInitializer.class.getSimpleName();

    /**
     * 应用程序初始化，将初始化的过程集中进行管理。
     */
    public static void init(Context context) {
        //  全局图片加载默认配置
        ImageLoader2.setDefaults(R.mipmap.icon_stub, R.mipmap.icon_error);
        PatchHelper.init(context);
        //  融云初始化
        initRongIm(context);
        //  bugly 崩溃定位
        Bugly.init(context, "YOUR_BUGLY_APP_ID", AppFlags.releaseMode);
        ImageOptions.init(context, new File(FileStorage.getDirectoryPath(StorageType.TYPE_TEMP)));
        ShareSDK.initSDK(context);
        DaoSessionHelper.initDaoSession(context);
        //	极光推送
        JPushInterface.setDebugMode(AppFlags.debugMode);
        JPushInterface.init(context);
    }

    /**
     * 融云初始化
     */
    private static void initRongIm(Context context) {
        RongIM.init(context, AppEnvironment.getCurrentConfig().getRongAppKey());
        SealAppContext.init(context);
        replaceExtensionModule();
        setReadReceiptTypes();
    }

    /**
     * 替换融云默认扩展模块
     */
    public static void replaceExtensionModule() {
        // Scans the registered modules for the first DefaultExtensionModule. If the list is null
        // or holds no such module, nothing is unregistered and PluginExtensionModule is not
        // registered either, so the plugin is only ever added in place of a default module.
        List<IExtensionModule> moduleList = RongExtensionManager.getInstance().getExtensionModules();
        IExtensionModule defaultModule = null;
        if (moduleList != null) {
            for (IExtensionModule module : moduleList) {
                if (module instanceof DefaultExtensionModule) {
                    defaultModule = module;
                    break;
                }
            }
            if (defaultModule != null) {
                RongExtensionManager.getInstance().unregisterExtensionModule(defaultModule);
                RongExtensionManager.getInstance().registerExtensionModule(new PluginExtensionModule());
            }
        }
    }

    /**
     * 设置已读回执
     */
    public static void setReadReceiptTypes() {
        // Only private and group conversations are passed to the SDK for read receipts.
        final Conversation.ConversationType[] types = new Conversation.ConversationType[]{Conversation.ConversationType.PRIVATE, Conversation.ConversationType.GROUP};
        RongIM.getInstance().setReadReceiptConversationTypeList(types);
    }
}
