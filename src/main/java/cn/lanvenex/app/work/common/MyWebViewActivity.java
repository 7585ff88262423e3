/*
 * Full-screen WebView activity. Callers build its intent with a title and a url, or with an
 * article type and id. onCreate reads both extras back, sets the title only when one was given,
 * and loads the url.
 */
package cn.lanvenex.app.work.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.lanvenex.app.R;

/** Shows a web page under a title; links open in the same view. */
public class MyWebViewActivity extends Activity {

    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_URL = "url";

    public static Intent getIntent(Context context, String title, String url) {
        return new Intent(context, MyWebViewActivity.class)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_URL, url);
    }

    /** The server's article page of that type and id; its screen keeps the default title. */
    public static Intent getIntent(Context context, int type, int id) {
        // Type 1 and id 5 give base_url + "article/page?type=1&id=5"; the null title leaves the
        // label unchanged.
        return getIntent(context, null,
                context.getString(R.string.base_url) + "article/page?type=" + type + "&id=" + id);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        if (title != null) {
            setTitle(title);
        }
        // Setting a client keeps followed links inside this WebView instead of handing them to a
        // browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }
}
