/*
 * Stand-in for the init plug-in module's Dispatcher (the module ships separately, as assets/ucgamesdk/modules/init.apk).
 * "init" accepts the game's init data when it names the game (game_id) and answers through the listener it is given.
 */
package cn.uc.gamesdk.sa.plugin.init;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import cn.uc.gamesdk.sa.iface.IDispatcher;
import cn.uc.gamesdk.sa.iface.open.UCCallbackListener;

import static cn.uc.gamesdk.sa.plugin.root.Dispatcher.answer;

public class Dispatcher implements IDispatcher {

    @Override
    public Bundle invoke(String command, Bundle data, Activity activity, UCCallbackListener<?> callback) {
        Bundle response = new Bundle();
        if ("init".equals(command)) {
            String id = data == null ? null : data.getString("game_id");
            if (TextUtils.isEmpty(id)) {
                answer(callback, -2, "game_id为空");
            } else {
                answer(callback, 1, "初始化成功");
                response.putInt("intResponse", 1);
            }
        }
        return response;
    }
}
