/*
 * Holds a notice's creation time, title and content as bindable strings, empty until the owner
 * fills them. The only click handled is the header's left control, whose id goes to the activity
 * through getActivityChange.
 */
package com.belvavex.smallpartner.viewmodel;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.view.View;

import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.viewmodel.base.BaseViewModel;

public class MessNoticeDetailViewModel extends BaseViewModel {
    //data
    public ObservableField<String> crtime = new ObservableField<>("");
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> content = new ObservableField<>("");

    public MessNoticeDetailViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * BaseViewModel 基类的点击
     * @param v
     */
    @Override
    public void onClick(View v) {

        switch (v.getId())
        {
            case R.id.layout_header_left:
                getActivityChange().setValue(v.getId());
                break;
        }
    }
}
