/*
 * Entry point that a game drives through one shared instance. Listeners are registered by type
 * with setCallback: type 0 receives the init result and type 2 the login result. init loads
 * plugins on a background thread, dispatches the plugin's "init" command, and reports back on the
 * main thread, where the static initialized flag decides whether later calls go ahead. login,
 * exec, lifeCycle and exit look up a plugin dispatcher by command name in PluginManager on each
 * call. shutdown tears the plugins and payment bridge down and clears the flag again.
 */
package cn.uc.gamesdk.sa;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;

import cn.uc.gamesdk.sa.module.PluginInfo;
import cn.uc.gamesdk.sa.module.PluginManager;
import cn.uc.gamesdk.sa.bridge.PayBridge;
import cn.uc.gamesdk.sa.util.AssertUtil;
import cn.uc.gamesdk.sa.util.AppContext;
import cn.uc.gamesdk.sa.util.DispatcherUtil;
import cn.uc.gamesdk.sa.util.FileUtil;
import cn.uc.gamesdk.sa.iface.IDispatcher;
import cn.uc.gamesdk.sa.iface.open.ActivityLifeCycle;
import cn.uc.gamesdk.sa.iface.open.UCCallbackListener;
import cn.uc.gamesdk.sa.lifecycle.SdkLifecycle;
import cn.uc.gamesdk.sa.logs.SdkLog;

import com.edog.ELibrary;

import java.io.File;
import java.util.Map;

import org.json.JSONObject;

/**
 * sdk的入口类，提供所有对外的接口，所有功能对外接口接入前都需要先调用init接口。
 */
public class UCGameSdk {

    /**
     * Log tag passed to SdkLog by init and lifeCycle.
     */
    private final static String TAG = UCGameSdk.class.getSimpleName();
    private static UCGameSdk instance = null;
    /**
     * initialized is volatile so login, exec, lifeCycle and exit see its latest value without
     * taking a lock. Each init result sets it (true only when init succeeds); shutdown clears it.
     */
    private volatile static boolean initialized = false;
    /**
     * Listeners keyed by callback type: 0 is read by init and 2 by login. The map is static and is
     * read when the call happens, so a listener registered after a call starts is not seen by that
     * call.
     */
    private static SparseArray<Object> callbacks = new SparseArray<Object>();
    /**
     * Holds the init bundle only after plugins load and a dispatcher is found; it is set just
     * before the plugin's init runs.
     */
    private static Bundle initData;
    private final static Object initLock = new Object();
    /**
     * Guarded by initLock on entry to init. Early returns clear it, and so does the main-thread
     * runnable that delivers the result, so a second init made during the first gets -2 at once.
     */
    private static boolean initializing = false;
    /**
     * Read only inside init, so it must be set before init to take effect; its "devMode" flag
     * switches SdkLog debug output.
     */
    private JSONObject debugConfig = null;
    /**
     * Rebuilt from the init bundle on each init. shutdown reads it only while initialized is true,
     * and initialized can become true only after init has created it.
     */
    private static PayBridge payBridge;
    // 插件回调结果Bundle中的结果码与结果数据
    private final static String KEY_CODE = "code";
    private final static String KEY_DATA = "data";
    /**
     * Instances come only from defaultSdk.
     */
    private UCGameSdk() {
    }

    /**
     * 获取一个默认的sdk实例。
     * @return 默认的sdk实例。
     */
    public static UCGameSdk defaultSdk() {
        // Locking on the class means two threads making the first call still share one instance.
        synchronized (UCGameSdk.class){
            if (instance == null) {
                instance = new UCGameSdk();
            }
        }
        return instance;
    }
    /**
     * 设置结果回调函数.所有设置请在初始化前全部完成
     */
    public void setCallback(int callbackType, Object callback) {
    	// A later call with the same type replaces the earlier listener.
    	callbacks.put(callbackType, callback);
    }
    
    /**
     * 检查是否存在callback，若未设置callback，则抛出异常
     * 
     * @throws IllegalArgumentException
     */
    private void checkCallbackSet(int callbackType) throws IllegalArgumentException {
    	Object listener = callbacks.get(callbackType);
        // The instanceof test already fails for null. The generic argument is erased, so only the
        // raw listener type is checked here.
        if (listener == null || !(listener instanceof UCCallbackListener<?>)) {
        	throw new IllegalArgumentException("must call setCallback(CallbackType, UCCallbackListener<String>).");
        }
    }

