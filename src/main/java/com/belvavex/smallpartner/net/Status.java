/*
 * Restricts annotated ints to LOADING (0) or LOADED (1), checked only by lint since retention is
 * SOURCE.
 */
package com.belvavex.smallpartner.net;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({Status.LOADING, Status.LOADED})
@Retention(RetentionPolicy.SOURCE)
public @interface Status {

    int LOADING = 0;

    int LOADED = 1;

}
