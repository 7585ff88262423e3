/*
 * Builds the home tab, which shows a banner carousel, scrolling news titles, the maximum loan
 * amount and one panel for the current loan order, and routes taps to other screens. getData is
 * the only reload path. It runs on resume, when the fragment becomes visible, and on
 * pull-to-refresh, and it asks Home1Presenter for data. Results arrive through the Home1View
 * methods implemented below, which fill views and stop the refresh animation. Login state decides
 * which requests are sent. mOrderId and mOrderSn carry the order from the display-status callback
 * to the repay button.
 */
package cn.lanvenex.app.work.ui.home.fragments;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.lanvenex.app.R;
import cn.lanvenex.app.common.base.BaseMvpFragment;
import cn.lanvenex.app.common.config.user.UserManager;
import cn.lanvenex.app.common.utils.ArrayUtil;
import cn.lanvenex.app.common.utils.ScreenUtils;
import cn.lanvenex.app.common.utils.ToastHelper;
import cn.lanvenex.app.common.widgets.LooperTextView;
import cn.lanvenex.app.work.common.MyWebViewActivity;
import cn.lanvenex.app.work.model.BannerBean;
import cn.lanvenex.app.work.ui.Global;
import cn.lanvenex.app.work.ui.home.activities.MessageActivity;
import cn.lanvenex.app.work.ui.home.activities.NewsListActivity;
import cn.lanvenex.app.work.ui.home.adapter.NetImageLoadHolder;
import cn.lanvenex.app.work.ui.home.presenter.Home1Presenter;
import cn.lanvenex.app.work.ui.home.view.Home1View;
import cn.lanvenex.app.work.ui.loan.activities.BackMoneyActivity;
import cn.lanvenex.app.work.ui.loan.activities.CertContainerActivity;
import cn.lanvenex.app.work.ui.user.activities.ServiceActivity;
import cn.lanvenex.app.work.ui.user.model.HelpFeedBackBean;
import cn.lanvenex.app.work.ui.user.model.LoanOrderBean;
import cn.lanvenex.app.work.ui.user.model.ReadBean;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.uuzuche.lib_zxing.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class HomePage1Fragment extends BaseMvpFragment<Home1View, Home1Presenter> implements Home1View, OnRefreshListener {

    /**
     * The bound fields are package-private because HomePage1Fragment_ViewBinding assigns them
     * directly, and its unbind sets them back to null.
     */
    @BindView(R.id.sr_refresh)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.view_new_msg)
    View mVNewMsg;

    @BindView(R.id.cb_banner)
    ConvenientBanner<String> mBanner;

    @BindView(R.id.lp_text)
    LooperTextView mLooperTextView;

    @BindView(R.id.tv_max_money)
    TextView mTvMaxMoney;

    @BindView(R.id.ll_loan_applying)
    LinearLayout mLlLoanApplying;

    @BindView(R.id.ll_loan_apply_succeed)
    LinearLayout mLlLoanApplySucceed;

    @BindView(R.id.ll_wait_repayment)
    LinearLayout mLlWaitRepayment;

    @BindView(R.id.tv_bank_money)
    TextView mTvBankMoney;

    @BindView(R.id.tv_bank_time)
    TextView mTvBankTime;


    /**
     * Delay in milliseconds between automatic banner page turns, passed to startTurning.
     */
    private static final long TIME_BANNER_LOOPER = 4000;
    /**
     * Holds the last banner list so that a clicked page position maps back to its BannerBean for
     * the URL and name.
     */
    List<BannerBean> mBannerBeanList = new ArrayList<>();

    @Override
    protected int setLayoutResource() {
        return R.layout.fragment_home_page1;
    }

    @Override
    protected Home1Presenter createPresenter() {
        return new Home1Presenter();
    }

    @Override
    protected void initView() {
        mSmartRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads, so coming back from another screen such as login or repay shows
        // the current state.
        getData();
    }

    @Override
    protected void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        // Visibility can change before the view is created. Without this check, getData would
        // touch bound fields such as mVNewMsg while they are still null.
        if (getView() == null) return;
        if (visible) {
            getData();
        }
    }

    /**
     * Called from onResume, onVisibilityChanged and onRefresh, and each call sends every request
     * again.
     */
    private void getData() {
        // 获取新闻列表
        getPresenter().getNewsList();
        // 获取轮播图片列表
        getPresenter().getBannerList();
        // 判断是否登录
        if (UserManager.getInstance().isLogin()) {
            getPresenter().isNoRead();
            getPresenter().getDisplayStatus(); // 获取首页显示状态
            getPresenter().getMaxMoneyAfterLogin();
        } else {
            getPresenter().getMaxMoneyNoLogin();
            // Without a login there is no unread query, so the new-message dot is hidden here
            // directly.
            mVNewMsg.setVisibility(View.GONE);
        }
    }

    @Override
    protected void lazyLoadData() {

    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.tv_apply_loan)
    void tv_apply_loan() {
        if (Global.checkLogin(getContext())) {
            // 启动认证容器activity
            startActivity(new Intent(getContext(), CertContainerActivity.class));
        }
    }

    @OnClick(R.id.ll_news_list)
    void ll_news_list() {
        // 跳转到新闻列表页
        startActivity(new Intent(getContext(), NewsListActivity.class));
    }

    /**
     * Set in onGetDisplayStatus and null until that callback has run. tv_back_now passes them on
     * unchanged.
     */
    String mOrderId;
    String mOrderSn;

    @OnClick(R.id.tv_back_now)
    void tv_back_now() { // 立即还款
        if (Global.checkLogin(getContext())) {
            BackMoneyActivity.start(getContext(), mOrderId, mOrderSn);
        }
    }

    @OnClick(R.id.tv_service)
    void tv_service() {
        if (Global.checkLogin(getContext())) {
            startActivity(new Intent(getContext(), ServiceActivity.class));
        }
    }

    /**
     * Hides all three order panels. onGetDisplayStatus calls it first so at most one panel is
     * visible, and onTokenInvalid calls it to hide them all.
     */
    private void resetLayout() {
        mLlLoanApplying.setVisibility(View.GONE);
        mLlLoanApplySucceed.setVisibility(View.GONE);
        mLlWaitRepayment.setVisibility(View.GONE);
    }

    @OnClick(R.id.fl_msg)
    void fl_msg() {
        if (Global.checkLogin(getContext())) {
            Intent intent = new Intent(getContext(), MessageActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onGetBannerListSucceed(List<BannerBean> bannerBeanList) {
        // Whichever of the banner or news results arrives first ends the pull-to-refresh
        // animation.
        resetRefreshLayout();
        for (BannerBean item : bannerBeanList) {
            Log.e("data", item.getPic());
        }
        // The stored list is replaced before the pages are set, so click positions line up with
        // the pages shown.
        mBannerBeanList.clear();
        mBannerBeanList.addAll(bannerBeanList);
        ViewGroup.LayoutParams params = mBanner.getLayoutParams();
        // The banner keeps a 931:238 width-to-height ratio, with its width taken as the screen
        // width minus 40dp. Example: a 1080 px screen at density 3 gives 1080 − 120 = 960, and 960
        // / 931 × 238 ≈ 245.4, truncated to 245 px.
        params.height = (int) ((ScreenUtils.getScreenWidth(getContext()) - DisplayUtil.dip2px(getContext(), 40f)) / 931f * 238f);
        // Each page is a NetImageLoadHolder fed with one pic string; ArrayUtil maps the beans
        // through getPic in order.
        mBanner.setPages(
                NetImageLoadHolder::new,
                ArrayUtil.listConvertToStringList(bannerBeanList, BannerBean::getPic));
        mBanner.setOnItemClickListener(this::openBannerUrl);
        // Called on every successful banner load, so turning restarts after each refresh.
        mBanner.startTurning(TIME_BANNER_LOOPER);
    }

    private void openBannerUrl(int position) {
        BannerBean bean = mBannerBeanList.get(position);
        String url = bean.getUrl();
        // A null, blank or "#" URL counts as no link, so the tap does nothing. For example, " "
        // trims to length 0 and returns here.
        if (url == null || url.trim().length() == 0 || url.equals("#"))
            return;
        startActivity(MyWebViewActivity.getIntent(getContext(), bean.getName(), bean.getUrl()));
    }

    @Override
    public void onGetIsNoReadSucceed(ReadBean readBean) {
        if (readBean.isNoRead()) {
            mVNewMsg.setVisibility(View.VISIBLE);
        } else {
            mVNewMsg.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh reuses getData. The spinner stops in resetRefreshLayout once a banner or
        // news result, a network error or a request failure arrives.
        getData();
    }

    @Override
    public void onGetDisplayStatus(int orderRq, String msg, String orderId, String orderSn) {
        mOrderId = orderId;
        mOrderSn = orderSn;
        resetLayout();
        // Only statuses 2, 3 and 4 show a panel; any other value leaves all three hidden after
        // resetLayout.
        if (orderRq == 2) { // 申请中界面
            mLlLoanApplying.setVisibility(View.VISIBLE);
        } else if (orderRq == 3) { // 待放款界面
            mLlLoanApplySucceed.setVisibility(View.VISIBLE);
        } else if (orderRq == 4) { // 待还款界面
            // Status 4 makes a further request with the order ids just stored; its answer fills
            // the amount and time in onGetLoanSimpleInfo.
            getPresenter().getLoanSimpleInfo(mOrderId, mOrderSn);
            mLlWaitRepayment.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onGetMaxMoney(String maxMoney) {
        mTvMaxMoney.setText(maxMoney);
    }

    @Override
    public void onGetNewsListSucceed(List<HelpFeedBackBean> listData) {
        resetRefreshLayout();
        // Each news item's title becomes one line in the scrolling text view.
        mLooperTextView.setTipList(ArrayUtil.listConvertToStringList(listData, HelpFeedBackBean::getTitle));
    }

    @Override
    public void onTokenInvalid() {
        // token失效
        resetLayout();
    }

    @Override
    public void onGetLoanSimpleInfo(LoanOrderBean infoData) {
        mTvBankMoney.setText(String.format("还款金额：%s", infoData.getTotalMoney()));
        String yyFkTime = infoData.getYyFkTime();
        // Only the text before the first space is shown, and a value without a space is shown
        // whole. A null value stays null and String.format prints it as "null".
        if (yyFkTime != null && yyFkTime.contains(" "))
        {
            yyFkTime = yyFkTime.substring(0, yyFkTime.indexOf(" "));
        }
        mTvBankTime.setText(String.format("还款时间：%s", yyFkTime));
    }

    @Override
    public void onNetworkError() {
        // A network error only stops the refresh animation, while a request failure below also
        // shows the server's message as a warning.
        resetRefreshLayout();
    }

    @Override
    public void onRequestFailed(String errMsg) {
        resetRefreshLayout();
        ToastHelper.getInstance().showWarn(errMsg);
    }

    private void resetRefreshLayout() {
        // Ends both the refresh and the load-more states, so any pending animation stops.
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
    }

    @Override
    public void showLoadingView() {

    }

    @Override
    public void hideLoadingView() {

    }
}
