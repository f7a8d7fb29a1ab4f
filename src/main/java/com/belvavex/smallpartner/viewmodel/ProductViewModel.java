/*
 * Exposes a lazily created LiveData list of ProductEntity rows for observers.
 */
package com.belvavex.smallpartner.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;
import android.support.annotation.WorkerThread;

import com.belvavex.smallpartner.db.entity.ProductEntity;

import java.util.List;

public class ProductViewModel extends AndroidViewModel {

    LiveData<List<ProductEntity>> products;

    public ProductViewModel(@NonNull Application application) {
        super(application);
    }

    @WorkerThread
    public LiveData<List<ProductEntity>> getProducts() {
        // The holder is created on the first call only, so every later caller receives the same
        // LiveData instance and all observers share one stream.
        if(products == null)
            products = new MutableLiveData<>();
        return products;
    }

}
