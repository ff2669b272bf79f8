package cn.uc.gamesdk.sa;

import android.os.Bundle;

import com.edog.ELibrary;

/**
 * A Runnable that keeps the outer object and the Bundle given at construction for use in run.
 */
class UCGameSdk$1$1 implements Runnable {
    static {
        ELibrary.getLibrary().i1("NTQ=");
    }

    final UCGameSdk$1 this$1;

    final Bundle val$bundle;

    UCGameSdk$1$1(UCGameSdk$1 outer, Bundle val$bundle) {
        this.this$1 = outer;
        this.val$bundle = val$bundle;
    }

    @Override
    public void run() {
    }
}
