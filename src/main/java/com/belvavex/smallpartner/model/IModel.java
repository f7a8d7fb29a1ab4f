/*
 * load reports through OnCompletedListener: bare completion, completion with a model, or failure
 * text.
 */
package com.belvavex.smallpartner.model;

public interface IModel {
    public interface OnCompletedListener<T> {
        void onCompleted();
        void onCompleted(T model);
        void onFail(String desc);
    }
    void load(OnCompletedListener callback);
}
