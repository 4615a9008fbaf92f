/*
 * Declares an empty class with no fields or methods at all.
 */
package com.solrolor.baonahao_school.model;

public class BarCodeSearchEvent {
}
