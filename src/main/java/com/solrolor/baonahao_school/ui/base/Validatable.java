/*
 * Contract with a single call that dismisses a showing popup and returns a boolean.
 */
package com.solrolor.baonahao_school.ui.base;

public interface Validatable {
    boolean dismissShowingPopup();
}
