/*
 * Commands numbered 1 to 5 for the module config and callbacks; getType scans linearly, so 2 gives
 * Pay and 9 gives null.
 */
package cn.uc.paysdk.face;

/**
 * 支付模块处理的命令，编号即模块配置中 jarApi 的 name
 */
public enum Commands {
	InitSdk(1), Pay(2), ExitSdk(3), CheckAndDownload(4), JsPay(5);

	private final int id;

	Commands(int id) {
		this.id = id;
	}

	/** 命令编号，模块回调 onSuccessful 时作为第一个参数 */
	public int getId() {
		return id;
	}

	/**
	 * 由模块配置中的命令编号取命令，未知编号返回null
	 */
	public static Commands getType(int id) {
		for (Commands command : values()) {
			if (command.id == id) {
				return command;
			}
		}
		return null;
	}
}
