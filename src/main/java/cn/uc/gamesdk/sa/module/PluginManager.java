/*
 * Singleton that finds, builds and loads the SDK's plugins and then serves as their registry. init
 * records whether this is a new process and has PluginScanner release or merge plugin APKs. It
 * then wraps each package in a PluginInfo and has DexStore invalidate stale dex output. Next it
 * loads the root plugin's transitive dependencies, each with its own PluginDexClassLoader under a
 * shared PluginClassLoader, and records which plugins loaded. The plugins map built by init backs
 * every later lookup: class routing, function dispatch, the log dispatcher and destroy's "unplug"
 * broadcast.
 */
package cn.uc.gamesdk.sa.module;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Process;

import cn.uc.gamesdk.sa.iface.IDispatcher;
import cn.uc.gamesdk.sa.logs.LogUtil;
import cn.uc.gamesdk.sa.util.AssertUtil;
import cn.uc.gamesdk.sa.util.DispatcherUtil;

import com.edog.ELibrary;

import java.io.File;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

/**
 * 插件管理类，负责插件的扫描、装载与卸载
 */
public class PluginManager implements PluginRegistry {

    private static final String ROOT_DIR_NAME = "ucgamesdk";
    private static final String MODULES_DIR_NAME = "modules";
    private static final String ROOT_PLUGIN_PACKAGE = "cn.uc.gamesdk.sa.plugin.root";
    private static final String LOG_PLUGIN_PACKAGE = "cn.uc.gamesdk.sa.plugin.log";
    public static final String INIT_PLUGIN_PACKAGE = "cn.uc.gamesdk.sa.plugin.init";
    // 保存当前SDK的运行信息的偏好设置
    private static final String PREF_NAME = "cn.uc.gamesdk.pref";
    public static final String KEY_INIT_FAILED_TIMES = "cn.uc.gamesdk.init.failed.times";
    public static final String KEY_LAST_PROCESS_ID = "cn.uc.gamesdk.last.process.id";
    /**
     * Failure count at or above which the scanner discards downloaded plugins and releases the
     * asset copies again.
     */
    private static final int MAX_INIT_FAILED_TIMES = 3;
    // 下载插件的目录名
    private static final String DOWNLOAD_DIR_NAME = "modules_download";
    // 常量字符串“ucgamesdk/modules”
    private static final String ASSET_MODULES_PATH = ROOT_DIR_NAME + File.separator + MODULES_DIR_NAME;

    /**
     * For example, a files dir of "/data/data/app/files" gives "/data/data/app/ucgamesdk/modules".
     */
    private String installPath; // 插件存储路径
    private String cacheModulesPath; // 插件优化输出路径
    /**
     * This is under the cache dir, apart from the download folder that getDownloadPath builds
     * under the data dir; both end in "modules_download", and DexStore relies on that shared name.
     */
    private String downloadPath; // 下载插件的优化输出路径

    private PluginScanner scanner; // 插件扫描器
    private Map<String, PluginInfo> plugins; // 包名到插件信息的映射
    /**
     * Created by each loadPlugins call; every PluginDexClassLoader gets it as parent.
     */
    PluginClassLoader pluginClassLoader;
    /**
     * Non-null only during init; clearResult drops it.
     */
    private Map<String, PackageInfo> releasedPkgInfos; // 扫描得到的包信息

    private PluginListener listener;
    private Context mContext;

    private boolean isNewProcess = false;

    private static PluginManager instance = null;

    public static PluginManager getInstance() {
        // The lock makes concurrent first calls create only one instance.
        synchronized (PluginManager.class) {
            if (null == instance) {
                instance = new PluginManager();
            }
        }

        return instance;
    }

    @Override
    public Collection<PluginInfo> getPlugins() {
        // Returns a live view of the map, or null before init builds the map or after a failed
        // init.
        return plugins == null ? null : plugins.values();
    }

    @Override
    public PluginInfo getPlugin(String packageName) {
        // Unlike getPluginByPackage, this assumes plugins is non-null.
        return plugins.get(packageName);
    }

    // 插件事件监听器
    public interface PluginListener {
        void onPluginsReleased(Map<String, PackageInfo> pluginPackages);
    }

    /**
     * 设置插件监听器
     */
    public void setListener(PluginListener listener) {
        this.listener = listener;
    }

