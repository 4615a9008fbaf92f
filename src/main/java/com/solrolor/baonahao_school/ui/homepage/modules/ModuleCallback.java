/*
 * Listener for homepage module events: a tab chosen by position, one updated Module, or a changed
 * list of Modules.
 */
package com.solrolor.baonahao_school.ui.homepage.modules;

import java.util.List;

import com.solrolor.baonahao.school.dao.Module;

public interface ModuleCallback {
    void onTabSelected(int position);

    void onModuleUpdated(Module module);

    void onModulesChanged(List<Module> modules);
}
