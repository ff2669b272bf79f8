/*
 * Reordering or inserting constants shifts the ordinals sent, for example LIFE_ON_RESUME is
 * currently 3.
 */
package cn.uc.gamesdk.sa.iface.open;

/**
 * 游戏Activity的生命周期状态，以序号传给lifeCycle分发器
 */
public enum ActivityLifeCycle {
	LIFE_ON_CREATE,
	LIFE_ON_START,
	LIFE_ON_RESTART,
	LIFE_ON_RESUME,
	LIFE_ON_PAUSE,
	LIFE_ON_STOP,
	LIFE_ON_DESTROY
}