    /**
     * 只供上层程序判断初始化是否完成
     * true：完成；false:未初始化或初始化失败
     */
    public boolean init(Context context) {
        // The context must be stored first, because initPaths and getDownloadPath both read it.
        mContext = context;
        initPaths();
        scanner = new PluginScanner(ASSET_MODULES_PATH, installPath, getDownloadPath());
        boolean isSuccess = false;
        // The check must come before recordProcessId, because recording overwrites the stored pid
        // that the check compares against.
        isNewProcess = isNewProcess(mContext);
        if (isNewProcess) {
            recordProcessId();
        }
        // A null or empty result skips building and loading entirely, and init returns false.
        releasedPkgInfos = scanner.scan(context, isNewProcess, isInitFailedTooMany());
        if (releasedPkgInfos != null && !releasedPkgInfos.isEmpty()) {
            if (listener != null) {
                // The listener sees the raw package map before any PluginInfo exists.
                listener.onPluginsReleased(releasedPkgInfos);
            }

            if (buildPlugins()) {
                DexStore odexStore = new DexStore(cacheModulesPath, downloadPath);
                // STATE_NEW means the assets were just released again, so all old output is
                // cleared at once instead of comparing hashes plugin by plugin.
                if (scanner.getStatus() == PluginScanner.STATE_NEW) {
                    odexStore.reset();
                } else {
                    odexStore.optimize(plugins);
                }

                if (loadPlugins()) {
                    // Recording happens only after a full load, so md5s from a failed run never
                    // replace the last good record.
                    odexStore.verify(plugins);
                    isSuccess = true;
                }
            }

            // On failure the plugins map is dropped, so lookups return null.
            clearResult(isSuccess);
        }

        return isSuccess;
    }

    /**
     * 通知所有插件卸载，并清除插件信息
     */
    public void destroy() {
        List<IDispatcher> dispatchers = getDispatchers();
        if (dispatchers != null) {
            for (IDispatcher dispatcher : dispatchers) {
                // getDispatchers leaves out the .utils and .root packages, so only the other
                // plugins receive "unplug".
                dispatcher.invoke("unplug", null, null, null);
            }
        }

        if (plugins != null) {
            // The map is emptied but kept, so getPlugins afterwards returns an empty collection
            // instead of null.
            plugins.clear();
        }
        DispatcherUtil.clear();
        // After this, isInstallRequired would fail until init runs again.
        scanner = null;
    }

    /**
     * 根据输入的功能找到对应的功能处理器
     */
    @Override
    public IDispatcher getDispatcher(String command) {
        PluginInfo plugin = findPluginByFunc(command);
        // When several plugins declare the same function, the first in the HashMap's iteration
        // order wins.
        return (plugin != null) ? DispatcherUtil.getDispatcher(plugin) : null;
    }

    /**
     * 获取插件管理里的log插件
     */
    public IDispatcher getLogDispatcher() {
        if (plugins != null) {
            PluginInfo plugin = plugins.get(LOG_PLUGIN_PACKAGE);
            if (plugin != null)
                return DispatcherUtil.getDispatcher(plugin);
        }
        return null;
    }

    // 根据插件包名获取对应插件类
    public PluginInfo getPluginByPackage(String packageName) {
        return plugins == null ? null : plugins.get(packageName);
    }

    /**
     * 查找包名为类名前缀的插件
     */
    public PluginInfo findPluginByClass(String className) {
        if (plugins != null) {
            Set<Map.Entry<String, PluginInfo>> entries = plugins.entrySet();
            for (Map.Entry<String, PluginInfo> entry : entries) {
                // This is a plain string prefix with no dot boundary, and the first match in the
                // map's iteration order is returned.
                if (className.startsWith(entry.getKey())) {
                    return entry.getValue();
                }
            }
        }
        return null;
    }

    /**
     * 返回除.utils和.root插件以外的所有插件的功能分发器列表
     */
    public List<IDispatcher> getDispatchers() {
        if (plugins == null) {
            return null;
        } else {

            // The plugins are copied so that the removals below do not touch the shared map;
            // ROOT_PLUGIN_PACKAGE ends in ".root" and is therefore excluded.
            List<PluginInfo> pluginInfos = new ArrayList<PluginInfo>(plugins.values());
            Iterator<PluginInfo> iter = pluginInfos.iterator();
            while (iter.hasNext()) {
                PluginInfo plugin = iter.next();
                String pkgName = plugin.getPackageName();
                if (pkgName.endsWith(".utils") || pkgName.endsWith(".root")) {
                    iter.remove();
                }
            }

            return DispatcherUtil.getDispatchers(pluginInfos);
        }
    }

