/*
 * Base for paged title lists. initList builds the adapter over mList, wires tap, pull-to-refresh
 * and load-more, then asks for page 0. Subclasses supply getPage and openItem, and they route the
 * answer to showHelpFeedBackList or showRequestError. mPageIndex grows only when a page adds
 * items.
 */
package cn.lanvenex.app.work.ui.home.activities;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import cn.lanvenex.app.R;
import cn.lanvenex.app.common.base.BaseMvpActivity;
import cn.lanvenex.app.common.utils.ToastHelper;
import cn.lanvenex.app.work.ui.user.model.HelpFeedBackBean;
import cn.lanvenex.app.work.ui.user.presenter.HelpFeedBackPresenter;
import cn.lanvenex.app.work.ui.user.view.HelpFeedBackView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of titles page by page, with pull to refresh and load more; an item opens its details.
 */
public abstract class TitleListActivity extends BaseMvpActivity<HelpFeedBackView, HelpFeedBackPresenter>
        implements HelpFeedBackView {

    /**
     * The same list instance backs the adapter, so changes here need a notify call to show.
     */
    private final List<HelpFeedBackBean> mList = new ArrayList<>();

    private BaseQuickAdapter<HelpFeedBackBean, BaseViewHolder> mAdapter;

    private SmartRefreshLayout mRefresh;

    /** The next page to request; it advances only when a page brings items. */
    private int mPageIndex = 0;

    protected abstract void getPage(int pageIndex);

    protected abstract void openItem(HelpFeedBackBean item);

    protected void initList(RecyclerView list, SmartRefreshLayout refresh) {
        mRefresh = refresh;
        mAdapter = new BaseQuickAdapter<HelpFeedBackBean, BaseViewHolder>(R.layout.item_help_feed_back, mList) {
            @Override
            protected void convert(BaseViewHolder helper, HelpFeedBackBean item) {
                helper.setText(R.id.item_title, item.getTitle());
            }
        };
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(mAdapter);
        // The index i is the item's position in mList.
        mAdapter.setOnItemClickListener((adapter, view, i) -> openItem(mList.get(i)));
        refresh.setOnRefreshListener(refreshLayout -> {
            // Refresh starts over: the index resets and the list clears before page 0 is asked
            // for.
            mPageIndex = 0;
            mList.clear();
            mAdapter.notifyDataSetChanged();
            getPage(mPageIndex);
        });
        // Load-more asks for mPageIndex, which is the page after the last one that brought items.
        refresh.setOnLoadMoreListener(refreshLayout -> getPage(mPageIndex));
        // The first load; subclasses must call initList only after the views are bound.
        getPage(mPageIndex);
    }

    @Override
    protected HelpFeedBackPresenter createPresenter() {
        return new HelpFeedBackPresenter();
    }

    @Override
    public void showHelpFeedBackList(List<HelpFeedBackBean> list) {
        // Both are finished because either a refresh or a load-more may be the request in flight.
        mRefresh.finishRefresh();
        mRefresh.finishLoadMore();
        // An empty page adds nothing, and the index stays put, so the next load-more asks for the
        // same page again.
        if (!list.isEmpty()) {
            mList.addAll(list);
            mPageIndex++;
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showRequestError(String msg) {
        mRefresh.finishRefresh();
        mRefresh.finishLoadMore();
        ToastHelper.getInstance().showWarn(msg);
    }

    @Override
    public void onNetworkError() {
        mRefresh.finishRefresh();
        mRefresh.finishLoadMore();
        // Stops the spinners before the base class shows its network warning.
        super.onNetworkError();
    }
}
