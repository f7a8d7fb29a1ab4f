/*
 * Holds a single valid_code string, read and written through its getter and setter.
 */
package com.belvavex.smallpartner.model;

public class PhoneCodeResponse {
    private String valid_code;

    public String getValid_code() {
        return valid_code;
    }

    public void setValid_code(String valid_code) {
        this.valid_code = valid_code;
    }
}