    /**
     * 扫描状态是否为STATE_REMOVE
     */
    public boolean isInstallRequired() {
        // Requires a prior init, since scanner is null before it and after destroy.
        return scanner.getStatus() == PluginScanner.STATE_REMOVE;
    }

    private void initPaths() {
        String filePath = mContext.getFilesDir().getParent();
        installPath = filePath + File.separator + ASSET_MODULES_PATH;
        cacheModulesPath = mContext.getCacheDir() + File.separator + MODULES_DIR_NAME;
        downloadPath = mContext.getCacheDir() + File.separator + DOWNLOAD_DIR_NAME;
    }
    /**
     * 是否是新进程
     */
    public static boolean isNewProcess(Context context) {
        SharedPreferences prefs = getPrefs(context);
        AssertUtil.assertTrue(prefs != null);
        int lastProcessId = prefs.getInt(KEY_LAST_PROCESS_ID, 0);

        // With nothing stored the default is 0, and any differing pid counts as a new process.
        return lastProcessId != Process.myPid();
    }

    private void recordProcessId() {
        SharedPreferences prefs = getPrefs(mContext);
        AssertUtil.assertTrue(prefs != null);

        // commit writes synchronously, so the pid is stored before the scan begins.
        prefs.edit().putInt(KEY_LAST_PROCESS_ID, Process.myPid()).commit();
    }

    /**
     * 获取下载路径
     */
    private String getDownloadPath() {
        // This is where downloaded APKs are read, under the data dir; for example
        // "/data/data/app/ucgamesdk/modules_download".
        return mContext.getFilesDir().getParent() + File.separator + ROOT_DIR_NAME + File.separator + DOWNLOAD_DIR_NAME;
    }

    /**
     * 根据功能接口名，查找提供该功能的插件
     */
    private PluginInfo findPluginByFunc(String func) {
        Collection<PluginInfo> pluginInfos = getPlugins();
        if (pluginInfos != null) {
            for (PluginInfo pluginInfo : pluginInfos) {
                if (pluginInfo.hasFunction(func)) {
                    return pluginInfo;
                }
            }
        }

        return null;
    }

    // 获取当前SDK的偏好设置
    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 初始化失败的次数是否达到上限
     */
    private boolean isInitFailedTooMany() {
        // The count is read from the shared preferences, defaulting to 0 when it is absent.
        boolean isTooMany = getPrefs(mContext).getInt(KEY_INIT_FAILED_TIMES, 0) >= MAX_INIT_FAILED_TIMES;
        if (isTooMany) {
            AssertUtil.assertTrue(false);
        }
        return isTooMany;
    }

    /**
     * 新建Plugin，更新插件列表
     * return TRUE 新建成功
     * return FALSE 新建失败
     */
    private boolean buildPlugins() {
        // Each call builds a fresh map, so plugins from an earlier init do not carry over.
        plugins = new HashMap<String, PluginInfo>();
        Set<Map.Entry<String, PackageInfo>> entries = releasedPkgInfos.entrySet();
        for (Map.Entry<String, PackageInfo> entry : entries) {
            PackageInfo pkgInfo = entry.getValue();
            PluginInfo plugin = new PluginInfo(pkgInfo);
            // The flag only affects toString; PluginLoadTask and DexStore test the path again on
            // their own.
            plugin.setFromDownload(pkgInfo.applicationInfo.sourceDir.contains(DOWNLOAD_DIR_NAME));

            plugins.put(pkgInfo.packageName, plugin);
        }
        return true;
    }

    /**
     * 用当前Context实例化root插件的Dispatcher
     */
    @SuppressLint("NewApi")
    private void setGlobalContext(PluginDexClassLoader classLoader) {
        // The class is loaded through the root plugin's loader and constructed with the context.
        // The instance is discarded, so only the constructor's side effects matter, and any
        // failure is logged without affecting init's result.
        String rootDispatcherClass = "cn.uc.gamesdk.sa.plugin.root.Dispatcher";
        try {
            Class<?> dispatcherCls = classLoader.findClass(rootDispatcherClass);
            Constructor<?> construct = dispatcherCls.getConstructor(Context.class);
            construct.newInstance(mContext);

        } catch (Exception e) {
            LogUtil.logException("", "setGlobalContext", "INNER", "", e, 2);
        }
    }