    /**
     * 初始化接口，接入sdk必须调用的首要接口。
     * @param activity
     *            调用接口的程序的Activity
     * @param initPayData
     *            init所需要的args
     * 如果初始化失败，会通过监听器回调的方式将错误信息返回给调用者
     */
    public void init(Activity activity, Bundle initPayData) throws IllegalArgumentException {
        // Throws before any state changes if no type 0 listener is registered.
        checkCallbackSet(0);
        UCCallbackListener<String> listener = ((UCCallbackListener<String>)callbacks.get(0));
        // The check and the set happen under one lock, so only one caller passes. Others get -2 on
        // their own thread.
        synchronized (initLock) {
            if (initializing) {
                listener.callback(-2, "正在初始化");
                return;
            }
            initializing = true;
        }
        // The debug flag is applied before any logging below.
        if(debugConfig !=null){
        	SdkLog.setDebug(debugConfig.optBoolean("devMode"));
        }
        payBridge = new PayBridge(initPayData);
        // listener cannot be null after checkCallbackSet, so only a null activity leads to the
        // else branch. That branch clears the guard and returns without any callback.
        if (activity != null && listener != null) {
            Context context = activity.getApplicationContext();
            AppContext.context = context;
            // For example, a cache dir of /data/x/cache gives the log dir /data/x/cache/ucgamesdk.
            String logDir = context.getCacheDir()+File.separator+"ucgamesdk";
            SdkLog.setLogDir(logDir);
            // If space is short, the failure is reported on the caller's thread and the guard is
            // cleared, so init can be called again.
            if(!FileUtil.hasSpaceMb(2)) {
            	listener.callback(-2, "手机内存不足，初始化失败");
                initializing = false;
                return ;
            }
            // 初始化参数带有支付的初始化参数时启动支付sdk
            if (payBridge.isReady()) {
                // The payment SDK starts synchronously, before plugin loading begins.
                payBridge.initSdk(activity, initPayData, null);
            }
            // Used both as the plugin's init callback and for the local failure path. It turns the
            // Bundle result into the code and String that the type 0 listener expects.
            final UCCallbackListener<Bundle> proxyCallback = new UCCallbackListener<Bundle>() {
                static {
                    ELibrary.getLibrary().i1("ODAx");
                }

            	public void callback(int code, Bundle bundle) {
            		handleResult(code, bundle);
            	}
            	public void handleResult(int statuscode, final Bundle bundle){
            		// 初始化结果在主线程交给type 0的监听器，之后可再次调用init
            		bundle.putInt(KEY_CODE, statuscode);
            		// Set on the reporting thread before the post. Other calls can therefore see
            		// success before the listener is told. Only code 1 counts, so -2 leaves it
            		// false.
            		initialized = statuscode == 1;
            		new Handler(Looper.getMainLooper()).post(new Runnable() {
            			static {
            				ELibrary.getLibrary().i1("NTQ=");
            			}

            			@Override
            			public void run() {
            				// Cleared only once the result reaches the main thread, so a new init
            				// is refused until then.
            				initializing = false;
            				((UCCallbackListener<String>) callbacks.get(0)).callback(bundle.getInt(KEY_CODE), bundle.getString(KEY_DATA));
            			}
            		});
            	}
        	};
            // Plugin loading and dispatcher lookup run off the caller's thread, and init returns
            // right away.
            new Thread(new Runnable(){
                static {
                    ELibrary.getLibrary().i1("NTU=");
                }

                @Override
                public void run(){
                    // These preferences hold each released plugin's version code and the init
                    // failure counter.
                    final SharedPreferences preferences = PluginManager.getPrefs(context);
                    PluginManager pluginManager = PluginManager.getInstance();
                    pluginManager.setListener(new PluginManager.PluginListener() {
                        static {
                            ELibrary.getLibrary().i1("ODAy");
                        }

                        // 记录释放的插件：包名到版本号
                        @Override
                        public void onPluginsReleased(Map<String, PackageInfo> pluginsFiles) {
                            SharedPreferences.Editor editor = preferences.edit();
                            // Each entry stores package name to versionCode, e.g. "a.b" -> 12.
                            for (Map.Entry<String, PackageInfo> entry : pluginsFiles.entrySet()) {
                                editor.putInt(entry.getKey(), entry.getValue().versionCode);
                            }
                            editor.commit();
                        }
                    });
                    // Stays null if PluginManager.init returns false, the init plugin is absent,
                    // or loading throws. All three cases take the failure path below.
                    IDispatcher dispatcher = null;
                    try {
                        if (pluginManager.init(context)) {
                            PluginInfo initPlugin = pluginManager.getPluginByPackage(PluginManager.INIT_PLUGIN_PACKAGE);
                            dispatcher = initPlugin == null ? null : DispatcherUtil.getDispatcher(initPlugin);
                        }
                    } catch (Exception e) {
                        SdkLog.log(TAG, "init", "load plugins failed: " + e);
                    }
                    int failedTimes = preferences.getInt(PluginManager.KEY_INIT_FAILED_TIMES, 0);
                    if (dispatcher == null) {
                        // 插件加载失败：记录失败次数(过多时PluginManager重新释放插件)，报告失败
                        preferences.edit().putInt(PluginManager.KEY_INIT_FAILED_TIMES, failedTimes + 1).commit();
                        Bundle result = new Bundle();
                        result.putString(KEY_DATA, "初始化失败");
                        proxyCallback.callback(-2, result);
                        return;
                    }
                    preferences.edit().putInt(PluginManager.KEY_INIT_FAILED_TIMES, 0).commit();
                    initData = initPayData;
                    // The result arrives later through proxyCallback, which also ends the
                    // initializing guard.
                    dispatcher.invoke("init", initData, activity, proxyCallback);
                }
            }).start();
        } else {
            initializing = false;
        }
    }

