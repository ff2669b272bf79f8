/*
 * Stand-in for the payment SDK's log server (the log URL in NetworkAppender), which can't be had.
 * An HTTP server on 127.0.0.1 that answers each POST to /psdk/logv3.htm with 200 and keeps the
 * posted bodies in arrival order. Point the SDK at it with
 * System.setProperty("cn.uc.paysdk.log.url", getUrl()).
 */
package cn.uc.paysdk.log;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class LoopbackLogServer {

	private static final String PATH = "/psdk/logv3.htm";

	private final BlockingQueue<String> mBodies = new LinkedBlockingQueue<String>();

	private final HttpServer mServer;

	public LoopbackLogServer() throws IOException {
		mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		mServer.createContext(PATH, new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				if (!"POST".equals(exchange.getRequestMethod())) {
					exchange.sendResponseHeaders(405, -1);
					exchange.close();
					return;
				}
				ByteArrayOutputStream body = new ByteArrayOutputStream();
				InputStream in = exchange.getRequestBody();
				byte[] buffer = new byte[4096];
				for (int n; (n = in.read(buffer)) != -1;) {
					body.write(buffer, 0, n);
				}
				exchange.sendResponseHeaders(200, -1);
				exchange.close();
				// Kept once answered, so a caller that sees it and stops the server cuts no answer.
				mBodies.add(body.toString("UTF-8"));
			}
		});
		mServer.start();
	}

	/** The log URL, the value for the "cn.uc.paysdk.log.url" property. */
	public String getUrl() {
		return "http://127.0.0.1:" + mServer.getAddress().getPort() + PATH;
	}

	/** Takes the earliest body not yet taken, waiting up to timeoutMillis; null if none came. */
	public String poll(long timeoutMillis) throws InterruptedException {
		return mBodies.poll(timeoutMillis, TimeUnit.MILLISECONDS);
	}

	public void stop() {
		mServer.stop(0);
	}
}
