/*
 * News list screen. It lays the shared paging list over its own views, fetches each page through
 * the presenter's getData with the news type, and opens an item in the news details screen with
 * its id and title.
 */
package cn.lanvenex.app.work.ui.home.activities;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import cn.lanvenex.app.R;
import cn.lanvenex.app.work.ui.user.model.HelpFeedBackBean;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * News titles page by page.
 */
public class NewsListActivity extends TitleListActivity {

    @BindView(R.id.rv_news)
    RecyclerView mRvNews;

    @BindView(R.id.sr_refresh)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Type 1 is also the type that NewsDetailsActivity puts in its article url.
     */
    private static final int TYPE_NEWS = 1;

    @Override
    protected int setContentLayoutRes() {
        return R.layout.activity_news_list;
    }

    @Override
    protected void initView() {
        initList(mRvNews, mRefreshLayout);
    }

    @Override
    protected void getPage(int pageIndex) {
        mPresenter.getData(pageIndex, TYPE_NEWS);
    }

    @Override
    protected void openItem(HelpFeedBackBean item) {
        // The title goes along, so the details screen can show it before its page loads.
        startActivity(new Intent(this, NewsDetailsActivity.class)
                .putExtra(NewsDetailsActivity.EXTRA_ID, item.getID())
                .putExtra(NewsDetailsActivity.EXTRA_TITLE, item.getTitle()));
    }
}
