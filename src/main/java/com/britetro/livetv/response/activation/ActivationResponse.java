/*
 * Gson shape of the activation reply: a code, plus a message such as "Code expired".
 */
package com.britetro.livetv.response.activation;

public class ActivationResponse {
    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
