/*
 * Names 200 as the payload status HttpServiceCallback treats as success; SOURCE retention keeps
 * this annotation out of compiled classes.
 */
package com.belvavex.smallpartner.net.base;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({HttpStatus.RESULT_OK})
public @interface HttpStatus {

    int RESULT_OK = 200;

}
