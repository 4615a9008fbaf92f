/*
 * Builds filter factors from names into one static list. Each call clears, refills and returns
 * that same list, so a list got from an earlier call changes too.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.helper;

import java.util.ArrayList;
import java.util.List;

import com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.model.ClueFactor;

public class FilterItemFactory {

    private static List<ClueFactor>items=new ArrayList<ClueFactor>();


    public static final List<ClueFactor> create(String... names){
        items.clear();
        for (String name:names){
            items.add(new ClueFactor(name));
        }
        return items;
    }

}
