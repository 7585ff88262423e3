/*
 * Sends the typed real name and ID card number to the server, which alone decides whether they are
 * valid. A rejection shows the server's message as a warning toast and leaves the page open;
 * success shows a toast and closes it.
 */
package cn.lanvenex.app.work.ui.user.activities;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.lanvenex.app.R;
import cn.lanvenex.app.common.base.BaseMvpActivity;
import cn.lanvenex.app.common.base.BasePresenter;
import cn.lanvenex.app.common.base.BaseView;
import cn.lanvenex.app.common.utils.ToastHelper;

/** *Description:身份证认证,真实姓名+身份证号,由服务器校验 */
public class IDCardCertActivity extends BaseMvpActivity<BaseView, BasePresenter<BaseView>> {

  @BindView(R.id.tv_true_name)
  TextView mTvTrueName;

  @BindView(R.id.tv_card_id)
  TextView mTvCardId;

  @Override
  protected int setContentLayoutRes() {
    return R.layout.activity_idcard_cert;
  }

  @OnClick(R.id.btn_submit)
  void startCertIDCard() {
    mPresenter.request("POST", "user/idCard", null,
        data -> {
          ToastHelper.getInstance().showSucceed("认证成功");
          finish();
        },
        ToastHelper.getInstance()::showWarn, "trueName", mTvTrueName.getText().toString(),
        "cardId", mTvCardId.getText().toString());
  }
}
