/*
 * Six request kinds, with the two handshake steps first in ordinal order.
 */
package com.bmob.btp.constant;

/**
 * Business type of a request.
 */
public enum BusinessType {
	ShakeHands_One,
	ShakeHands_Two,
	UpLoad,
	Download,
	GetBusiData,
	Extra_Address_Tracker
}
