/*
 * Global build flags; releaseMode is fixed when the class loads and does not follow later changes
 * to debugMode.
 */
package com.solrolor.baonahao_school.config;

public class AppFlags {

    public static boolean debugMode = false;
    public static boolean releaseMode = !debugMode;

}
