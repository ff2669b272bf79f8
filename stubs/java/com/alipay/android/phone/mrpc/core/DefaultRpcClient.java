/*
 * Stand-in for the mobile RPC client library that DataReporter builds on (outside code that can't be
 * had here): only the members DataReporter calls; DefaultRpcClient posts each call as JSON over HTTP.
 */
package com.alipay.android.phone.mrpc.core;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 默认RPC客户端
 */
public class DefaultRpcClient implements RpcClient {
    private static final int TIMEOUT_MILLIS = 10000;
    private static final Gson GSON = new Gson();

    private Context context;

    public DefaultRpcClient(Context context) {
        this.context = context;
    }

    /**
     * Gives a proxy that posts each call to the gateway URL of rpcParams as the JSON object
     * {"operationType": method name, "requestData": [arguments]} and reads the gateway's JSON answer
     * into the method's return type. A call that gets no 200 answer throws IOException.
     */
    @Override
    public <T> T getRpcProxy(Class<T> clazz, final RpcParams rpcParams) {
        return clazz.cast(Proxy.newProxyInstance(clazz.getClassLoader(), new Class<?>[] {clazz},
                new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) throws IOException {
                        JsonObject call = new JsonObject();
                        call.addProperty("operationType", method.getName());
                        call.add("requestData", GSON.toJsonTree(args == null ? new Object[0] : args));
                        HttpURLConnection connection =
                                (HttpURLConnection) new URL(rpcParams.getGwUrl()).openConnection();
                        try {
                            connection.setConnectTimeout(TIMEOUT_MILLIS);
                            connection.setReadTimeout(TIMEOUT_MILLIS);
                            connection.setDoOutput(true);
                            connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
                            OutputStream out = connection.getOutputStream();
                            out.write(call.toString().getBytes("UTF-8"));
                            out.close();
                            int code = connection.getResponseCode();
                            if (code != HttpURLConnection.HTTP_OK) {
                                throw new IOException("gateway answered HTTP " + code);
                            }
                            Reader in = new InputStreamReader(connection.getInputStream(), "UTF-8");
                            try {
                                return GSON.fromJson(in, method.getGenericReturnType());
                            } finally {
                                in.close();
                            }
                        } finally {
                            connection.disconnect();
                        }
                    }
                }));
    }
}
