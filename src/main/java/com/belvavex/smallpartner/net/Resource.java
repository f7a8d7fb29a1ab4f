/*
 * Pairs a payload with an int status code and an optional message. The success and loading
 * factories fill in the status for those two cases.
 */
package com.belvavex.smallpartner.net;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class Resource<T> {

    public static final int LOADING = 0;
    public static final int LOADED = 1;
    public static final int MORE_ADD   = 2 ;
    public static final int SUCCESS   = 3 ;
    public static final int ERROR   = 4 ;

    /**
     * Only LOADING, LOADED, SUCCESS and ERROR are listed for lint checks, and the status field
     * itself is a plain int without this annotation.
     */
    @IntDef({LOADING, LOADED, SUCCESS, ERROR})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {}

    public int status;

    @Nullable
    public String message;
    @NotNull
    public T data;

    public Resource(int status, T data, String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    /**
     * success always leaves message null, while loading passes the caller's message through, so
     * message is non-null only when a caller supplies one.
     */
    public static <T> Resource<T> success(@NotNull T data) {
        return new Resource<T>(SUCCESS, data, null);
    }
    public static <T> Resource<T> loading(@android.support.annotation.Nullable T data,String msg) {
        return new Resource<T>(LOADING, data, msg);
    }
}
