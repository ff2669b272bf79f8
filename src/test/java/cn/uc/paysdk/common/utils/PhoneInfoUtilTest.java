/*
 * Checks how the operator constant is picked from the leading MCC and MNC digits of an operator
 * code or an IMSI, with -1 returned for anything unmatched, too short or null.
 */
package cn.uc.paysdk.common.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PhoneInfoUtilTest {
	@Test
	public void operatorComesFromMccAndMnc() {
		// Operator codes (MCC+MNC) and IMSIs start alike.
		for (String mobile : new String[] {"46000", "46002", "46007", "460001234567890"}) {
			// The code itself is the assertion message, so a failure names the code that missed.
			assertEquals(mobile, PhoneInfoUtil.CHINA_MOBILE, PhoneInfoUtil.getOperatorByMnc(mobile));
		}
		assertEquals(PhoneInfoUtil.CHINA_UNICOM, PhoneInfoUtil.getOperatorByMnc("46001"));
		assertEquals(PhoneInfoUtil.CHINA_TELECOM, PhoneInfoUtil.getOperatorByMnc("46003"));
		// Other countries, unknown networks and unreadable values: -1.
		assertEquals(-1, PhoneInfoUtil.getOperatorByMnc("31026"));
		assertEquals(-1, PhoneInfoUtil.getOperatorByMnc("46099"));
		assertEquals(-1, PhoneInfoUtil.getOperatorByMnc("460"));
		assertEquals(-1, PhoneInfoUtil.getOperatorByMnc(null));
	}
}
