/*
 * Declares a class with nothing in it besides the implicit constructor.
 */
package com.solrolor.baonahao_school.model;

public class MailListItemEvent {
}
