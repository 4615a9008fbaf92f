/*
 * Plain holder for one filter factor's display name.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.model;

public class ClueFactor {


    public String name;

    public ClueFactor(String name){
        this.name=name;
    }

}
