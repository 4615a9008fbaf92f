/*
 * Pairs a Module with a long time value. Both are set once in the constructor and can only be read
 * through the two getters.
 */
package com.solrolor.baonahao_school.model;

import com.solrolor.baonahao.school.dao.Module;

public class ModuleTimeHolder {
    private Module module;
    private long time;


    public ModuleTimeHolder(Module module,long time){
        this.module = module;
        this.time = time;
    }
    public Module getModule(){
        return module;
    }
    public long getTime(){
        return time;
    }
}
