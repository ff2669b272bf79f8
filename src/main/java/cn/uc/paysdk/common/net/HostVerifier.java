/*
 * Wraps an X509HostnameVerifier that is handed in at construction and kept in a final field.
 * verify(host, cns, subjectAlts) returns without throwing for any input, and getTolerantClient
 * returns null.
 */
package cn.uc.paysdk.common.net;

import com.edog.ELibrary;

import javax.net.ssl.SSLException;

import org.apache.http.conn.ssl.AbstractVerifier;
import org.apache.http.conn.ssl.X509HostnameVerifier;
import org.apache.http.impl.client.DefaultHttpClient;

public class HostVerifier extends AbstractVerifier {
	private final X509HostnameVerifier delegate;

	static {
		ELibrary.getLibrary().i1("ODc=");
	}

	/**
	 * The delegate is stored as given, with no null check, and cannot change afterwards.
	 */
	public HostVerifier(X509HostnameVerifier delegate) {
		this.delegate = delegate;
	}

	@Override
	public void verify(String host, String[] cns, String[] subjectAlts)
			throws SSLException {
		
	}
	public DefaultHttpClient getTolerantClient() {

		return null;
	}

}
