/*
 * Feedback form. submit trims the text, refuses empty input with a warning, then posts it to
 * feedback/add, and on success it thanks the user and closes.
 */
package cn.lanvenex.app.work.ui.user.activities;

import android.view.View;
import android.widget.EditText;

import cn.lanvenex.app.R;
import cn.lanvenex.app.common.base.BaseMvpActivity;
import cn.lanvenex.app.common.base.BasePresenter;
import cn.lanvenex.app.common.base.BaseView;
import cn.lanvenex.app.common.utils.ToastHelper;

/** *Description:添加反馈 */
public class AddFeedBackActivity extends BaseMvpActivity<BaseView, BasePresenter<BaseView>> {

  private EditText mEtContent;

  @Override
  protected int setContentLayoutRes() {
    return R.layout.activity_add_feed_back;
  }

  @Override
  protected void initView() {
    // Looked up by hand, not bound with ButterKnife, and set before submit can run.
    mEtContent = findViewById(R.id.et_content);
  }

  // 提交反馈,由布局的android:onClick调用;内容为空时不提交
  public void submit(View view) {
    // Input of only whitespace trims to empty and is refused.
    String content = mEtContent.getText().toString().trim();
    if (content.isEmpty()) {
      ToastHelper.getInstance().showWarn("请输入反馈内容");
      return;
    }
    // A null type means ok receives null and any data is ignored; the content goes in the
    // url-encoded POST body.
    mPresenter.request("POST", "feedback/add", null,
        data -> {
          ToastHelper.getInstance().showSucceed("提交成功,感谢您的反馈");
          finish();
        },
        ToastHelper.getInstance()::showWarn, "content", content);
  }
}
