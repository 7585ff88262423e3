// Stand-in for the SmartRefreshLayout library (not served here): only what this app calls.
package com.scwang.smartrefresh.layout.api;

/** What a refresh or load-more listener is handed: the layout, to end its indicators. */
public interface RefreshLayout {
    RefreshLayout finishRefresh();
    RefreshLayout finishLoadMore();
}
