/*
 * Backs an article detail page that shows web content. setZhihuItemId forwards the id to
 * getEssayDetail, and getJSObject supplies an object for a WebView's JavaScript bridge, whose
 * openImage sends a tapped image's URL to the observer.
 */
package com.belvavex.smallpartner.viewmodel;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.webkit.JavascriptInterface;

import com.belvavex.smallpartner.model.ZhihuDetailModel;
import com.belvavex.smallpartner.viewmodel.base.BaseViewModel;

public class EssayDetailViewModel extends BaseViewModel {

    private ObservableField<ZhihuDetailModel> mZhihuDetail = new ObservableField<>();

    private JSObject mJSObject = new JSObject();

    private ObservableField<String> mUrl = new ObservableField<>();

    public EssayDetailViewModel(@NonNull Application application) {
        super(application);
    }

    public void setZhihuItemId(long zhihuItemId) {
        getEssayDetail(zhihuItemId);
    }

    public void getEssayDetail(long essaId) {
    }

    public ObservableField<ZhihuDetailModel> getZhihuDetail() {
        return mZhihuDetail;
    }


    public JSObject getJSObject() {
        return mJSObject;
    }

    public class JSObject {
        @JavascriptInterface
        public void openImage(String imgUrl) {
            // postValue, not setValue, because JavaScript interface methods are called on a
            // WebView background thread.
            getActivityChange().postValue(imgUrl);
        }
    }
}
