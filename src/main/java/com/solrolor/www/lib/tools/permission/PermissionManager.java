package com.solrolor.www.lib.tools.permission;

/**
 * PermissionManager2 under the name the customer detail screen uses.
 */
public class PermissionManager extends PermissionManager2 {
}
