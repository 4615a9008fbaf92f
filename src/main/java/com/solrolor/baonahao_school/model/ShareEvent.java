/*
 * A class with no state, fields or methods declared.
 */
package com.solrolor.baonahao_school.model;

public class ShareEvent {
}
