/*
 * Stand-in for the HTTP DNS resolvers that UCDNSHelper asks (the servers behind its three fixed
 * addresses), which can't be had. An HTTP server on 127.0.0.1 that answers GET
 * /httpdns/request?host=NAME with the IP it was told for NAME as plain text, and 404 for a host
 * it doesn't know. Point UCDNSHelper at it with System.setProperty("ucdns.url", getUrl()).
 */
package cn.uc.paysdk.common.dns;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LoopbackDNSResolver {

  private static final String PATH = "/httpdns/request";

  private final Map<String, String> records = new ConcurrentHashMap<String, String>();

  private final HttpServer server;

  public LoopbackDNSResolver() throws IOException {
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext(PATH, new HttpHandler() {
      @Override
      public void handle(HttpExchange exchange) throws IOException {
        String host = null;
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
          for (String param : query.split("&")) {
            if (param.startsWith("host=")) {
              host = URLDecoder.decode(param.substring(5), "UTF-8");
            }
          }
        }
        String ip = host == null ? null : records.get(host);
        if (ip == null) {
          exchange.sendResponseHeaders(404, -1);
        } else {
          byte[] body = ip.getBytes("UTF-8");
          exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
          exchange.sendResponseHeaders(200, body.length);
          OutputStream out = exchange.getResponseBody();
          out.write(body);
          out.close();
        }
        exchange.close();
      }
    });
    server.start();
  }

  /** Tells the resolver the IP to answer for hostName. */
  public void put(String hostName, String ip) {
    records.put(hostName, ip);
  }

  /** The resolver URL, the value for the "ucdns.url" property. */
  public String getUrl() {
    return "http://127.0.0.1:" + server.getAddress().getPort() + PATH;
  }

  public void stop() {
    server.stop(0);
  }
}
