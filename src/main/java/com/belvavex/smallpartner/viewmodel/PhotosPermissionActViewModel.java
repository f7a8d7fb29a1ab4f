/*
 * Supplies a fixed list of two album visibility choices to a recycler screen and reports taps back
 * to the host. loadEssayData builds the two PermissionBean rows and replaces the shared items list
 * through updateList. Clicks reach the host through the activity-change LiveData, either as the
 * tapped bean or as the back button's view id.
 */
package com.belvavex.smallpartner.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Toast;

import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.model.PermissionBean;
import com.belvavex.smallpartner.util.LogUtil;
import com.belvavex.smallpartner.viewmodel.base.BaseRecyclerViewModel;

import java.util.ArrayList;

public class PhotosPermissionActViewModel extends BaseRecyclerViewModel {

    public PhotosPermissionActViewModel(@NonNull Application application) {
        // Each row is inflated from the permissions_item layout handed to the base class.
        super(application,R.layout.permissions_item);

    }

    public void loadEssayData() {
        fetchFromeNetwork();
    }

    private void fetchFromeNetwork() {
        ArrayList<PermissionBean> modelList = new ArrayList<>();
        modelList.clear();
        modelList.add(new PermissionBean("公开",1));
        // The numeric codes 1 and 2 travel with each label, so the host gets both when a row is
        // tapped.
        modelList.add(new PermissionBean("私密",2));

        updateList(modelList);
    }

    public void updateList(ArrayList<PermissionBean> data) {
        // Clearing first makes a repeated load replace the rows instead of adding a second copy of
        // both options.
        clear();
        items.addAll(data);
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
        LogUtil.e("view:"+view.toString()+"-"+view.getId());
        LogUtil.e("position:"+position);
        LogUtil.e("item:"+item.toString());
        if(item instanceof PermissionBean){
            getActivityChange().setValue(item);
        }else{
            Toast.makeText(getApplication(), "点击了header 或 footer", Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.layout_header_left:
                getActivityChange().setValue(v.getId());
                break;
        }
    }
}
