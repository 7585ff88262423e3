/*
 * Base class for the Robolectric tests. Every test gets a new StubServer on the port of the app's
 * base_url string, and it is stopped afterwards. The helpers drive screens as a user would: start
 * runs an activity through its full lifecycle, click taps a view and runs pending main-looper
 * work, await polls until the server's replies have been handled, and startOpened builds the
 * activity that another one asked to start.
 */
package cn.lanvenex.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import cn.lanvenex.app.work.ui.home.activities.MainActivity;
import cn.lanvenex.app.work.ui.user.activities.LoginActivity;

import java.net.URI;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.StubServer;

/** Runs the app under Robolectric against a fresh server stand-in on the port of base_url. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected StubServer mServer;

    @Before
    public void startServer() throws Exception {
        mServer = new StubServer(URI.create(RuntimeEnvironment.getApplication().getString(R.string.base_url)).getPort());
    }

    @After
    public void stopServer() {
        mServer.stop();
    }

    /** Lets the main looper run, as the server's answers arrive, until condition holds. */
    protected static void await(BooleanSupplier condition) throws InterruptedException {
        // Runs up to 500 rounds of a 10 ms sleep, about five seconds in all, to give the server
        // thread time to answer; idling the main looper then runs whatever was posted to the main
        // thread. A condition that is already true returns at once.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    protected static MainActivity home() throws InterruptedException {
        MainActivity main = start(MainActivity.class);
        // A non-empty limit text shows that the home data has arrived and been displayed.
        await(() -> main.findViewById(R.id.tv_max_money) != null && !text(main, R.id.tv_max_money).isEmpty());
        return main;
    }

    protected static <T extends Activity> T start(Class<T> activity) {
        return Robolectric.buildActivity(activity).setup().get();
    }

    protected static <T extends Activity> T startOpened(Class<T> activity, Activity from) {
        // Takes the next intent that from started and removes it from the queue, so call this
        // right after the click that starts the activity.
        return Robolectric.buildActivity(activity, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String clickOpens(Activity activity, int id) {
        click(activity, id);
        // Returns the class started by the click. If nothing was started, getNextStartedActivity
        // returns null and the test fails with a NullPointerException.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * setText fires the view's TextWatchers just as typing would.
     */
    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String loadedUrl(Activity page) {
        // Assumes the page's content view holds the WebView as its first child.
        return shadowOf((WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0)).getLastLoadedUrl();
    }

    /** Pulls the view down as a finger would. */
    protected static void pull(View view) {
        long t = SystemClock.uptimeMillis();
        // Actions 0, 2, 2 and 1 are the MotionEvent down, move, move and up, all at x 100,
        // dragging y from 10 to 400.
        for (int[] event : new int[][] {{0, 10}, {2, 100}, {2, 400}, {1, 400}}) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, event[0], 100, event[1], 0));
        }
    }

    protected static void login(String phone, String pwd) throws InterruptedException {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.et_user, phone);
        type(login, R.id.et_pwd, pwd);
        click(login, R.id.btn_login);
        // Returns once LoginActivity is finishing, which the tests take as a successful login.
        await(login::isFinishing);
    }
}
