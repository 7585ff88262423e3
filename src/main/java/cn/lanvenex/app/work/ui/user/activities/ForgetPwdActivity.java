/*
 * Collects phone, SMS code and a new password typed twice, asks the server for the code, and
 * submits the rest only when both passwords match. The submit path and success toast come from two
 * fields, so a subclass can reuse the screen, and the page closes only after a successful submit.
 */
package cn.lanvenex.app.work.ui.user.activities;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.lanvenex.app.R;
import cn.lanvenex.app.common.base.BaseMvpActivity;
import cn.lanvenex.app.common.base.BasePresenter;
import cn.lanvenex.app.common.base.BaseView;
import cn.lanvenex.app.common.utils.ToastHelper;

/** *Description:找回密码,手机号+短信验证码+两次新密码;注册页也用它 */
public class ForgetPwdActivity extends BaseMvpActivity<BaseView, BasePresenter<BaseView>> {

  @BindView(R.id.tv_get_sms_code)
  TextView mTvGetSmsCode;

  @BindView(R.id.et_phone)
  EditText mEtPhone;

  @BindView(R.id.et_sms_code)
  EditText mEtSmsCode;

  @BindView(R.id.et_new_pwd)
  EditText mEtNewPwd;

  @BindView(R.id.et_new_pwd_confirm)
  EditText mEtNewPwdConfirm;

  @BindView(R.id.btn_next)
  Button mBtnNext;

  // 提交新密码的接口和成功提示,注册页复用本页时改写
  String mSubmitPath = "user/resetPwd";
  String mSucceedMsg = "密码已重置,请登录";

  @Override
  protected int setContentLayoutRes() {
    return R.layout.activity_forget_pwd;
  }

  @OnClick(R.id.tv_get_sms_code)
  void getSmsCode() {
    // Sends the phone exactly as typed, so any check on it is the server's; its failure message is
    // shown as a warning toast. The ToastHelper for that warning is fetched now, when the request
    // is built, because it is a bound method reference.
    mPresenter.request("POST", "user/sms", null,
        data -> ToastHelper.getInstance().showSucceed("验证码已发送"),
        ToastHelper.getInstance()::showWarn, "phone", mEtPhone.getText().toString());
  }

  // 两次密码一致才提交
  @OnClick(R.id.btn_next)
  void validCode() {
    String pwd = mEtNewPwd.getText().toString();
    if (!pwd.equals(mEtNewPwdConfirm.getText().toString())) {
      ToastHelper.getInstance().showWarn("两次输入的密码不一致");
      return;
    }
    // Both fields are read here, at click time, so a subclass may change them any time before
    // this. Empty passwords pass the match check and are still sent.
    mPresenter.request("POST", mSubmitPath, null,
        data -> {
          ToastHelper.getInstance().showSucceed(mSucceedMsg);
          finish();
        },
        ToastHelper.getInstance()::showWarn, "phone", mEtPhone.getText().toString(),
        "code", mEtSmsCode.getText().toString(), "pwd", pwd);
  }
}
