/*
 * Shows a paged list of help entries. initView builds the RecyclerView and an adapter over the
 * shared mList, and initData registers refresh and load-more handlers and asks the presenter for
 * the first page. The presenter answers through the HelpFeedBackView callbacks. pageIndex advances
 * only when a page brings rows, so load-more repeats the same index after an empty or failed page.
 * Tapping a row opens a web page for that entry's ID, and the add-feedback button opens the
 * feedback form only after a login check.
 */
package cn.lanvenex.app.work.ui.user.activities;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.lanvenex.app.R;
import cn.lanvenex.app.common.base.BaseMvpActivity;
import cn.lanvenex.app.common.utils.ToastHelper;
import cn.lanvenex.app.work.common.MyWebViewActivity;
import cn.lanvenex.app.work.ui.Global;
import cn.lanvenex.app.work.ui.user.model.HelpFeedBackBean;
import cn.lanvenex.app.work.ui.user.presenter.HelpFeedBackPresenter;
import cn.lanvenex.app.work.ui.user.view.HelpFeedBackView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/** *Description:帮助与反馈的列表页,一级列表 */
public class HelpFeedBackActivity extends BaseMvpActivity<HelpFeedBackView, HelpFeedBackPresenter>
    implements HelpFeedBackView {

  @BindView(R.id.refreshLayout)
  SmartRefreshLayout mRefreshLayout;

  @BindView(R.id.recyclerView)
  RecyclerView mRecyclerView;

  private HelpFeedBackAdapter mAdapter;
  private List<HelpFeedBackBean> mList;

  /**
   * Sent with every page request alongside pageIndex; nothing in this class changes it.
   */
  private int type = 14; // 获取列表项类型

  private int pageIndex = 0; // 每页分页的index(0 base)

  @Override
  protected int setContentLayoutRes() {
    return R.layout.activity_help_feed_back;
  }

  @Override
  protected void initView() {

    mList = new ArrayList<>();
    // The adapter is given the same list object as mList, so rows are updated by changing mList
    // and then calling notifyDataSetChanged.
    mAdapter = new HelpFeedBackAdapter(R.layout.item_help_feed_back, mList);

    // 设置列表项样式
    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    DividerItemDecoration decoration =
        new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
    decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.custom_divider));
    mRecyclerView.addItemDecoration(decoration);
    mRecyclerView.setAdapter(mAdapter);

    // 列表项点击事件
    mAdapter.setOnItemClickListener(
        (adapter, view, i) -> {
          // The position i indexes mList directly, and the entry's ID string is parsed as an int
          // before being passed as the last argument.
          startActivity(
              MyWebViewActivity.getIntent(
                  HelpFeedBackActivity.this,
                  86,
                  Integer.parseInt(mList.get(i).getID())));
        });
  }

  @Override
  protected void initData() {

    // 设置列表刷新监听
    mRefreshLayout.setOnRefreshListener(
        refreshLayout -> {
          // A refresh restarts at page 0 and empties the list before requesting, so the first
          // page's rows replace the old ones instead of being appended after them.
          pageIndex = 0;
          mList.clear();
          mAdapter.notifyDataSetChanged();
          mPresenter.getData(pageIndex, type);
        });
    mRefreshLayout.setOnLoadMoreListener(
        refreshLayout -> mPresenter.getData(pageIndex, type));

    mPresenter.getData(pageIndex, type);
  }

  @Override
  protected HelpFeedBackPresenter createPresenter() {
    return new HelpFeedBackPresenter();
  }

  @OnClick(R.id.tv_add_feedback)
  void tv_add_feedback(){
    // The form opens only when Global.checkLogin returns true; otherwise this handler does nothing
    // more.
    if (Global.checkLogin(this)) {
      startActivity(new Intent(HelpFeedBackActivity.this, AddFeedBackActivity.class));
    }
  }

  @Override
  public void showLoadingView() {
    showLoadingDialog();
  }

  @Override
  public void hideLoadingView() {
    hideLoadingDialog();
  }

  @Override
  public void onNetworkError() {
    // Both indicators are stopped whichever gesture started the request, because the activity does
    // not track which one is pending.
    mRefreshLayout.finishRefresh();
    mRefreshLayout.finishLoadMore();
  }

  @Override
  public void showHelpFeedBackList(List<HelpFeedBackBean> list) {
    mRefreshLayout.finishRefresh();
    mRefreshLayout.finishLoadMore();
    // Example: starting at pageIndex 0, a page of 10 rows is appended and pageIndex becomes 1. A
    // null or empty page leaves both the list and pageIndex unchanged.
    if (null != list && list.size() > 0) {
      mList.addAll(list);
      mAdapter.notifyDataSetChanged();
      pageIndex++;
    }
  }

  @Override
  public void showRequestError(String msg) {
    mRefreshLayout.finishRefresh();
    mRefreshLayout.finishLoadMore();
    ToastHelper.getInstance().showWarn(msg);
  }

  // 帮助与反馈页的列表项的adapter
  class HelpFeedBackAdapter extends BaseQuickAdapter<HelpFeedBackBean, BaseViewHolder> {

    public HelpFeedBackAdapter(int layoutResId, @Nullable List<HelpFeedBackBean> data) {
      super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HelpFeedBackBean item) {
      helper.setText(R.id.item_title, item.getTitle());
    }
  }
}
