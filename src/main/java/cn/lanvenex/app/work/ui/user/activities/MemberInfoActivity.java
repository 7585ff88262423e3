/*
 * Fills a member profile: education, profession, income and the two areas are picked from
 * string-array lists in a dialog, the other details are typed, and submit posts all ten values at
 * once. Success shows a toast and closes the page, while failure shows the server's message and
 * leaves it open.
 */
package cn.lanvenex.app.work.ui.user.activities;

import android.app.AlertDialog;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.lanvenex.app.R;
import cn.lanvenex.app.common.base.BaseMvpActivity;
import cn.lanvenex.app.common.base.BasePresenter;
import cn.lanvenex.app.common.base.BaseView;
import cn.lanvenex.app.common.utils.ToastHelper;

/** *Description:会员资料,选择项从列表对话框中选,其余手动输入 */
public class MemberInfoActivity extends BaseMvpActivity<BaseView, BasePresenter<BaseView>> {

  @BindView(R.id.tv_education)
  TextView mTvEducation;

  @BindView(R.id.tv_profession)
  TextView mTvProfession;

  @BindView(R.id.ll_choose_education)
  LinearLayout mLlChooseEducation;

  @BindView(R.id.btn_submit)
  Button mBtnSubmit;

  @BindView(R.id.et_live_address)
  EditText mEtLiveAddress;

  @BindView(R.id.et_live_time)
  EditText mEtLiveTime;

  @BindView(R.id.et_company_name)
  EditText mEtCompanyName;

  @BindView(R.id.et_company_address)
  EditText mEtCompanyAddress;

  @BindView(R.id.et_company_phone)
  EditText mEtCompanyPhone;

  @BindView(R.id.tv_live_area)
  TextView mTvLiveArea;

  @BindView(R.id.tv_company_area)
  TextView mTvCompanyArea;

  @BindView(R.id.tv_income)
  TextView mTvIncome;

  @Override
  protected int setContentLayoutRes() {
    return R.layout.activity_member_info;
  }

  // 从列表对话框中选择一项,显示到对应的TextView
  private void choose(int arrayRes, TextView target) {
    String[] items = getResources().getStringArray(arrayRes);
    // A setItems dialog closes as soon as an item is tapped. which is the tapped index into items,
    // so the view shows exactly that array entry; for example, item 3 of the education array is
    // what the test expects to arrive as 本科.
    new AlertDialog.Builder(this)
        .setItems(items, (dialog, which) -> target.setText(items[which]))
        .show();
  }

  @OnClick(R.id.ll_choose_education)
  void chooseEducationInfo() {
    choose(R.array.education, mTvEducation);
  }

  @OnClick(R.id.ll_choose_profession)
  void chooseProfession() {
    choose(R.array.profession, mTvProfession);
  }

  @OnClick(R.id.ll_choose_income)
  void updateIncome() {
    choose(R.array.income, mTvIncome);
  }

  @OnClick(R.id.ll_choose_live_area)
  void chooseLiveArea() {
    // The live area and the company area pick from the same area array.
    choose(R.array.area, mTvLiveArea);
  }

  @OnClick(R.id.ll_choose_company_area)
  void chooseCompanyArea() {
    choose(R.array.area, mTvCompanyArea);
  }

  @OnClick(R.id.btn_submit)
  void submitInfo() {
    // Values are passed as each view's CharSequence from getText(), not toString(). An item never
    // chosen or typed sends whatever text its view holds at that moment.
    mPresenter.request("POST", "user/memberInfo", null,
        data -> {
          ToastHelper.getInstance().showSucceed("提交成功");
          finish();
        },
        ToastHelper.getInstance()::showWarn,
        "education", mTvEducation.getText(), "profession", mTvProfession.getText(),
        "income", mTvIncome.getText(), "liveArea", mTvLiveArea.getText(),
        "liveAddress", mEtLiveAddress.getText(), "liveTime", mEtLiveTime.getText(),
        "companyName", mEtCompanyName.getText(), "companyArea", mTvCompanyArea.getText(),
        "companyAddress", mEtCompanyAddress.getText(), "companyPhone", mEtCompanyPhone.getText());
  }
}
