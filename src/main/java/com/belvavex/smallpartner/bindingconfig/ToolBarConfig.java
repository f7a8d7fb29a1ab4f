package com.belvavex.smallpartner.bindingconfig;

import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;

public class ToolBarConfig {

    @BindingAdapter(value = {"menu", "title", "overflowIcon"}, requireAll = false)
    public static void infalteMenu(Toolbar toolbar, int menu, String title, Drawable overflowIcon) {
        // The menu is inflated on every binding pass; inflateMenu adds items to what is already
        // there, so the existing items are cleared first.
        if (menu != 0) {
            toolbar.getMenu().clear();
            toolbar.inflateMenu(menu);
        }
        toolbar.setTitle(title);
        if (overflowIcon != null) {
            toolbar.setOverflowIcon(overflowIcon);
        }
    }

    /**
     * Accepts the attributes so that layouts compile, but neither listener is applied.
     */
    @BindingAdapter(value = {"onMenuItemClickListener", "navigationOnClickListener"}, requireAll = false)
    public static void setListener(Toolbar toolbar, Toolbar.OnMenuItemClickListener menuItemClickListener,
                                   ActionBar.OnNavigationListener navigationListener) {
    }
}
