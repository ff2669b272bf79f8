/*
 * Common state for the request classes: an id, a BusinessType, an IListener, an optional data
 * attachment, a retry counter and a Response slot. Each shown subclass fixes its business type
 * through the three-argument constructor and overrides toByteBuffer to produce its bytes to send.
 * buildByteBuffer takes a command, a sequence number and a PacketData.
 */
package com.bmob.btp.request;

import com.bmob.btp.callback.IListener;
import com.bmob.btp.constant.BusinessType;
import com.bmob.btp.core.Response;
import com.bmob.btp.core.model.PacketData;
import com.edog.ELibrary;

import java.nio.ByteBuffer;

public class BaseRequest {
	private int requestId;
	private BusinessType businessType;
	private IListener listener;
	private Object data; // addition for this request
	private int retryCount;
	private Response response;

	static {
		ELibrary.getLibrary().i1("MzY5");
	}

	/**
	 * Leaves every field at its default: id and retry count 0, type, listener, data and response
	 * null.
	 */
	public BaseRequest() {
	}

	public BaseRequest(int requestId, BusinessType businessType,
			IListener listener) {
		this.requestId = requestId;
		this.businessType = businessType;
		this.listener = listener;
		// A new request starts with no retries counted.
		this.retryCount = 0;
	}

	public final Object getData() {
		return null;
	}

	public final BaseRequest setData(Object data) {
		return null;
	}

	public final Response getResponse() {
		return null;
	}

	public final void setResponse(Response response) {
	}

	public final BaseRequest setRetryCount(int retryCount) {
		return null;
	}

	public final int getRequestId() {
		return 0;
	}

	public final IListener getListener() {
		return null;
	}

	public final BusinessType getBusinessType() {
		return null;
	}

	public final int getRetryCount() {
		return 0;
	}

	public ByteBuffer toByteBuffer() {
		return null;
	}

	public final ByteBuffer buildByteBuffer(int command, int sequence,
			PacketData packet) {
		return null;
	}
}
