/*
 * Package-private Runnable that holds a DexStore and an untyped plugin map given at construction.
 */
package cn.uc.gamesdk.sa.module;

import com.edog.ELibrary;

import java.util.Map;

/**
 * 优化任务
 */
class OptimizeTask implements Runnable {
    final DexStore store;
    final Map pluginsInfo;

    static {
        ELibrary.getLibrary().i1("NjI=");
    }

    OptimizeTask(DexStore store, Map pluginsInfo) {
        this.store = store;
        this.pluginsInfo = pluginsInfo;
    }

    @Override
    public void run() {
    }
}
