// Stand-in for SmartRefreshLayout's RefreshLayout interface (com.scwang.smartrefresh.layout.api):
// the layout as its listeners are handed it.
package com.scwang.smartrefresh.layout.api;

/**
 * Empty here, unlike the library's, which declares finishRefresh and finishLoadmore; listeners
 * must cast to SmartRefreshLayout to end a refresh.
 */
public interface RefreshLayout {
}
