/*
 * Drives the home screen and its branches against the StubServer: logged-out defaults, two
 * logged-in accounts and their panels, a refused token, the paged news list, the unread-message
 * dot and the service page. Each test waits for the text or visibility that a server reply
 * changes, then checks what the next tap opens; the last test exercises BannerPagerAdapter on its
 * own.
 */
package cn.lanvenex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import cn.lanvenex.app.common.config.user.UserManager;
import cn.lanvenex.app.work.common.MyWebViewActivity;
import cn.lanvenex.app.work.ui.home.activities.MainActivity;
import cn.lanvenex.app.work.ui.home.activities.MessageActivity;
import cn.lanvenex.app.work.ui.home.activities.MessageDetailsActivity;
import cn.lanvenex.app.work.ui.home.activities.NewsDetailsActivity;
import cn.lanvenex.app.work.ui.home.activities.NewsListActivity;
import cn.lanvenex.app.work.ui.home.adapter.BannerPagerAdapter;
import cn.lanvenex.app.work.ui.loan.activities.BackMoneyActivity;
import cn.lanvenex.app.work.ui.user.activities.HelpFeedBackActivity;
import cn.lanvenex.app.work.ui.user.activities.LoginActivity;
import cn.lanvenex.app.work.ui.user.activities.ServiceActivity;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class HomeTest extends AppTestBase {

    private static int visibility(MainActivity main, int id) {
        return main.findViewById(id).getVisibility();
    }

    @Test
    public void loggedOutHomeShowsNewsBannersAndProductLimitAndOpensBannerPage() throws Exception {
        MainActivity main = home();
        assertTrue(((CompoundButton) main.findViewById(R.id.rb_home)).isChecked());
        // Without a login the limit is 5000, while the logged-in accounts expect other limits.
        assertEquals("5000", text(main, R.id.tv_max_money));
        await(() -> text(main, R.id.lp_text).equals("平台上线新版本"));
        ViewPager banner = main.findViewById(R.id.cb_banner);
        // The banner pages are the ViewPager's children, so two children means both images got a
        // page.
        await(() -> banner.getChildCount() == 2);
        assertEquals(View.GONE, visibility(main, R.id.view_new_msg));
        // When logged out, applying for a loan must send the user to login.
        assertEquals(LoginActivity.class.getName(), clickOpens(main, R.id.tv_apply_loan));

        banner.getChildAt(1).performClick();
        // Tapping the second banner must start nothing, while the first one opens a web page.
        assertNull(shadowOf(main).getNextStartedActivity());
        banner.getChildAt(0).performClick();
        MyWebViewActivity page = startOpened(MyWebViewActivity.class, main);
        assertEquals("新手指南", page.getTitle());
        // The web page must carry the banner's title and load its article page.
        assertTrue(loadedUrl(page).endsWith("/article/page?type=1&id=1"));
    }

    @Test
    public void repaymentUserSeesLimitDotAndRepaymentPanel() throws Exception {
        // The first test account is expected to have a loan awaiting repayment and unread
        // messages.
        login("13800000001", "123456");
        MainActivity main = home();
        // Waiting for the repayment time makes sure the order reply is shown before the other
        // fields are checked.
        await(() -> text(main, R.id.tv_bank_time).equals("还款时间：2026-12-30"));
        assertEquals("20000", text(main, R.id.tv_max_money));
        assertEquals("还款金额：1050.00", text(main, R.id.tv_bank_money));
        assertEquals(View.VISIBLE, visibility(main, R.id.view_new_msg));

        click(main, R.id.tv_back_now);
        BackMoneyActivity backMoney = startOpened(BackMoneyActivity.class, main);
        await(() -> text(backMoney, R.id.tv_money).equals("还款金额：1050.00"));
        // The detail page shows the time with its clock part, while home shows only the date.
        assertEquals("还款时间：2026-12-30 10:00:00", text(backMoney, R.id.tv_time));
    }

    @Test
    public void applyingUserSeesOnlyApplyingPanel() throws Exception {
        // The second account has an application in progress, so its panel shows and the repayment
        // panel stays hidden.
        login("13800000002", "123456");
        MainActivity main = home();
        await(() -> visibility(main, R.id.ll_loan_applying) == View.VISIBLE);
        assertEquals("10000", text(main, R.id.tv_max_money));
        assertEquals(View.GONE, visibility(main, R.id.ll_wait_repayment));
    }

    @Test
    public void unknownTokenEndsLoginAndHidesPanels() throws Exception {
        // Sets a token the server does not know. MainActivity must then clear the login when its
        // request is refused and keep the repayment panel hidden.
        UserManager.getInstance().setToken("unknown");
        MainActivity main = start(MainActivity.class);
        await(() -> !UserManager.getInstance().isLogin());
        assertEquals(View.GONE, visibility(main, R.id.ll_wait_repayment));
    }

    @Test
    public void newsListPagesAndOpensArticle() throws Exception {
        MainActivity main = home();
        click(main, R.id.ll_news_list);
        NewsListActivity news = startOpened(NewsListActivity.class, main);
        RecyclerView list = news.findViewById(R.id.rv_news);
        // The first page holds 10 items, and at least one row has been laid out before the tap.
        await(() -> list.getChildCount() > 0 && list.getAdapter().getItemCount() == 10);
        list.getChildAt(0).performClick();
        NewsDetailsActivity details = startOpened(NewsDetailsActivity.class, news);
        assertEquals("平台上线新版本", text(details, R.id.tv_title));
        WebView webView = details.findViewById(R.id.web_view);
        assertTrue(shadowOf(webView).getLastLoadedUrl().endsWith("/article/page?type=1&id=1"));

        list.scrollBy(0, 10000);
        // Scrolling to the end loads the next page, which adds one item for a total of 11.
        await(() -> list.getAdapter().getItemCount() == 11);
        // Scrolls back to the top first, so the pull starts where the list cannot scroll further
        // up.
        list.scrollBy(0, -10000);
        // With the server stopped, the refresh fails and the list is expected to end up with no
        // rows.
        mServer.stop();
        pull(news.findViewById(R.id.sr_refresh));
        await(() -> list.getChildCount() == 0);
    }

    @Test
    public void readingAllMessagesHidesTheDot() throws Exception {
        login("13800000001", "123456");
        MainActivity main = home();
        await(() -> visibility(main, R.id.view_new_msg) == View.VISIBLE);
        click(main, R.id.fl_msg);
        MessageActivity messages = startOpened(MessageActivity.class, main);
        RecyclerView list = messages.findViewById(R.id.rv_msg);
        await(() -> list.getChildCount() == 2);
        // The first account has two messages, opened in turn. Each detail page must show a date
        // and an HTML body, loaded with loadDataWithBaseURL, that starts with a paragraph tag.
        for (int i = 0; i < 2; i++) {
            list.getChildAt(i).performClick();
            MessageDetailsActivity details = startOpened(MessageDetailsActivity.class, messages);
            await(() -> !text(details, R.id.tv_date).isEmpty());
            WebView content = details.findViewById(R.id.wv_content);
            assertTrue(shadowOf(content).getLastLoadDataWithBaseURL().data.startsWith("<p>"));
        }
        // A fresh home screen asks the server again, and the dot must be gone once both messages
        // have been read.
        MainActivity again = home();
        await(() -> visibility(again, R.id.view_new_msg) == View.GONE);
    }

    @Test
    public void serviceShowsPhoneAndOpensHelp() {
        ServiceActivity service = start(ServiceActivity.class);
        assertEquals("客服电话：400-800-8686", text(service, R.id.tv_phone));
        // Checks the phone line and that the help entry opens HelpFeedBackActivity.
        assertEquals(HelpFeedBackActivity.class.getName(), clickOpens(service, R.id.tv_help_feedback));
    }

    @Test
    public void bannerPagerAdapterShowsImagePages() {
        ViewGroup container = new FrameLayout(RuntimeEnvironment.getApplication());
        BannerPagerAdapter adapter = new BannerPagerAdapter(Arrays.asList("b1.png", "b2.png"), container.getContext());
        // Instantiating page 1 must add a view containing iv_picture to the container, and
        // destroying it must remove that view again, leaving no children.
        Object page = adapter.instantiateItem(container, 1);
        assertEquals(2, adapter.getCount());
        assertNotNull(container.findViewById(R.id.iv_picture));
        adapter.destroyItem(container, 1, page);
        assertEquals(0, container.getChildCount());
    }
}
