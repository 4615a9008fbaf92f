/*
 * Holds no data; only the class itself can tell instances apart.
 */
package com.solrolor.baonahao_school.model;

public class HomePageEvent {
}
