/*
 * Holds the Content-Type header name and the WML media type. getWmlRedirectURL and
 * parseGameRedirectUrl both return null for any input, including null.
 */
package cn.uc.paysdk.common.net;

import com.edog.ELibrary;

import org.apache.http.HttpResponse;

/**
 * WML网页重定向处理类
 */
public class WmlUtil {

    private static final String HTTP_CONTENT_TYPE = "Content-Type";
    private static final String WML_CONTENT_TYPE = "text/vnd.wap.wml";

    static{
    	// Runs once, when WmlUtil is first loaded.
    	ELibrary.getLibrary().i1("MTAw");
    }

    public static String getWmlRedirectURL(String url, HttpResponse resp, String charSet) {
        return null;
    }

    public static String parseGameRedirectUrl(String wmlText) {
        return null;
    }
}
