/*
 * Implements IModel with an empty load that never calls the callback.
 */
package com.belvavex.smallpartner.model;

public class IModelImpl implements IModel{
    @Override
    public void load(OnCompletedListener callback) {

    }
}
