package cn.uc.gamesdk.sa.activity;

import android.app.Activity;
import android.os.Bundle;

import com.edog.ELibrary;

/**
 * The static block runs once, when this activity class is first loaded, before onCreate.
 */
public class PullupActivity extends Activity{
	
	static {
        ELibrary.getLibrary().i1("NTg=");
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    }
}
