/*
 * Puts its own ListView inside a pull-to-refresh layout and turns two gestures into calls on one
 * listener, which must be set before either gesture. A pull-down goes to onRefresh, and a
 * load-more chosen in onScrollStateChanged goes to onLoadMore. The owner calls onRefreshComplete
 * when each request ends, so the spinner stops and loadingMore clears.
 */
package com.velrerio.intelli.app.custom;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * 下拉刷新、滑到底部加载更多的列表
 */
public class YXRefreshLayout2 extends SwipeRefreshLayout implements SwipeRefreshLayout.OnRefreshListener, AbsListView.OnScrollListener {

    public interface OnRefreshLoadMoreListener {
        void onRefresh();

        void onLoadMore();
    }

    private final ListView listview;
    private OnRefreshLoadMoreListener listener;
    /**
     * Set when a load-more fires and cleared only in onRefreshComplete, so at most one load-more
     * is waiting at a time.
     */
    private boolean loadingMore;

    public YXRefreshLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
        listview = new ListView(context);
        listview.setOnScrollListener(this);
        addView(listview);
        setOnRefreshListener(this);
    }

    public ListView getListview() {
        return listview;
    }

    public void setAdapter(ListAdapter adapter) {
        listview.setAdapter(adapter);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        listview.setOnItemClickListener(onItemClickListener);
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.listener = listener;
    }

    @Override
    public void onRefresh() {
        listener.onRefresh();
    }

    /**
     * Any finished request, a refresh's too, lets the next load-more start.
     */
    public void onRefreshComplete(boolean pullDown) {
        if (pullDown) {
            setRefreshing(false);
        }
        loadingMore = false;
    }

    /**
     * Loads more when the user's scroll stops with the last row in view.
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        int count = view.getCount();
        // With 3 rows this fires only when row 2 is the last visible one. An empty list reports
        // last position -1, which equals count - 1, so count > 0 keeps it from loading. No
        // load-more starts during a pull-down.
        if (scrollState == SCROLL_STATE_IDLE && count > 0 && view.getLastVisiblePosition() == count - 1
                && !loadingMore && !isRefreshing()) {
            loadingMore = true;
            listener.onLoadMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
