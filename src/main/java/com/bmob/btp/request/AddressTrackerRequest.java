/*
 * A request of the Extra_Address_Tracker business type; it passes a null listener to its base, so
 * no callback is attached.
 */
package com.bmob.btp.request;

import android.content.Context;

import com.bmob.btp.constant.BusinessType;
import com.edog.ELibrary;

import java.nio.ByteBuffer;

public final class AddressTrackerRequest extends BaseRequest {

	static {
		ELibrary.getLibrary().i1("OTMz");
	}

	public AddressTrackerRequest(Context context, int requestId) {
		super(requestId, BusinessType.Extra_Address_Tracker, null);
	}

	@Override
	public final ByteBuffer toByteBuffer() {
		return null;
	}
}
