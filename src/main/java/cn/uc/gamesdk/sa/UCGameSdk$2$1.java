package cn.uc.gamesdk.sa;

import android.content.SharedPreferences;
import android.content.pm.PackageInfo;

import cn.uc.gamesdk.sa.module.PluginManager;

import com.edog.ELibrary;

import java.util.Map;

/**
 * A plugin listener that keeps the SharedPreferences it was built with. onPluginsReleased receives
 * the released plugins as a map from String keys to PackageInfo.
 */
class UCGameSdk$2$1 implements PluginManager.PluginListener {
    static {
        ELibrary.getLibrary().i1("ODAy");
    }
    final UCGameSdk$2 this$1;
    final SharedPreferences val$preferences;
    UCGameSdk$2$1(UCGameSdk$2 outer, SharedPreferences val$preferences) {
        this.this$1 = outer;
        this.val$preferences = val$preferences;
    }
    
    @Override
    public void onPluginsReleased(Map<String, PackageInfo> pluginsFiles) {
    }
}
