/*
 * Rebuilds a TabLayout's tabs from a list of titles and registers a tab selection listener.
 */
package com.belvavex.smallpartner.bindingconfig;

import android.databinding.BindingAdapter;
import android.support.design.widget.TabLayout;

import java.util.List;

public class BindingTabLayoutConfig {
    @BindingAdapter(value = {"tabItems", "addTabSelect"}, requireAll = false)
    public static void addTabSelect(TabLayout tabLayout, List<String> item, TabLayout.OnTabSelectedListener listener) {
        // Tabs are rebuilt only when there are none or the count differs. A list of the same size
        // with other titles leaves the tabs as they are, and the listener is added only on a
        // rebuild.
        if (tabLayout.getTabCount() == 0 || tabLayout.getTabCount() != item.size()) {
            tabLayout.removeAllTabs();
            for (String s : item) {
                tabLayout.addTab(tabLayout.newTab().setText(s));
            }
            tabLayout.addOnTabSelectedListener(listener);
        }
    }
}
