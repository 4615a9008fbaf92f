package com.solrolor.baonahao_school.utils;

import android.content.Context;

/**
 * Finds a picture resource by its name, e.g. the icon of a module named in the menu data.
 */
public class ResourceUtils {

    /**
     * The id of the mipmap, or else the drawable, of that name; 0 when there is none.
     */
    public static int getResourceId(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
        if (id == 0) {
            id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        }
        return id;
    }
}
