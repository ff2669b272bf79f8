/*
 * Stand-in for the account plug-in module's Dispatcher (the module ships separately, as assets/ucgamesdk/modules/account.apk;
 * the real one signs in against the account service). Plain sign-in: any non-empty user_name is signed in with a new
 * session id; "account_logout" signs out. Both answer through the listener they are given.
 */
package cn.uc.gamesdk.sa.plugin.account;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import cn.uc.gamesdk.sa.iface.IDispatcher;
import cn.uc.gamesdk.sa.iface.open.UCCallbackListener;

import java.util.UUID;

import static cn.uc.gamesdk.sa.plugin.root.Dispatcher.answer;

public class Dispatcher implements IDispatcher {

    private String userName;

    @Override
    public Bundle invoke(String command, Bundle data, Activity activity, UCCallbackListener<?> callback) {
        Bundle response = new Bundle();
        if ("account_login".equals(command)) {
            String user = data == null ? null : data.getString("user_name");
            if (TextUtils.isEmpty(user)) {
                answer(callback, -2, "用户名为空");
            } else {
                userName = user;
                answer(callback, 1, UUID.randomUUID().toString());
                response.putInt("intResponse", 1);
            }
        } else if ("account_logout".equals(command)) {
            if (userName == null) {
                answer(callback, -2, "尚未登录");
            } else {
                answer(callback, 1, userName);
                userName = null;
                response.putInt("intResponse", 1);
            }
        } else if ("unplug".equals(command)) {
            userName = null;
        }
        return response;
    }
}
