/*
 * Checked exception with the four standard Exception constructors, each passing its arguments
 * straight to the superclass.
 */
package com.solrolor.baonahao_school.api2.response.exceptions;

public class UselessEventException extends Exception {
    public UselessEventException() {
        super();
    }

    public UselessEventException(String message) {
        super(message);
    }

    public UselessEventException(String message, Throwable cause) {
        super(message, cause);
    }

    public UselessEventException(Throwable cause) {
        super(cause);
    }
}
