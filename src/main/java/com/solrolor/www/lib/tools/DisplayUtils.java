package com.solrolor.www.lib.tools;

/**
 * Same screen helpers as DensityUtils, under the name the older popup windows use.
 */
public class DisplayUtils extends DensityUtils {
}
