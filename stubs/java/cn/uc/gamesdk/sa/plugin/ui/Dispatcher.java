/*
 * Stand-in for the UI plug-in module's Dispatcher (the module ships separately, as assets/ucgamesdk/modules/ui.apk).
 * "exit" asks the player in a dialog (10: exit, -1: keep playing; -2 with no Activity to show it on);
 * "msg_display_by_scene" and "lifeCycle" keep the scene and the Activity state they are given (-2 without them);
 * each answers through the listener it is given. "unplug" forgets them. Its PluginActivity runs under PluginProxy.
 */
package cn.uc.gamesdk.sa.plugin.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

import cn.uc.gamesdk.sa.iface.IDispatcher;
import cn.uc.gamesdk.sa.iface.open.UCCallbackListener;

import static cn.uc.gamesdk.sa.plugin.root.Dispatcher.answer;

public class Dispatcher implements IDispatcher {

    private static int lastScene = -1;
    private static int lifeState = -1;

    public static int getLastScene() {
        return lastScene;
    }

    public static int getLifeState() {
        return lifeState;
    }

    @Override
    public Bundle invoke(String command, Bundle data, Activity activity, UCCallbackListener<?> callback) {
        Bundle response = new Bundle();
        if ("exit".equals(command) && activity == null) {
            answer(callback, -2, "没有可显示退出确认的Activity");
        } else if ("exit".equals(command)) {
            new AlertDialog.Builder(activity).setMessage("确定退出游戏？").setCancelable(false)
                    .setPositiveButton("退出", (dialog, which) -> answer(callback, 10, "退出游戏"))
                    .setNegativeButton("继续游戏", (dialog, which) -> answer(callback, -1, "继续游戏"))
                    .show();
            response.putInt("intResponse", 1);
        } else if (("msg_display_by_scene".equals(command) || "lifeCycle".equals(command)) && data == null) {
            answer(callback, -2, "参数为空");
        } else if ("msg_display_by_scene".equals(command)) {
            lastScene = data.getInt("msg_display_scene");
            answer(callback, 1, String.valueOf(lastScene));
            response.putInt("intResponse", 1);
        } else if ("lifeCycle".equals(command)) {
            lifeState = data.getInt("life_state");
            answer(callback, 1, String.valueOf(lifeState));
            response.putInt("intResponse", 1);
        } else if ("unplug".equals(command)) {
            lastScene = -1;
            lifeState = -1;
        }
        return response;
    }
}
