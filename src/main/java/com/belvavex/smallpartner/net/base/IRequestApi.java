/*
 * Contract for a result exposing a success flag, an error message and a typed body.
 */
package com.belvavex.smallpartner.net.base;

public interface IRequestApi<ResultType> {

    boolean isSuccessful();

    String getErrorMsg();

    ResultType getBody();

}
