package com.solrolor.www.lib.tools.navigation;

/**
 * ActivityNavigator under the name the customer screens use.
 */
public class Navigator extends ActivityNavigator {
}
