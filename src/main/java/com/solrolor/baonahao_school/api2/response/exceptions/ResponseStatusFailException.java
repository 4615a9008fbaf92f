package com.solrolor.baonahao_school.api2.response.exceptions;

/**
 * Checked exception that check() throws when a BaseResponse reports a false status.
 */
public class ResponseStatusFailException extends Exception {
    //Constructs a new ResponseStatusFail exception with null as its detail message.
    public ResponseStatusFailException() {
        super();
    }

    //Constructs a new ResponseStatusFail exception with the specified detail message.
    public ResponseStatusFailException(String message) {
        super(message);
    }

    //Constructs a new ResponseStatusFail exception with the specified detail message and cause.
    public ResponseStatusFailException(String message, Throwable cause) {
        super(message, cause);
    }

    //Constructs a new ResponseStatusFail exception with the specified cause and a detail message of (cause==null ? null : cause.toString()) (which typically contains the class and detail message of cause).
    public ResponseStatusFailException(Throwable cause) {
        super(cause);
    }
}
