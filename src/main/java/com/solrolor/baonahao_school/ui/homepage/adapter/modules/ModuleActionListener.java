/*
 * Adds to ModuleCallback the calls a module grid makes to count, select, move and hide modules and
 * to read or leave edit mode.
 */
package com.solrolor.baonahao_school.ui.homepage.adapter.modules;

import com.solrolor.baonahao_school.ui.homepage.modules.ModuleCallback;

public interface ModuleActionListener extends ModuleCallback {

    int getModuleCount();

    void onModuleSelected(int indexOfParent);

    void onModuleMoved(int fromPosition, int toPosition);

    void onModuleHidden(int position);

    boolean isEditing();

    void exitEditMode();
}
