/*
 * Two message kinds, BeKicked and System, with no fields or methods.
 */
package com.solrolor.baonahao_school.ui.popularize.enums;

public enum PopularizeMessageType {
    BeKicked, System
}
