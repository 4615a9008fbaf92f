/*
 * A class with no fields or methods.
 */
package com.solrolor.baonahao_school.ui.im.selection;

public class EmptyMarker {
}
