/*
 * Stand-in for the account plug-in module's Dispatcher (the module ships separately, as assets/ucgamesdk/modules/account.apk;
 * the real one signs in against the account service). Plain sign-in: any non-empty user_name is signed in with a new
 * session id, answered through the SDK's Bundle callback; "account_logout" signs out and answers the game's String callback.
 */
package cn.uc.gamesdk.sa.plugin.account;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import cn.uc.gamesdk.sa.iface.IDispatcher;
import cn.uc.gamesdk.sa.iface.open.UCCallbackListener;

import java.util.UUID;

public class Dispatcher implements IDispatcher {

    private String userName;

    @Override
    @SuppressWarnings("unchecked")
    public Bundle invoke(String command, Bundle data, Activity activity, UCCallbackListener<?> callback) {
        Bundle response = new Bundle();
        if ("account_login".equals(command)) {
            String user = data == null ? null : data.getString("user_name");
            Bundle result = new Bundle();
            if (TextUtils.isEmpty(user)) {
                result.putString("data", "用户名为空");
                ((UCCallbackListener<Bundle>) callback).callback(-2, result);
            } else {
                userName = user;
                result.putString("data", UUID.randomUUID().toString());
                ((UCCallbackListener<Bundle>) callback).callback(1, result);
                response.putInt("intResponse", 1);
            }
        } else if ("account_logout".equals(command)) {
            UCCallbackListener<String> listener = (UCCallbackListener<String>) callback;
            if (userName == null) {
                listener.callback(-2, "尚未登录");
            } else {
                listener.callback(1, userName);
                userName = null;
                response.putInt("intResponse", 1);
            }
        } else if ("unplug".equals(command)) {
            userName = null;
        }
        return response;
    }
}
