/*
 * News article screen: the title extra goes into a TextView and the article page into a WebView.
 */
package cn.lanvenex.app.work.ui.home.activities;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import cn.lanvenex.app.R;
import cn.lanvenex.app.common.base.BaseMvpActivity;
import cn.lanvenex.app.common.base.BasePresenter;
import cn.lanvenex.app.common.base.BaseView;

/** A news article: its title and its page from the server. */
public class NewsDetailsActivity extends BaseMvpActivity<BaseView, BasePresenter<BaseView>> {

    static final String EXTRA_ID = "id";
    static final String EXTRA_TITLE = "title";

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.web_view)
    WebView mWebView;

    @Override
    protected int setContentLayoutRes() {
        return R.layout.activity_news_details;
    }

    @Override
    protected void initView() {
        mTvTitle.setText(getIntent().getStringExtra(EXTRA_TITLE));
        // Keeps followed links inside this WebView.
        mWebView.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void initData() {
        // The type is fixed at 1; an id of 7 loads base_url + "article/page?type=1&id=7".
        mWebView.loadUrl(getString(R.string.base_url) + "article/page?type=1&id="
                + getIntent().getStringExtra(EXTRA_ID));
    }
}
