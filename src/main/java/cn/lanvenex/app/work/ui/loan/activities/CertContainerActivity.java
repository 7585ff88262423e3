/*
 * Certification menu: a static layout whose rows open the ID card screen or the member info
 * screen.
 */
package cn.lanvenex.app.work.ui.loan.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.lanvenex.app.R;
import cn.lanvenex.app.work.ui.user.activities.IDCardCertActivity;
import cn.lanvenex.app.work.ui.user.activities.MemberInfoActivity;

/** The certification steps, one row each; the rows call these through android:onClick. */
public class CertContainerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cert_container);
    }

    /**
     * The View parameter is required so the layout's onClick can find the method.
     */
    public void certIDCard(View view) {
        startActivity(new Intent(this, IDCardCertActivity.class));
    }

    public void certMemberInfo(View view) {
        startActivity(new Intent(this, MemberInfoActivity.class));
    }
}
