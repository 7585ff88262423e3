/*
 * Message details screen. initData requests msg/detail with the id extra, then fills the title,
 * the date and a WebView from the answer object.
 */
package cn.lanvenex.app.work.ui.home.activities;

import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import cn.lanvenex.app.R;
import cn.lanvenex.app.common.base.BaseMvpActivity;
import cn.lanvenex.app.common.base.BasePresenter;
import cn.lanvenex.app.common.base.BaseView;
import cn.lanvenex.app.common.utils.ToastHelper;

import com.google.gson.JsonObject;

/** One message: title, date and its HTML content. Fetching it marks it read on the server. */
public class MessageDetailsActivity extends BaseMvpActivity<BaseView, BasePresenter<BaseView>> {

    static final String EXTRA_ID = "id";

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.tv_date)
    TextView mTvDate;

    @BindView(R.id.wv_content)
    WebView mWvContent;

    @Override
    protected int setContentLayoutRes() {
        return R.layout.activity_message_details;
    }

    @Override
    protected void initData() {
        // The data comes back as a raw JsonObject. The title, date and content fields must all be
        // present, or the get calls throw inside the callback.
        mPresenter.request("GET", "msg/detail", JsonObject.class, msg -> {
            mTvTitle.setText(msg.get("title").getAsString());
            mTvDate.setText(msg.get("date").getAsString());
            // A null base url loads the content as plain HTML, with no page address for relative
            // links.
            mWvContent.loadDataWithBaseURL(null, msg.get("content").getAsString(), "text/html", "utf-8", null);
        }, ToastHelper.getInstance()::showWarn, "id", getIntent().getStringExtra(EXTRA_ID));
    }
}
