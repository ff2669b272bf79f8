/*
 * Offers a static generate call that takes custom log content; it keeps no state and returns
 * nothing.
 */
package cn.uc.gamesdk.sa.logs;

import com.edog.ELibrary;

public class CustomLogGenerator {
	static {ELibrary.getLibrary().i1("Nzc=");}
	
	public static void generate(String content) {
	}
}
