/*
 * Repayment screen for one order. start passes the order id and serial, initData requests
 * loan/info with them, and the total and due date appear in two text views.
 */
package cn.lanvenex.app.work.ui.loan.activities;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import cn.lanvenex.app.R;
import cn.lanvenex.app.common.base.BaseMvpActivity;
import cn.lanvenex.app.common.base.BasePresenter;
import cn.lanvenex.app.common.base.BaseView;
import cn.lanvenex.app.common.utils.ToastHelper;
import cn.lanvenex.app.work.ui.user.model.LoanOrderBean;

/** Repayment of one order: its amount and date. */
public class BackMoneyActivity extends BaseMvpActivity<BaseView, BasePresenter<BaseView>> {

    private static final String EXTRA_ORDER_ID = "orderId";
    private static final String EXTRA_ORDER_SN = "orderSn";

    /**
     * Both values are sent back unchanged as query parameters.
     */
    public static void start(Context context, String orderId, String orderSn) {
        context.startActivity(new Intent(context, BackMoneyActivity.class)
                .putExtra(EXTRA_ORDER_ID, orderId)
                .putExtra(EXTRA_ORDER_SN, orderSn));
    }

    @Override
    protected int setContentLayoutRes() {
        return R.layout.activity_back_money;
    }

    @Override
    protected void initData() {
        // The extra keys double as the query names, giving orderId=…&orderSn=…, the same request
        // as Home1Presenter.getLoanSimpleInfo; a server message shows as a warning.
        mPresenter.request("GET", "loan/info", LoanOrderBean.class, order -> {
            ((TextView) findViewById(R.id.tv_money)).setText(String.format("还款金额：%s", order.getTotalMoney()));
            ((TextView) findViewById(R.id.tv_time)).setText(String.format("还款时间：%s", order.getYyFkTime()));
        }, ToastHelper.getInstance()::showWarn,
                EXTRA_ORDER_ID, getIntent().getStringExtra(EXTRA_ORDER_ID),
                EXTRA_ORDER_SN, getIntent().getStringExtra(EXTRA_ORDER_SN));
    }
}
