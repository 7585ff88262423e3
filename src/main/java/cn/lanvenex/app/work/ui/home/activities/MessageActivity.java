/*
 * Message list screen. It lays the shared paging list over its own RecyclerView and refresh
 * layout. Each page comes from msg/list, and tapping a message opens its details by id.
 */
package cn.lanvenex.app.work.ui.home.activities;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import cn.lanvenex.app.R;
import cn.lanvenex.app.work.ui.user.model.HelpFeedBackBean;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Arrays;

/**
 * The user's messages page by page.
 */
public class MessageActivity extends TitleListActivity {

    @BindView(R.id.rv_msg)
    RecyclerView mRvMsg;

    @BindView(R.id.sr_refresh)
    SmartRefreshLayout mSmartRefreshLayout;

    @Override
    protected int setContentLayoutRes() {
        return R.layout.activity_message;
    }

    @Override
    protected void initView() {
        initList(mRvMsg, mSmartRefreshLayout);
    }

    @Override
    protected void getPage(int pageIndex) {
        // Sends page=n; the data array fills the list, and a server message goes to
        // showRequestError as a toast.
        mPresenter.request("GET", "msg/list", HelpFeedBackBean[].class,
                list -> showHelpFeedBackList(Arrays.asList(list)), this::showRequestError, "page", pageIndex);
    }

    @Override
    protected void openItem(HelpFeedBackBean item) {
        // The item's id is passed to the details screen, which sends it back as the id parameter.
        startActivity(new Intent(this, MessageDetailsActivity.class)
                .putExtra(MessageDetailsActivity.EXTRA_ID, item.getID()));
    }
}
