/*
 * Login gate for actions that need a token.
 */
package cn.lanvenex.app.work.ui;

import android.content.Context;
import android.content.Intent;

import cn.lanvenex.app.common.config.user.UserManager;
import cn.lanvenex.app.work.ui.user.activities.LoginActivity;

public class Global {

    /** True when logged in, else opens the login screen and returns false. */
    public static boolean checkLogin(Context context) {
        if (UserManager.getInstance().isLogin()) {
            return true;
        }
        // Only opens the screen; the caller has to stop its own action on false.
        context.startActivity(new Intent(context, LoginActivity.class));
        return false;
    }
}
