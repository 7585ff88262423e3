/*
 * Process-wide toast shortcut, initialised by App. It shows warnings long and successes short.
 */
package cn.lanvenex.app.common.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastHelper {

    private static final ToastHelper INSTANCE = new ToastHelper();

    private Context mContext;

    public static ToastHelper getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // Keeps the application context so that no activity is held after it ends.
        mContext = context.getApplicationContext();
    }

    /** A warning stays longer than a success. */
    public void showWarn(String msg) {
        // Works only after init; before that mContext is null.
        Toast.makeText(mContext, msg, Toast.LENGTH_LONG).show();
    }

    public void showSucceed(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }
}
