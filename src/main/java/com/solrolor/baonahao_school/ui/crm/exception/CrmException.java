/*
 * Checked exception that carries only a message string, which it passes to Exception.
 */
package com.solrolor.baonahao_school.ui.crm.exception;

public class CrmException extends Exception {
    public CrmException(String message) {
        super(message);
    }
}
