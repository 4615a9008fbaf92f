/*
 * Checked exception thrown by ResponseExceptionJobber.check; each of its four constructors hands
 * its arguments to the matching Exception constructor.
 */
package com.solrolor.baonahao_school.data.model.response.exceptions;

public class ResponseStatusFailException extends java.lang.Exception{
    public ResponseStatusFailException() {
    }

    public ResponseStatusFailException(String detailMessage) {
        super(detailMessage);
    }

    public ResponseStatusFailException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public ResponseStatusFailException(Throwable throwable) {
        super(throwable);
    }
}
