/*
 * Presenter for the home page. Each method sends one GET through request and hands the typed
 * answer to a Home1View callback, and errors go to onRequestFailed. A 401 answer is turned into
 * onTokenInvalid after the base clears the token.
 */
package cn.lanvenex.app.work.ui.home.presenter;

import cn.lanvenex.app.common.base.BasePresenter;
import cn.lanvenex.app.work.model.BannerBean;
import cn.lanvenex.app.work.ui.home.view.Home1View;
import cn.lanvenex.app.work.ui.user.model.HelpFeedBackBean;
import cn.lanvenex.app.work.ui.user.model.LoanOrderBean;
import cn.lanvenex.app.work.ui.user.model.ReadBean;

import java.util.Arrays;
import java.util.function.Consumer;

public class Home1Presenter extends BasePresenter<Home1View> {

    /** The news ticker shows the titles of the first page of news (type 1). */
    public void getNewsList() {
        // Sends type=1&page=0, the first page of news.
        request("GET", "article/list", HelpFeedBackBean[].class,
                list -> getView().onGetNewsListSucceed(Arrays.asList(list)),
                getView()::onRequestFailed, "type", 1, "page", 0);
    }

    public void getBannerList() {
        request("GET", "banner/list", BannerBean[].class,
                list -> getView().onGetBannerListSucceed(Arrays.asList(list)),
                getView()::onRequestFailed);
    }

    public void isNoRead() {
        request("GET", "msg/unread", ReadBean.class, getView()::onGetIsNoReadSucceed,
                getView()::onRequestFailed);
    }

    public void getDisplayStatus() {
        // StatusBean only carries the four fields, which are passed on one by one.
        request("GET", "loan/status", StatusBean.class,
                status -> getView().onGetDisplayStatus(status.orderRq, status.msg, status.orderId, status.orderSn),
                getView()::onRequestFailed);
    }

    /** The server answers the user's limit for the token sent along. */
    public void getMaxMoneyAfterLogin() {
        request("GET", "loan/maxMoney", String.class, getView()::onGetMaxMoney, getView()::onRequestFailed);
    }

    /** Without a token the server answers the product's limit. */
    public void getMaxMoneyNoLogin() {
        // Sends the same loan/maxMoney request; the token header goes along only when one is
        // stored.
        getMaxMoneyAfterLogin();
    }

    public void getLoanSimpleInfo(String orderId, String orderSn) {
        request("GET", "loan/info", LoanOrderBean.class, getView()::onGetLoanSimpleInfo,
                getView()::onRequestFailed, "orderId", orderId, "orderSn", orderSn);
    }

    @Override
    protected void onFailed(int code, String msg, Consumer<String> fail) {
        // A 401 goes to onTokenInvalid instead of fail, and the token has already been cleared.
        super.onFailed(code, msg, code == 401 ? m -> getView().onTokenInvalid() : fail);
    }

    /**
     * Gson fills these fields from data by their names.
     */
    private static class StatusBean {
        int orderRq;
        String msg;
        String orderId;
        String orderSn;
    }
}
