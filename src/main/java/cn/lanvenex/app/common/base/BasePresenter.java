/*
 * Every presenter's base. attachView and detachView bracket the time callbacks may reach the view.
 * request shows loading on the calling thread, runs the HTTP call on a shared pool, then posts the
 * parsed JSON back to the main thread. There it dispatches on the answer's code to ok, to onFailed
 * or to onNetworkError.
 */
package cn.lanvenex.app.common.base;

import android.os.Handler;
import android.os.Looper;

import cn.lanvenex.app.common.config.user.UserManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

/** Holds the view between attach and detach, and talks to the server through request(). */
public class BasePresenter<V extends BaseView> {

    /** Set by the application from the base_url setting. */
    public static String sBaseUrl;

    /**
     * One pool shared by all presenters; it creates threads as needed and reuses idle ones.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private static final Gson GSON = new Gson();

    /**
     * Written by attach and detach on the main thread and read in the posted callback, also on the
     * main thread.
     */
    private V mView;

    public void attachView(V view) {
        mView = view;
    }

    public void detachView() {
        mView = null;
    }

    public V getView() {
        return mView;
    }

    /**
     * Calls the server off the main thread and answers on it while the view is there. Code 0
     * hands the data to ok, another the msg to onFailed; a failed call is onNetworkError.
     */
    public <T> void request(String method, String path, Class<T> type, Consumer<T> ok,
                            Consumer<String> fail, Object... params) {
        // Must be called on the main thread with a view attached.
        mView.showLoadingView();
        // The token is read once here, before the work leaves the main thread.
        String token = UserManager.getInstance().getToken();
        EXECUTOR.execute(() -> {
            JsonObject answer;
            try {
                answer = call(method, path, token, params);
            } catch (IOException | RuntimeException e) {
                answer = null;
            }
            JsonObject result = answer;
            // Callbacks always run on the main thread, so ok and fail may touch views.
            new Handler(Looper.getMainLooper()).post(() -> {
                // A detached view gets nothing, not even hideLoadingView.
                if (mView == null) return;
                mView.hideLoadingView();
                if (result == null) {
                    mView.onNetworkError();
                } else if (result.get("code").getAsInt() == 0) {
                    // A null type hands null to ok and ignores data; otherwise Gson maps data to
                    // the type.
                    ok.accept(type == null ? null : GSON.fromJson(result.get("data"), type));
                } else {
                    onFailed(result.get("code").getAsInt(), result.get("msg").getAsString(), fail);
                }
            });
        });
    }

    /** Code 401 means the token is no longer valid, so the login ends before fail hears of it. */
    protected void onFailed(int code, String msg, Consumer<String> fail) {
        // The token is cleared before fail runs, so fail already sees a logged-out state.
        if (code == 401) {
            UserManager.getInstance().setToken(null);
        }
        fail.accept(msg);
    }

    private static JsonObject call(String method, String path, String token, Object... params)
            throws IOException {
        StringBuilder query = new StringBuilder();
        // params are name/value pairs in order, and only values are encoded: "page", 2, "type", 1
        // gives page=2&type=1.
        for (int i = 0; i < params.length; i += 2) {
            query.append(i == 0 ? "" : "&").append(params[i]).append('=')
                    .append(URLEncoder.encode(String.valueOf(params[i + 1]), "UTF-8"));
        }
        boolean post = "POST".equals(method);
        // Anything but "POST" is sent as a query string; with no params the url ends in a bare
        // "?".
        HttpURLConnection conn = (HttpURLConnection) new URL(sBaseUrl + path
                + (post ? "" : "?" + query)).openConnection();
        // Ten-second limits for connecting and for each read; when one passes, the call fails as a
        // network error.
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(10000);
        // With no stored login the header is left out entirely.
        if (token != null) {
            conn.setRequestProperty("token", token);
        }
        if (post) {
            conn.setDoOutput(true);
            conn.getOutputStream().write(query.toString().getBytes("UTF-8"));
        }
        // A non-success HTTP status makes getInputStream throw, which request treats as a network
        // error; the reader is closed either way.
        try (Reader reader = new InputStreamReader(conn.getInputStream(), "UTF-8")) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }
}
