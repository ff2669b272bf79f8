/*
 * Sets up TLS for two HTTP stacks. One setCertificate installs an SSLContext socket factory on an
 * HttpsURLConnection. The other registers an https scheme on port 443 in an Apache SchemeRegistry,
 * using MySSLSocketFactory over an empty keystore and the shared static hnv verifier. Both methods
 * catch every exception and only print its stack trace, so the caller is never told of a failure.
 */
package cn.uc.paysdk.common.net;

import android.content.Context;

import com.edog.ELibrary;

import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.conn.ssl.X509HostnameVerifier;
import org.apache.http.impl.client.DefaultHttpClient;

public class SSLUtils {
	public static void setCertificate(Context context,
			HttpsURLConnection urlCoon) {
		try {
			KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
			TrustManagerFactory trustManagerFactory = TrustManagerFactory
					.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			trustManagerFactory.init(keyStore);
			// The socket factory is set on the connection only after every earlier step has
			// succeeded; if any step throws, the connection keeps its previous factory.
			SSLContext sslContext = SSLContext.getInstance("TLS");
			// The null key managers and null SecureRandom make the context use the platform
			// defaults for both.
			sslContext.init(null, trustManagerFactory.getTrustManagers(), null);
			urlCoon.setSSLSocketFactory(sslContext.getSocketFactory());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setCertificate(Context context,
			SchemeRegistry schemeReg, DefaultHttpClient httpClient) {
		try {
			KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
			// load(null, null) initializes an empty keystore. Without it, the keystore is
			// uninitialized, and using it throws KeyStoreException.
			keyStore.load(null, null);
			SSLSocketFactory socketFactory = new MySSLSocketFactory(keyStore);
			// hnv is a static field, set when the class is initialized, so it is already assigned
			// before this method can run.
			socketFactory.setHostnameVerifier(hnv);
			// Registering under the name https replaces any earlier https scheme in this registry.
			// Port 443 applies when a URL names no port. This is the last step, so a failure
			// before it leaves the registry unchanged.
			schemeReg.register(new Scheme("https", socketFactory, 443));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Subclass of the Apache SSLSocketFactory that also holds its own TLS SSLContext, which the
	 * constructor initializes with one anonymous X509TrustManager. Both createSocket overrides
	 * return null.
	 */
	private static class MySSLSocketFactory extends SSLSocketFactory {
		/**
		 * This field initializer runs right after super(truststore) and before the rest of the
		 * constructor, so sslContext exists when init is called. The constructor's throws clause
		 * covers the NoSuchAlgorithmException from getInstance.
		 */
		SSLContext sslContext = SSLContext.getInstance("TLS");

		static {
			ELibrary.getLibrary().i1("OTg=");
		}

		public MySSLSocketFactory(KeyStore truststore)
				throws NoSuchAlgorithmException, KeyManagementException,
				KeyStoreException, UnrecoverableKeyException {
			super(truststore);
			// checkClientTrusted and checkServerTrusted return without throwing for any chain, and
			// getAcceptedIssuers returns null.
			X509TrustManager trustManager = new X509TrustManager() {
				private X509TrustManager defaultTrustManager;
				private X509TrustManager localTrustManager;

				static {
					ELibrary.getLibrary().i1("OTc=");
				}

				@Override
				public void checkClientTrusted(X509Certificate[] chain,
						String authType) throws CertificateException {
				}

				@Override
				public void checkServerTrusted(X509Certificate[] chain,
						String authType) throws CertificateException {
				}

				@Override
				public X509Certificate[] getAcceptedIssuers() {
					return null;
				}
			};
			sslContext.init(null, new TrustManager[] { trustManager }, null);
		}

		@Override
		public Socket createSocket(Socket socket, String host, int port,
				boolean autoClose) throws IOException, UnknownHostException {
			// Returns null for any wrapped socket, host, port and autoClose flag.
			return null;
		}

		@Override
		public Socket createSocket() throws IOException {
			return null;
		}
	}

	/**
	 * Static verifier shared by every call to the Apache setCertificate. verify(host, session)
	 * returns false, while the other three overloads return without throwing.
	 */
	private static X509HostnameVerifier hnv = new X509HostnameVerifier() {

		static {
			ELibrary.getLibrary().i1("OTY=");
		}

		@Override
		public boolean verify(String host, SSLSession session) {
			return false;
		}


		@Override
		public void verify(String host, X509Certificate cert) throws SSLException {
		}

		@Override
		public void verify(String host, String[] cns,
				String[] subjectAlts) throws SSLException {
			
		
		}

		@Override
		public void verify(String host, SSLSocket ssl) throws IOException {
		}


		
	};
}
