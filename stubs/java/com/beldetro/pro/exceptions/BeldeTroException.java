/* Stand-in for the chat SDK com.beldetro.pro, which no registry serves: an error with the SDK's code. */
package com.beldetro.pro.exceptions;

public class BeldeTroException extends Exception {
    private final String code;

    public BeldeTroException(String code, String message) {
        super(message);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
