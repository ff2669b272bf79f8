/*
 * Loads the payment modules listed in the assets config and maps each command to the module that
 * handles it. load reads the config, checks free internal storage, copies missing module jars from
 * assets into files/UCPaySDK, opens them all with one DexClassLoader, instantiates each module's
 * entry class and registers it with its commands. The shared state is the creator loader and
 * command map: load clears both first and publishes new ones only after every module registered,
 * so creator() stays null until a load succeeds. creator and getDispatcher read the volatile
 * fields without locking.
 */
package cn.uc.paysdk.dex;

import android.content.Context;
import android.text.TextUtils;

import cn.uc.paysdk.SdkListener;
import cn.uc.paysdk.common.utils.FileUtil;
import cn.uc.paysdk.common.utils.StorageUtil;
import cn.uc.paysdk.face.Commands;
import cn.uc.paysdk.face.IDispatcher;
import cn.uc.paysdk.utils.SDKLog;

import dalvik.system.DexClassLoader;

import java.io.File;
import java.io.InputStream;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;

/**
 * 支付模块加载器：按模块配置（JarEntryParser）加载各模块的入口类，并按命令分发
 */
public class DexLoader {
	private static final String TAG = "DexLoader";
	/** assets 与 files 下的支付模块目录 */
	private static final String MODULE_DIR = "UCPaySDK";
	/** 模块配置文件 */
	private static final String MODULE_CONFIG = MODULE_DIR + "/modules.xml";

	private static final DexLoader sInstance = new DexLoader();

	/**
	 * SDKUpgradeCtrl treats null as "nothing loaded yet" and calls load.
	 */
	private volatile ClassLoader mCreator = null;
	private volatile HashMap<Commands, IDispatcher> mDispatcherMap = new HashMap<Commands, IDispatcher>();

	private DexLoader() {
	}

	public static DexLoader getInstance() {
		return sInstance;
	}

	/** 释放模块文件的目录 */
	public static File getModuleDir(Context context) {
		return new File(context.getFilesDir(), MODULE_DIR);
	}

	/** 创建各模块的类加载器，模块未加载时为null */
	public ClassLoader creator() {
		return mCreator;
	}

	/** 处理该命令的模块，未加载时为null */
	public IDispatcher getDispatcher(Commands command) {
		return mDispatcherMap.get(command);
	}

	/**
	 * 加载支付模块：读取模块配置，检查配置要求的剩余空间（MB），从assets释放缺少的模块文件，创建各入口类，
	 * 注册到共用的命令表。失败时不留下任何模块
	 */
	public synchronized boolean load(Context context) {
		// Clearing first means readers during or after a failed load see no modules rather than
		// stale ones.
		mCreator = null;
		mDispatcherMap = new HashMap<Commands, IDispatcher>();
		try {
			JarEntryParser parser = new JarEntryParser();
			parser.parser(new String(readAsset(context, MODULE_CONFIG), "UTF-8"));
			long available = StorageUtil.getInternalStorageAvaliableSize(context);
			// The long factor keeps the product from overflowing int; a 5 MB minimum needs 5242880
			// available bytes.
			if (available < parser.getMinRequireSpace() * 1024L * 1024L) {
				SDKLog.e(TAG, 5008, "剩余空间不足:" + available);
				return false;
			}
			File moduleDir = getModuleDir(context);
			moduleDir.mkdirs();
			// Modules sharing a jar add it once, and config order is kept in the class path.
			LinkedHashSet<String> jars = new LinkedHashSet<String>();
			for (JarEntryParser.DispatcherPath path : parser.getModuleMap().values()) {
				File jar = new File(moduleDir, path.entryjar);
				// An existing jar is kept as is, never overwritten, which is why
				// Utils.handleReplaceInstall deletes them after the app is replaced.
				if (!jar.exists() && !FileUtil.writeFile(jar, readAsset(context, MODULE_DIR + "/" + path.entryjar))) {
					SDKLog.e(TAG, 5008, "释放模块失败:" + path.entryjar);
					return false;
				}
				jars.add(jar.getAbsolutePath());
			}
			// Parent delegation to DexLoader's own loader lets module classes share the shell's
			// IDispatcher type, so the cast below succeeds.
			ClassLoader creator = new DexClassLoader(TextUtils.join(File.pathSeparator, jars),
					context.getDir("dex", Context.MODE_PRIVATE).getAbsolutePath(), null,
					DexLoader.class.getClassLoader());
			HashMap<Commands, IDispatcher> dispatcherMap = new HashMap<Commands, IDispatcher>();
			for (Map.Entry<String, JarEntryParser.DispatcherPath> module : parser.getModuleMap().entrySet()) {
				// newInstance needs an accessible no-argument constructor.
				IDispatcher dispatcher = (IDispatcher) creator.loadClass(module.getValue().entryClass).newInstance();
				StringBuilder invokeTypes = new StringBuilder();
				// Every command mapped to this module's key goes into the table and its number
				// into invokeTypes, e.g. InitSdk and Pay give "1,2".
				for (Map.Entry<Commands, String> api : parser.getMapping().entrySet()) {
					if (module.getKey().equals(api.getValue())) {
						dispatcherMap.put(api.getKey(), dispatcher);
						invokeTypes.append(invokeTypes.length() > 0 ? "," : "").append(api.getKey().getId());
					}
				}
				// Every module gets the same map instance, still being filled, so earlier modules
				// later see entries added for later ones.
				dispatcher.register(context, invokeTypes.toString(), SdkListener.getSdkListener(), dispatcherMap);
			}
			// The map is published before the creator, so once creator() is non-null the map is
			// already in place.
			mDispatcherMap = dispatcherMap;
			mCreator = creator;
			return true;
		} catch (Exception e) {
			SDKLog.e(TAG, 5008, "加载模块失败:" + e);
			return false;
		}
	}

	/**
	 * Reads the whole asset into memory; the stream closes even when reading throws.
	 */
	private static byte[] readAsset(Context context, String name) throws Exception {
		InputStream input = context.getAssets().open(name);
		try {
			return FileUtil.InputStreamTOByte(input);
		} finally {
			FileUtil.closeCloseable(input);
		}
	}
}
