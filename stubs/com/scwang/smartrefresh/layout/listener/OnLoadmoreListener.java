// Stand-in for SmartRefreshLayout's OnLoadmoreListener (1.0.4 names): told when a pull up at the
// end of the content is released past the footer.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadmoreListener {
    void onLoadmore(RefreshLayout refreshlayout);
}
