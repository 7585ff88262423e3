/*
 * Connects HomePage1Fragment to its inflated layout. From the root view passed in, it assigns the
 * fragment's ten view fields and attaches listeners to five views that call the fragment's
 * package-private click methods. Those five views are kept in their own fields so that unbind can
 * detach the listeners, clear the fragment's fields and drop every reference. Unlike the activity
 * bindings, there is only the two-argument constructor, so the caller must supply the root view.
 * unbind may run once.
 */
package cn.lanvenex.app.work.ui.home.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.lanvenex.app.R;
import cn.lanvenex.app.common.widgets.LooperTextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomePage1Fragment_ViewBinding implements Unbinder {
    private HomePage1Fragment target;

    /**
     * These views are kept only so unbind can remove their click listeners.
     */
    private View tvApplyLoanView;
    private View llNewsListView;
    private View tvBackNowView;
    private View tvServiceView;
    private View flMsgView;

    @UiThread
    public HomePage1Fragment_ViewBinding(HomePage1Fragment target, View source) {
        this.target = target;

        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        // mVNewMsg is a plain View, so the untyped lookup is enough and no class check is made.
        target.mVNewMsg = Utils.findRequiredView(source, R.id.view_new_msg, "field 'mVNewMsg'");
        // The banner's String type parameter is erased, so only the ConvenientBanner class is
        // checked here.
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.cb_banner, "field 'mBanner'", ConvenientBanner.class);
        target.mLooperTextView = Utils.findRequiredViewAsType(source, R.id.lp_text, "field 'mLooperTextView'", LooperTextView.class);
        target.mTvMaxMoney = Utils.findRequiredViewAsType(source, R.id.tv_max_money, "field 'mTvMaxMoney'", TextView.class);
        target.mLlLoanApplying = Utils.findRequiredViewAsType(source, R.id.ll_loan_applying, "field 'mLlLoanApplying'", LinearLayout.class);
        target.mLlLoanApplySucceed = Utils.findRequiredViewAsType(source, R.id.ll_loan_apply_succeed, "field 'mLlLoanApplySucceed'", LinearLayout.class);
        target.mLlWaitRepayment = Utils.findRequiredViewAsType(source, R.id.ll_wait_repayment, "field 'mLlWaitRepayment'", LinearLayout.class);
        target.mTvBankMoney = Utils.findRequiredViewAsType(source, R.id.tv_bank_money, "field 'mTvBankMoney'", TextView.class);
        target.mTvBankTime = Utils.findRequiredViewAsType(source, R.id.tv_bank_time, "field 'mTvBankTime'", TextView.class);
        // One local variable is reused for each of the five clickable views in turn.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_apply_loan, "method 'tv_apply_loan'");
        tvApplyLoanView = view;
        // DebouncingOnClickListener disables every such listener after one click until a posted
        // runnable re-enables them on the main thread. A quick double tap therefore runs the
        // handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls go through the constructor's target parameter, not this.target, so they
                // still reach the fragment after this.target is cleared, unless the listener is
                // removed.
                target.tv_apply_loan();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_news_list, "method 'll_news_list'");
        llNewsListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_news_list();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_back_now, "method 'tv_back_now'");
        tvBackNowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_back_now();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_service, "method 'tv_service'");
        tvServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_service();
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_msg, "method 'fl_msg'");
        flMsgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.fl_msg();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HomePage1Fragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this.target first makes any later unbind call throw at the check above.
        this.target = null;

        target.mSmartRefreshLayout = null;
        target.mVNewMsg = null;
        target.mBanner = null;
        target.mLooperTextView = null;
        target.mTvMaxMoney = null;
        target.mLlLoanApplying = null;
        target.mLlLoanApplySucceed = null;
        target.mLlWaitRepayment = null;
        target.mTvBankMoney = null;
        target.mTvBankTime = null;

        // Detaching each listener stops a click after unbind from reaching the fragment through
        // the captured target.
        tvApplyLoanView.setOnClickListener(null);
        tvApplyLoanView = null;
        llNewsListView.setOnClickListener(null);
        llNewsListView = null;
        tvBackNowView.setOnClickListener(null);
        tvBackNowView = null;
        tvServiceView.setOnClickListener(null);
        tvServiceView = null;
        flMsgView.setOnClickListener(null);
        flMsgView = null;
    }
}
