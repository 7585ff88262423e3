// Stand-in for the SmartRefreshLayout library (not served here): only what this app calls, on SwipeRefreshLayout.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * Pulling down starts onRefresh; scrolling its list to the end starts onLoadMore, once until
 * finishLoadMore.
 */
public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {

    private boolean mLoadingMore;

    private com.scwang.smartrefresh.layout.listener.OnRefreshListener mOnRefreshListener;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RefreshLayout setOnRefreshListener(
            com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        mOnRefreshListener = listener;
        return this;
    }

    /** A pull that starts refreshing tells the listener now, not after the spinner's animation. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean wasRefreshing = isRefreshing();
        boolean handled = super.dispatchTouchEvent(ev);
        // This throws when no refresh listener is set; the library simply skips a missing
        // listener.
        if (!wasRefreshing && isRefreshing()) mOnRefreshListener.onRefresh(this);
        return handled;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        // Only RecyclerViews that are already direct children get a listener here, and each call
        // adds one more; the library keeps only the latest listener.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RecyclerView) {
                ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        if (dy > 0 && !mLoadingMore && !recyclerView.canScrollVertically(1)) {
                            mLoadingMore = true;
                            listener.onLoadMore(SmartRefreshLayout.this);
                        }
                    }
                });
            }
        }
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        setRefreshing(false);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        mLoadingMore = false;
        return this;
    }
}
