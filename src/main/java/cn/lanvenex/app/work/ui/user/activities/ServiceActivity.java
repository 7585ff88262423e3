/*
 * A plain Activity showing the service layout, with one handler that opens HelpFeedBackActivity.
 */
package cn.lanvenex.app.work.ui.user.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.lanvenex.app.R;

/** *Description:客服页面,客服电话和帮助与反馈入口 */
public class ServiceActivity extends Activity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_service);
  }

  // 跳转到帮助与反馈
  public void helpFeedBack(View view) {
    // The method is public with a single View parameter, the form Android requires for a method
    // named in a layout's android:onClick.
    startActivity(new Intent(this, HelpFeedBackActivity.class));
  }
}
