/*
 * Stand-in for the RPC gateway that the report client (DataReporter) sends reports and logs to, which
 * can't be had. An HTTP server on 127.0.0.1 that takes the JSON calls DefaultRpcClient posts: a
 * "reportData" call whose request carries data, a "logCollect" call that carries a text. It keeps
 * what it takes, in arrival order, and answers whether it took it ({"success": ...}; for logCollect
 * that JSON as a text). Point the report client at getUrl().
 */
package com.alipay.report;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LoopbackGateway {
    private static final String PATH = "/mgw.htm";

    private final List<String> reports = new CopyOnWriteArrayList<String>();
    private final List<String> logs = new CopyOnWriteArrayList<String>();
    private final HttpServer server;

    /** Listens on the given port of 127.0.0.1, or on a free one for 0. */
    public LoopbackGateway(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(PATH, new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                JsonObject call = JsonParser.parseReader(
                        new InputStreamReader(exchange.getRequestBody(), "UTF-8")).getAsJsonObject();
                String operationType = call.get("operationType").getAsString();
                JsonElement param = call.getAsJsonArray("requestData").get(0);
                JsonObject result = new JsonObject();
                String answer;
                if ("reportData".equals(operationType)) {
                    result.addProperty("success",
                            keep(reports, param.isJsonObject() ? param.getAsJsonObject().get("data") : null));
                    answer = result.toString();
                } else if ("logCollect".equals(operationType)) {
                    result.addProperty("success", keep(logs, param));
                    answer = new JsonPrimitive(result.toString()).toString();
                } else {
                    exchange.sendResponseHeaders(HttpURLConnection.HTTP_NOT_FOUND, -1);
                    exchange.close();
                    return;
                }
                byte[] body = answer.getBytes("UTF-8");
                exchange.sendResponseHeaders(HttpURLConnection.HTTP_OK, body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            }
        });
        server.start();
    }

    /** Takes a text value into kept; anything else is not taken. */
    private static boolean keep(List<String> kept, JsonElement value) {
        if (value == null || !value.isJsonPrimitive()) {
            return false;
        }
        kept.add(value.getAsString());
        return true;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The gateway URL, the one to give ReportClientFactory.createClient. */
    public String getUrl() {
        return "http://127.0.0.1:" + getPort() + PATH;
    }

    /** The data of each report taken, in arrival order. */
    public List<String> getReports() {
        return reports;
    }

    /** Each log text taken, in arrival order. */
    public List<String> getLogs() {
        return logs;
    }

    public void stop() {
        server.stop(0);
    }
}
