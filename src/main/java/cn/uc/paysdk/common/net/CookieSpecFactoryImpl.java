/*
 * Cookie-spec factory for Apache HttpClient whose newInstance always returns null, whatever
 * parameters are passed.
 */
package cn.uc.paysdk.common.net;

import com.edog.ELibrary;

import org.apache.http.cookie.CookieSpec;
import org.apache.http.cookie.CookieSpecFactory;
import org.apache.http.params.HttpParams;

final class CookieSpecFactoryImpl implements CookieSpecFactory {

	static {
		// Runs once, the first time the class is loaded.
		ELibrary.getLibrary().i1("ODk=");
	}

	@Override
	public CookieSpec newInstance(HttpParams params) {
		return null;
	}

}
