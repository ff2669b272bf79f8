/*
 * Stand-in for the init plug-in module's Dispatcher (the module ships separately, as assets/ucgamesdk/modules/init.apk).
 * "init" accepts the game's init data when it names the game (game_id) and answers through the SDK's Bundle callback.
 */
package cn.uc.gamesdk.sa.plugin.init;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import cn.uc.gamesdk.sa.iface.IDispatcher;
import cn.uc.gamesdk.sa.iface.open.UCCallbackListener;

public class Dispatcher implements IDispatcher {

    @Override
    @SuppressWarnings("unchecked")
    public Bundle invoke(String command, Bundle data, Activity activity, UCCallbackListener<?> callback) {
        Bundle response = new Bundle();
        if ("init".equals(command)) {
            String id = data == null ? null : data.getString("game_id");
            Bundle result = new Bundle();
            if (TextUtils.isEmpty(id)) {
                result.putString("data", "game_id为空");
                ((UCCallbackListener<Bundle>) callback).callback(-2, result);
            } else {
                result.putString("data", "初始化成功");
                ((UCCallbackListener<Bundle>) callback).callback(1, result);
                response.putInt("intResponse", 1);
            }
        }
        return response;
    }
}
