/*
 * Turns the password reset screen into registration by swapping its submit path, success toast and
 * button label in initView.
 */
package cn.lanvenex.app.work.ui.user.activities;

/** *Description:注册页面,与找回密码一样是手机号+短信验证码+两次密码 */
public class RegisterActivity extends ForgetPwdActivity {

  @Override
  protected void initView() {
    mSubmitPath = "user/register";
    mSucceedMsg = "注册成功";
    mBtnNext.setText("注册");
  }
}
