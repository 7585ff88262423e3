/*
 * Lets the user sign in with an account and a password. The activity watches both fields and
 * enables the login button only while the account is 11 characters long and the password is at
 * least 6. On click it hands both strings to the presenter, which reports back through LoginView:
 * success shows a message and closes the page, and failure shows a warning. A toggle switches the
 * password between masked and plain text, and isPwdHide tracks which mode is showing.
 */
package cn.lanvenex.app.work.ui.user.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.lanvenex.app.R;
import cn.lanvenex.app.common.base.BaseMvpActivity;
import cn.lanvenex.app.common.utils.ToastHelper;
import cn.lanvenex.app.work.ui.user.presenter.LoginPresenter;
import cn.lanvenex.app.work.ui.user.view.LoginView;

/** *Description:登录页面 */
public class LoginActivity extends BaseMvpActivity<LoginView, LoginPresenter>
    implements LoginView, TextWatcher {

  @BindView(R.id.btn_login)
  Button mBtnLogin;

  @BindView(R.id.et_user)
  EditText mEtUser;

  @BindView(R.id.et_pwd)
  EditText mEtPwd;

  @BindView(R.id.iv_toggle_pwd_display)
  ImageView mIvTogglePwdDisplay;

  /**
   * True while the password is masked. It must stay in step with the transformation method and
   * icon set in togglePwdDisplay.
   */
  private boolean isPwdHide = true;

  @Override
  protected int setContentLayoutRes() {
    return R.layout.activity_login;
  }

  @Override
  protected void initView() {
    // Both fields share this activity as their watcher, so editing either one re-evaluates the
    // button state. Before the first edit, the button keeps whatever enabled state the layout
    // gives it.
    mEtPwd.addTextChangedListener(this);
    mEtUser.addTextChangedListener(this);
  }

  @Override
  protected void initData() {
  }

  @Override
  protected LoginPresenter createPresenter() {
    return new LoginPresenter();
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @OnClick(R.id.btn_login)
  void login() {
    // Sends the raw text of both fields without trimming; the length rule is enforced only by the
    // button's enabled state from the last edit.
    mPresenter.doLogin(mEtUser.getText().toString(), mEtPwd.getText().toString());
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

  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    //每次输入改变的时候都会调用
    setLoginBtnState();
  }

  // 登录按钮的样式，根据用户输入更新
  public void setLoginBtnState() {
    if (checkUserInput()) {
      mBtnLogin.setEnabled(true);
    } else {
      mBtnLogin.setEnabled(false);
    }
  }

  /**
   * Lengths count characters, not digits. An 11-character account with a 6-character password
   * returns true, while a 10-character account or a 5-character password returns false.
   */
  public boolean checkUserInput() {
    //账号11位，密码至少6位
    if (mEtUser.length() == 11 && mEtPwd.length() >= 6) {
      return true;
    } else {
      return false;
    }
  }

  @Override
  public void afterTextChanged(Editable s) {
    //每次改变之后调用这里
  }

  // 切换密码明文和密文的显示
  @OnClick(R.id.iv_toggle_pwd_display)
  public void togglePwdDisplay() {
    if (isPwdHide) {
      mIvTogglePwdDisplay.setImageResource(R.drawable.ic_eye);
      mEtPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
      // Places the cursor after the last character so that typing continues at the end after the
      // display mode switches.
      mEtPwd.setSelection(mEtPwd.getText().toString().length());
      isPwdHide = false;
    } else {
      mIvTogglePwdDisplay.setImageResource(R.drawable.ic_eye_off);
      mEtPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
      mEtPwd.setSelection(mEtPwd.getText().toString().length());
      isPwdHide = true;
    }
  }

  // 跳转到注册页面
  public void register(View view) {
    startActivity(new Intent(this, RegisterActivity.class));
  }

  // 跳转到找回密码页面
  public void forgetPwd(View view) {
    startActivity(new Intent(this, ForgetPwdActivity.class));
  }

  @Override
  public void onLoginSucceed(String userInfo) {
    //登录成功,提示后关闭页面
    ToastHelper.getInstance().showSucceed(userInfo);
    finish();
  }

  @Override
  public void onRequestFailed(String msg) {
    ToastHelper.getInstance().showWarn(msg);
  }
}
