/*
 * Stand-in for the carrier billing channels that ISPHelper sets up (the NJ and MM channels of
 * carrier 1). They are carriers' billing services, shipped apart from this SDK; this stand-in
 * bills nothing and only records each set-up of a channel with the context it was given.
 */
package cn.uc.paysdk.isp;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class CarrierBilling {
	public static final String NJ = "NJ";
	public static final String MM = "MM";

	private static final Map<String, Integer> sSetUps = new HashMap<String, Integer>();
	private static final Map<String, Context> sContexts = new HashMap<String, Context>();

	public static synchronized void setUp(String channel, Context context) {
		Integer count = sSetUps.get(channel);
		sSetUps.put(channel, count == null ? 1 : count + 1);
		sContexts.put(channel, context);
	}

	/** How many times the channel was set up in this process. */
	public static synchronized int setUpCount(String channel) {
		Integer count = sSetUps.get(channel);
		return count == null ? 0 : count;
	}

	/** The context the channel was last set up with (null for a channel that takes none). */
	public static synchronized Context context(String channel) {
		return sContexts.get(channel);
	}
}
