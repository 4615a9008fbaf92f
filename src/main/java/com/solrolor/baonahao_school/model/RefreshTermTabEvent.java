/*
 * Declares an empty class with no fields, so instances carry nothing.
 */
package com.solrolor.baonahao_school.model;

public class RefreshTermTabEvent {


}
