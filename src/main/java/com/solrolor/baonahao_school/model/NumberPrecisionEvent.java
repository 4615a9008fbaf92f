/*
 * An empty class whose instances hold no values of their own.
 */
package com.solrolor.baonahao_school.model;

public class NumberPrecisionEvent {
}
