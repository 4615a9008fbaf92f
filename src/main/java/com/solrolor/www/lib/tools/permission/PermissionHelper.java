package com.solrolor.www.lib.tools.permission;

/**
 * PermissionManager2 under the name the student selection screen uses.
 */
public class PermissionHelper extends PermissionManager2 {
}
