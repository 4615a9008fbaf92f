/*
 * Marks library module setup as done.
 */
package com.solrolor.www.lib.tools.module;

/**
 * 库模块初始化入口。库本身没有需要注册的模块，init只标记管理器已就绪。
 */
public class ModuleManager {

    /**
     * Starts false, becomes true after init, and nothing sets it back.
     */
    private static boolean initialized = false;

    public static void init() {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