    /**
     * 登录主流程接口
     * 
     * @param data
     *            传递给sdk的参数
     * @return 登录gamesdk的结果，成功返回true，失败返回false
     */
    public boolean login(Activity activity, Bundle data) throws IllegalArgumentException {
    	// Throws when no type 2 listener is registered, even before initialization is checked.
    	checkCallbackSet(2);
        boolean result = false;
        UCCallbackListener<String> callback = (UCCallbackListener<String>) callbacks.get(2);
        if (!initialized) {
            callback.callback(-2, "sdk尚未初始化");
        } else {
            IDispatcher dispatcher = PluginManager.getInstance().getDispatcher("account_login");
            AssertUtil.assertTrue(dispatcher != null);
            // A missing dispatcher is reported as -2 through the type 2 listener, and the method
            // returns false.
            if (dispatcher == null) {
                callback.callback(-2,
                        "找不到命令执行器(IDispatcher), command:account_login");
            } else {
            	// Posts the plugin's login result to the main thread, where the type 2 listener
            	// receives code and data.
            	UCCallbackListener<Bundle> callbackWrapper = new UCCallbackListener<Bundle>() {
                    static {
                        ELibrary.getLibrary().i1("ODAz");
                    }

                	public void callback(int code, Bundle bundle) {
                		handleResult(code, bundle);
                	}
                	public void handleResult(int statuscode, final Bundle bundle){
                		// 登录结果在主线程交给type 2的监听器
                		bundle.putInt(KEY_CODE, statuscode);
                		new Handler(Looper.getMainLooper()).post(new Runnable() {
                			static {
                				ELibrary.getLibrary().i1("NTY=");
                			}

                			@Override
                			public void run() {
                				((UCCallbackListener<String>) callbacks.get(2)).callback(bundle.getInt(KEY_CODE), bundle.getString(KEY_DATA));
                			}
                		});
                	}
            	};
            	//调用分发器进行事件处理
                Bundle invokeResult = dispatcher.invoke("account_login", data, null, callbackWrapper);
                // This is only the synchronous acceptance: true when the returned bundle holds
                // intResponse 1, and a missing key reads as 0. The login outcome comes later
                // through the listener.
                result = (invokeResult != null && invokeResult.getInt("intResponse") == 1);
            }
        }
        return result;
    }

    /**
     * 用于执行sdk扩展功能接口。
     * @param execCommand
     *            扩展命令。
     * @param data
     *            扩展参数，具体类型和格式由各个命令决定。
     * @param callback
     *            结果回调
     * @return 扩展功能执行结果，成功返回true，否则返回false
     */
    public boolean exec(String execCommand, Bundle data, UCCallbackListener<String> callback) {
        // callback may be null. Every failure below is then silent, and false is returned.
        boolean result = false;

        // Checks run in order: initialized, then a non-empty command, then a dispatcher for that
        // command. For example, a null or empty command gives -2.
        if (!initialized) {
        	if(callback!=null){
        		callback.callback(-2, "九游sdk尚未初始化");
        	}
        } else if (TextUtils.isEmpty(execCommand)) {
        	if(callback!=null){
        		callback.callback(-2, "参数execCommand不合法，请参照SDKConst类的EXEC_***常量");
        	}
        } else {
            IDispatcher dispatcher = PluginManager.getInstance().getDispatcher(execCommand);
            AssertUtil.assertTrue(dispatcher != null);
            if (dispatcher == null) {
            	if(callback!=null){
            		callback.callback(-2, "找不到命令执行器(IDispatcher), command:" + execCommand);
            	}
            } else {
                // The callback goes straight to the plugin and is not posted to the main thread,
                // so the plugin decides which thread calls it back.
                Bundle invokeResult = dispatcher.invoke(execCommand, data, null, callback);
                result = (invokeResult != null && invokeResult.getInt("intResponse") == 1);
            }
        }
        return result;
    }
    
