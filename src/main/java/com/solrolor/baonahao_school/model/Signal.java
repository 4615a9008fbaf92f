/*
 * Declares an empty class; an instance holds no data at all.
 */
package com.solrolor.baonahao_school.model;

public class Signal {
}
