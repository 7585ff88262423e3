/*
 * Process-wide login state backed by the private "user" preferences file. App calls init before
 * any other method; after that, the stored token decides isLogin, and request reads it for its
 * header.
 */
package cn.lanvenex.app.common.config.user;

import android.content.Context;
import android.content.SharedPreferences;

/** The login state: logged in while a token is kept in SharedPreferences. */
public class UserManager {

    private static final UserManager INSTANCE = new UserManager();

    private SharedPreferences mPreferences;

    public static UserManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // getToken, isLogin and setToken all fail until this has run.
        mPreferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
    }

    public boolean isLogin() {
        return getToken() != null;
    }

    public String getToken() {
        return mPreferences.getString("token", null);
    }

    /** A null token logs out. */
    public void setToken(String token) {
        // Storing null removes the key, so isLogin turns false; apply updates the in-memory value
        // at once and writes to disk later.
        mPreferences.edit().putString("token", token).apply();
    }
}