    /**
     * activity生命周期接口,使用lifeCycle，必须在初始化后。
     * 
     * @param activity
     *            函数触发的界面的Activity
     * @param lifeCycle
     *            Activity 的状态
     */
    public void lifeCycle(Activity activity, ActivityLifeCycle lifeCycle) {

        // Before a successful init, lifecycle events are dropped silently.
        if (!initialized)
            return;
        /**
         * 查找dipatcher。
         */
        IDispatcher dispatcher = PluginManager.getInstance().getDispatcher("lifeCycle");
        if (dispatcher != null) {
            /**
             * 调用分发器进行事件处理
             */
            Bundle bundle = new Bundle();
            // The plugin gets the enum ordinal, so reordering ActivityLifeCycle constants changes
            // the values it sees.
            bundle.putInt("life_state", lifeCycle.ordinal());
            dispatcher.invoke("lifeCycle", bundle, activity, null);
        } else {
            SdkLog.log(TAG, "lifeCycle", "获取不到Dispatcher：lifeCycle");
        }
    }

    //上报支付不存在
    private void reportPaymentNotFound(){
        try{
        		IDispatcher dispatcher = PluginManager.getInstance().getDispatcher("peg");
        		Bundle data = new Bundle();
        		data.putString("stat_event", "sg_app_payment_not_found");
        		data.putString("stat_content", "");
        		dispatcher.invoke("peg", data, null, null);
        	}catch(Exception e){
        		//ignore
        }
    }
    

    /**
     * 设置调试配置
     */
    public void setDebugConfig(JSONObject debugConfig){
    	// Only the next init reads this value.
    	this.debugConfig = debugConfig;
    }


    /**
     * sdk通用退出接口。
     * @param activity 函数触发的界面的Activity
     * @param sdkExitCallback 退出结果回调
     */
    public void exit(Activity activity, final UCCallbackListener<String> sdkExitCallback) {
        // With no callback, exit does nothing at all.
        if (sdkExitCallback == null) {
            return;
        } else if (!initialized) {
            // Code 10 is also the code for a confirmed exit, so an uninitialized exit looks the
            // same to the game.
            sdkExitCallback.callback(10, "九游sdk尚未初始化");
            return;
        }
        Bundle data = new Bundle();
        //按场景展示消息
        data.putInt("msg_display_scene", 4);
        // The scene-4 message, if a plug-in shows messages, is dispatched before the exit dispatcher is looked up.
        IDispatcher msgDispatcher = PluginManager.getInstance().getDispatcher("msg_display_by_scene");
        if (msgDispatcher != null) {
        	msgDispatcher.invoke("msg_display_by_scene", data, null, null);
        }
        
        IDispatcher dispatcher = PluginManager.getInstance().getDispatcher("exit");
        // With no exit plugin, the SDK shuts down and reports 10 with empty data right away.
        if(dispatcher==null){
        	//没有exit的分发器时直接回调退出结果
            shutdown();		//销毁运行时环境
            sdkExitCallback.callback(10, "");
            return;
        }
        dispatcher.invoke("exit", null, activity, new UCCallbackListener<String>() {
            static {
                ELibrary.getLibrary().i1("ODA0");
            }

            public void callback(int code, String data) {
            	handleResult(code, data);
            }
            public void handleResult(int statuscode, String data){
            	// 10：确认退出，先关闭sdk再通知游戏
            	if (statuscode == 10) {
            		shutdown();
            	}
            	sdkExitCallback.callback(statuscode, data);
            }
        });      
    }
    
    /**
     * 销毁所有运行时环境，并回调callback通知游戏退出。
     * @param callback
     * 可以在callback回调中实现游戏进程的退出
     */
    @Deprecated
    private void exitGame(UCCallbackListener<String> callback){
    	shutdown();
    	if(callback!=null){
    		callback.callback(0, "游戏退出");
    	}
    }
    
    //关闭SDK，销毁所有运行时环境
    private void shutdown(){
        // Repeated calls do nothing because the flag is cleared. Plugins are destroyed before the
        // payment bridge exits and before SdkLifecycle.onExit runs.
        if(initialized) {
        	PluginManager.getInstance().destroy();
            initialized = false;
            if(payBridge.isReady()){
            	payBridge.exitSdk(null);
            }
            SdkLifecycle.onExit();
        }
    }
}
