/*
 * Relaunches the app's own launch Activity with all extras from the Intent that started this one,
 * then finishes itself.
 */
package cn.uc.gamesdk.sa.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.edog.ELibrary;

public class PullupActivity extends Activity{
	
	static {
        ELibrary.getLibrary().i1("NTg=");
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 拉起游戏自身的启动Activity，带上拉起时的参数
        Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
        // If the app has no launch Activity, nothing starts, but this Activity still finishes.
        if (launch != null) {
            launch.putExtras(getIntent());
            startActivity(launch);
        }
        finish();
    }
}
