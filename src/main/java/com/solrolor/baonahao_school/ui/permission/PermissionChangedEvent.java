/*
 * Payload-free event; PermissionManager2 reapplies role-based navigators whenever one is posted.
 */
package com.solrolor.baonahao_school.ui.permission;

public class PermissionChangedEvent {
}
