/*
 * Checks the user flows against the StubServer: the login form rules, a wrong password,
 * registration and password reset with codes read straight from the server, the help list,
 * feedback, certification and member info. Tests that change server data either log in again or
 * read the server's record to prove the change was stored.
 */
package cn.lanvenex.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import cn.lanvenex.app.common.config.user.UserManager;
import cn.lanvenex.app.work.common.MyWebViewActivity;
import cn.lanvenex.app.work.ui.loan.activities.CertContainerActivity;
import cn.lanvenex.app.work.ui.user.activities.AddFeedBackActivity;
import cn.lanvenex.app.work.ui.user.activities.ForgetPwdActivity;
import cn.lanvenex.app.work.ui.user.activities.HelpFeedBackActivity;
import cn.lanvenex.app.work.ui.user.activities.IDCardCertActivity;
import cn.lanvenex.app.work.ui.user.activities.LoginActivity;
import cn.lanvenex.app.work.ui.user.activities.MemberInfoActivity;
import cn.lanvenex.app.work.ui.user.activities.RegisterActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class UserTest extends AppTestBase {

    private static void awaitToast(String text) throws InterruptedException {
        // Only the latest toast is compared, so a toast that a newer one replaces before polling
        // will not match.
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Asks for an SMS code for phone and types the one the server sent. */
    private void typeSmsCode(Activity activity, String phone) throws InterruptedException {
        type(activity, R.id.et_phone, phone);
        click(activity, R.id.tv_get_sms_code);
        awaitToast("验证码已发送");
        // The code comes from the server's own record for that phone, so no SMS is needed.
        type(activity, R.id.et_sms_code, mServer.smsCode(phone));
    }

    @Test
    public void loginButtonNeedsElevenDigitsAndSixCharsAndEyeTogglesPassword() {
        LoginActivity login = start(LoginActivity.class);
        View button = login.findViewById(R.id.btn_login);
        type(login, R.id.et_user, "1380000000");
        type(login, R.id.et_pwd, "123456");
        // Ten digits keep the button disabled even with a six-character password; eleven digits
        // enable it, and a five-character password disables it again.
        assertFalse(button.isEnabled());
        type(login, R.id.et_user, "13800000001");
        assertTrue(button.isEnabled());
        type(login, R.id.et_pwd, "12345");
        assertFalse(button.isEnabled());

        EditText pwd = login.findViewById(R.id.et_pwd);
        click(login, R.id.iv_toggle_pwd_display);
        // The first eye tap shows the password as plain text, and the second hides it again.
        assertFalse(pwd.getTransformationMethod() instanceof PasswordTransformationMethod);
        click(login, R.id.iv_toggle_pwd_display);
        assertTrue(pwd.getTransformationMethod() instanceof PasswordTransformationMethod);

        assertEquals(RegisterActivity.class.getName(), clickOpens(login, R.id.tv_register));
        assertEquals(ForgetPwdActivity.class.getName(), clickOpens(login, R.id.tv_forget_pwd));
    }

    @Test
    public void wrongPasswordWarnsAndStays() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.et_user, "13800000001");
        type(login, R.id.et_pwd, "654321");
        click(login, R.id.btn_login);
        awaitToast("账号或密码错误");
        // The server's message is shown, and the page neither closes nor logs in.
        assertFalse(login.isFinishing() || UserManager.getInstance().isLogin());
    }

    @Test
    public void newUserRegistersWithSmsCodeThenLogsIn() throws Exception {
        RegisterActivity register = start(RegisterActivity.class);
        typeSmsCode(register, "13900000009");
        type(register, R.id.et_new_pwd, "abcdef");
        type(register, R.id.et_new_pwd_confirm, "abcdef");
        click(register, R.id.btn_next);
        await(register::isFinishing);
        // Logging in with the new phone and password proves the registration was stored.
        login("13900000009", "abcdef");
    }

    @Test
    public void passwordResetRefusesMismatchThenNewPasswordLogsIn() throws Exception {
        ForgetPwdActivity reset = start(ForgetPwdActivity.class);
        typeSmsCode(reset, "13800000001");
        type(reset, R.id.et_new_pwd, "newpwd1");
        type(reset, R.id.et_new_pwd_confirm, "newpwd2");
        click(reset, R.id.btn_next);
        // No wait is needed, because the mismatch is caught before any request and the toast is
        // already there.
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        type(reset, R.id.et_new_pwd_confirm, "newpwd1");
        click(reset, R.id.btn_next);
        await(reset::isFinishing);
        // Logging in with the new password proves the reset reached the server.
        login("13800000001", "newpwd1");
    }

    @Test
    public void helpListPagesRefreshesAndOpensArticleAndGatesFeedback() throws Exception {
        HelpFeedBackActivity help = start(HelpFeedBackActivity.class);
        RecyclerView list = help.findViewById(R.id.recyclerView);
        await(() -> list.getChildCount() > 0 && list.getAdapter().getItemCount() == 10);
        list.getChildAt(0).performClick();
        MyWebViewActivity page = startOpened(MyWebViewActivity.class, help);
        // The first row opens its article page in MyWebViewActivity.
        assertTrue(loadedUrl(page).endsWith("/article/page?type=86&id=101"));

        list.scrollBy(0, 10000);
        // Scrolling to the end loads page two, which adds two items for a total of 12.
        await(() -> list.getAdapter().getItemCount() == 12);
        list.scrollBy(0, -10000);
        pull(help.findViewById(R.id.refreshLayout));
        // A pull refreshes from the first page, replacing the list with its 10 items rather than
        // adding to it.
        await(() -> list.getAdapter().getItemCount() == 10);
        mServer.stop();
        pull(help.findViewById(R.id.refreshLayout));
        // With the server stopped, the failed refresh must leave the list without rows.
        await(() -> list.getChildCount() == 0);
        // When logged out, adding feedback sends the user to login first.
        assertEquals(LoginActivity.class.getName(), clickOpens(help, R.id.tv_add_feedback));
    }

    @Test
    public void feedbackRefusesEmptyTextAndStoresRealOne() throws Exception {
        login("13800000001", "123456");
        AddFeedBackActivity feedback = start(AddFeedBackActivity.class);
        click(feedback, R.id.btn_submit);
        // Empty text is refused at once with a toast, before any request is made.
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        type(feedback, R.id.et_content, "希望提高额度");
        click(feedback, R.id.btn_submit);
        await(feedback::isFinishing);
        // The fresh server of this test holds the text as its first feedback entry.
        assertEquals("希望提高额度", mServer.feedback.get(0));
    }

    @Test
    public void stoppedServerIsANetworkError() throws Exception {
        AddFeedBackActivity feedback = start(AddFeedBackActivity.class);
        // The server is stopped before submitting, so the request cannot connect and the network
        // error toast appears.
        mServer.stop();
        type(feedback, R.id.et_content, "希望提高额度");
        click(feedback, R.id.btn_submit);
        awaitToast("网络连接失败，请稍后重试");
    }

    @Test
    public void certificationOpensBothSteps() {
        CertContainerActivity cert = start(CertContainerActivity.class);
        assertEquals(IDCardCertActivity.class.getName(), clickOpens(cert, R.id.tv_cert_id_card));
        assertEquals(MemberInfoActivity.class.getName(), clickOpens(cert, R.id.tv_cert_member_info));
    }

    @Test
    public void idCardIsCheckedByTheServer() throws Exception {
        login("13800000001", "123456");
        IDCardCertActivity idCard = start(IDCardCertActivity.class);
        type(idCard, R.id.tv_true_name, "张三");
        type(idCard, R.id.tv_card_id, "110105194912310021");
        click(idCard, R.id.btn_submit);
        // The server refuses the first number and its message is shown, while the page stays open
        // for a second try.
        awaitToast("身份证号码无效");
        type(idCard, R.id.tv_card_id, "11010519491231002X");
        click(idCard, R.id.btn_submit);
        await(idCard::isFinishing);
        // The server stored exactly the name and the accepted number for this account.
        assertArrayEquals(new String[] {"张三", "11010519491231002X"}, mServer.idCard("13800000001"));
    }

    @Test
    public void memberInfoIsChosenTypedAndSubmitted() throws Exception {
        login("13800000001", "123456");
        MemberInfoActivity info = start(MemberInfoActivity.class);
        click(info, R.id.ll_choose_education);
        // Picks item 3 of the education list, which the server must receive as 本科, along with the
        // typed company name.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3);
        type(info, R.id.et_company_name, "某某公司");
        click(info, R.id.btn_submit);
        await(info::isFinishing);
        assertEquals("本科", mServer.memberInfo("13800000001").get("education"));
        assertEquals("某某公司", mServer.memberInfo("13800000001").get("companyName"));
    }
}
