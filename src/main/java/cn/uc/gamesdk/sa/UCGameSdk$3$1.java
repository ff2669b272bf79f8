package cn.uc.gamesdk.sa;

import android.os.Bundle;

import com.edog.ELibrary;

/**
 * A Runnable that keeps the outer object and the Bundle passed to its constructor for use in run.
 */
class UCGameSdk$3$1 implements Runnable {
    static {
        ELibrary.getLibrary().i1("NTY=");
    }
    final UCGameSdk$3 this$1;

    final Bundle val$bundle;

    UCGameSdk$3$1(UCGameSdk$3 outer, Bundle val$bundle) {
        this.this$1 = outer;
        this.val$bundle = val$bundle;
    }

    @Override
    public void run() {
    }
}
