/*
 * Checked exception whose four constructors simply pass their arguments on to Exception.
 */
package com.solrolor.baonahao_school.data.model.response.exceptions;

public class UselessEventException extends Exception{
    public UselessEventException() {
    }

    public UselessEventException(String detailMessage) {
        super(detailMessage);
    }

    public UselessEventException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public UselessEventException(Throwable throwable) {
        super(throwable);
    }
}
