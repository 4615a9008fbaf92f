// Stand-in for RongCloud IMKit's RongExtensionManager (io.rong.imkit): the registered extension modules.
package io.rong.imkit;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RongExtensionManager {
    private static final RongExtensionManager INSTANCE = new RongExtensionManager();

    private final List<IExtensionModule> modules = new CopyOnWriteArrayList<>();
    private String appKey;

    public static RongExtensionManager getInstance() {
        return INSTANCE;
    }

    public List<IExtensionModule> getExtensionModules() {
        return modules;
    }

    /** Adds a module; once the IM is initialised, the module is initialised right away. */
    public void registerExtensionModule(IExtensionModule module) {
        if (module == null || modules.contains(module)) {
            return;
        }
        modules.add(module);
        if (appKey != null) {
            module.onInit(appKey);
        }
    }

    public void unregisterExtensionModule(IExtensionModule module) {
        modules.remove(module);
    }

    void init(String appKey) {
        this.appKey = appKey;
        for (IExtensionModule module : modules) {
            module.onInit(appKey);
        }
    }
}
