/*
 * Callbacks Home1Presenter calls on the home page, with the answer of each request or the failure
 * message.
 */
package cn.lanvenex.app.work.ui.home.view;

import cn.lanvenex.app.common.base.BaseView;
import cn.lanvenex.app.work.model.BannerBean;
import cn.lanvenex.app.work.ui.user.model.HelpFeedBackBean;
import cn.lanvenex.app.work.ui.user.model.LoanOrderBean;
import cn.lanvenex.app.work.ui.user.model.ReadBean;

import java.util.List;

public interface Home1View extends BaseView {

    void onGetNewsListSucceed(List<HelpFeedBackBean> listData);

    void onGetBannerListSucceed(List<BannerBean> bannerBeanList);

    void onGetMaxMoney(String maxMoney);

    void onGetIsNoReadSucceed(ReadBean readBean);

    /**
     * Called with the loan/status answer fields unpacked.
     */
    void onGetDisplayStatus(int orderRq, String msg, String orderId, String orderSn);

    void onGetLoanSimpleInfo(LoanOrderBean infoData);

    /**
     * Called instead of onRequestFailed when the server answers 401; the stored token is already
     * gone by then.
     */
    void onTokenInvalid();

    void onRequestFailed(String errMsg);
}
