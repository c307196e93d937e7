/*
 * Holds an HTTP status, an error code id and a message, all marked @Expose for Gson mapping.
 */
package com.melrerel.internal.api.ApiCep;

import com.google.gson.annotations.Expose;

public class ErrorModel {

    @Expose
    private int httpStatusCode;
    @Expose
    private int errorCodeId;
    /**
     * With the implicit no-arg constructor this default stays when the parsed data has no message.
     */
    @Expose
    private String message = "Unhandled error!!!";

    public int getErrorCodeId() {
        return errorCodeId;
    }

    public int getHttpStatusCode() {
        return httpStatusCode;
    }

    public String getMessage() {
        return message;
    }

    public void setErrorCodeId(int errorCodeId) {
        this.errorCodeId = errorCodeId;
    }

    public void setHttpStatusCode(int httpStatusCode) {
        this.httpStatusCode = httpStatusCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