    /**
     * 加载root插件依赖的所有插件
     */
    private boolean loadPlugins() {
        File optimizeFolder = new File(cacheModulesPath);
        // The optimized directory given to each DexClassLoader must already exist.
        if (!optimizeFolder.exists()) {
            if (!optimizeFolder.mkdirs()) {
                AssertUtil.assertTrue(false);
                return false;
            }
        }
        pluginClassLoader = new PluginClassLoader(this.getClass().getClassLoader(), this);
        PluginInfo mainPlugin = plugins.get(ROOT_PLUGIN_PACKAGE);
        Map<String, PluginInfo> needLoad = new LinkedHashMap<String, PluginInfo>();

        // Only the root plugin's dependencies are collected, transitively. The root plugin itself
        // enters needLoad only if that dependency chain leads back to it.
        collectDependencies(mainPlugin, needLoad);
        // This is false only if the wait is interrupted. A plugin that fails to load just keeps a
        // null loader, which verify later detects.
        boolean isLoadSuccess = loadAll(needLoad.values(), pluginClassLoader);

        if (!isLoadSuccess) {
            AssertUtil.assertTrue(false);
        } else {
            setGlobalContext((PluginDexClassLoader)mainPlugin.getClassLoader());
        }

        return isLoadSuccess;
    }

    /**
     * 递归收集插件的所有依赖插件，按遍历次序加入集合
     */
    private void collectDependencies(PluginInfo plugin, Map<String, PluginInfo> dest) {
        String[] dependencies = plugin.getDepends();
        for (String pkgName : dependencies) {
            // The containsKey check stops revisits and cycles, and the LinkedHashMap keeps
            // discovery order. If root depends on [a, b] and a depends on [b], the order is a then
            // b.
            if (!dest.containsKey(pkgName)) {
                // Every listed dependency must be among plugins; a missing one is stored as null
                // and the recursive call then fails on it.
                PluginInfo child = plugins.get(pkgName);

                dest.put(pkgName, child);
                collectDependencies(child, dest);
            }
        }
    }

    /**
     * 加载所有的插件，API 14及以上时每个插件在单独的线程中加载并等待全部完成
     */
    private boolean loadAll(Collection<PluginInfo> plugins, ClassLoader parentLoader) {
        boolean ret = true;

        // Below API 14 the tasks run one after another on the calling thread, with no latch.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            for (PluginInfo plugin : plugins) {
                PluginLoadTask task = new PluginLoadTask(plugin, parentLoader, null);
                task.run();
            }
        } else {
            int size = plugins.size();
            // Each task counts down in a finally block, so the wait ends even when a load throws.
            // A size of 0 lets await return at once.
            CountDownLatch latch = new CountDownLatch(size);

            List<Thread> threads = new ArrayList<Thread>(size);
            for (PluginInfo plugin : plugins) {
                threads.add(new Thread(new PluginLoadTask(plugin, parentLoader, latch)));
            }

            for (Thread thread : threads) {
                thread.start();
            }

            try {
                latch.await();
            } catch (InterruptedException e) {
                // The wait stops, but already started threads keep loading.
                ret = false;
                e.printStackTrace();
            }
        }

        return ret;
    }

    private void clearResult(boolean isSuccess) {
        releasedPkgInfos = null;

        if (!isSuccess) {
            plugins = null;
        }
    }

    /**
     * 具体加载指令任务
     */
    class PluginLoadTask implements Runnable {
        private PluginInfo plugin;
        private ClassLoader parentLoader;
        private CountDownLatch latch;
        static {
            ELibrary.getLibrary().i1("NjU=");
        }

        PluginLoadTask(PluginInfo plugin, ClassLoader parentLoader, CountDownLatch latch) {
            this.plugin = plugin;
            this.parentLoader = parentLoader;
            this.latch = latch;
        }

        @Override
        public void run() {
            try {
                PluginDexClassLoader classLoader = new PluginDexClassLoader(plugin.getApkPath(), getOptimizedDirectory(), null, parentLoader);
                classLoader.attachRegistry(PluginManager.this);
                plugin.setClassLoader(classLoader);
            } catch (Exception e) {
                LogUtil.logException("", "PluginLoadTask", "INNER", String.valueOf(plugin), e, 2);
            } finally {
                if (latch != null) {
                    latch.countDown();
                }
            }
        }

        // 插件的优化输出目录：下载的插件用下载优化目录
        private String getOptimizedDirectory() {
            // For example, an APK under "ucgamesdk/modules_download" is optimized into the cache's
            // modules_download folder; any other APK is optimized into the cache's modules folder.
            return plugin.getApkPath().contains(DOWNLOAD_DIR_NAME) ? downloadPath : cacheModulesPath;
        }

        @Deprecated
        private void cleanupLegacy() {
        }
    }
}
