/*
 * A drawer menu list using the menu row layout, with no headers and no loading of its own; its
 * items are whatever the base class holds.
 */
package com.belvavex.smallpartner.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;

import com.belvavex.smallpartner.R;
import com.belvavex.smallpartner.viewmodel.base.BaseRecyclerViewModel;

public class MenuViewModel extends BaseRecyclerViewModel {
    public MenuViewModel(@NonNull Application application) {
        super(application, R.layout.item_drawer_menu_content);
    }
}
