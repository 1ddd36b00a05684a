/*
 * Builds and inspects query strings on URLs held as plain strings. appendParams reads the existing
 * keys once with parseParams, then for each new key either rewrites the existing pair with
 * replaceParam or adds it with appendParam, passing the growing URL through each step. Added keys
 * and values are inserted through toString with no encoding.
 */
package app.web.url;

import com.ruking.frame.library.utils.Logger;

import app.network.config.EncodingConfig;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 链接添加参数
 */

public class UrlParams {

    /**
     * 将参数插入链接（包括固有参数）
     */
    public static String appendParams(String url, Map<String, Object> param) {
        if (url == null) {
            return "";
        }
        // Keys come from the original URL only, so pairs added during this call do not affect the
        // replace-or-append choice. For example, a?x=1 with {x:2, y:3} becomes a?x=2&y=3.
        Map<String, String> preMap = parseParams(url);
        //每个链接都添加的参数
        Map<String, String> publicMap = new HashMap<>();
        for (HashMap.Entry<String, String> entry : publicMap.entrySet()) {
            if (preMap.containsKey(entry.getKey())) {
                url = replaceParam(url, entry.getKey(), entry.getValue());
            } else {
                url = appendParam(url, entry.getKey(), entry.getValue());
            }
        }
        if (param != null) {
            //自定义的参数
            for (HashMap.Entry<String, Object> entry : param.entrySet()) {
                if (preMap.containsKey(entry.getKey())) {
                    url = replaceParam(url, entry.getKey(), entry.getValue());
                } else {
                    url = appendParam(url, entry.getKey(), entry.getValue());
                }
            }
        }
        Logger.e("demo", "ParamsWebUrl=" + url);
        return url;
    }

    /**
     * 获取URL参数
     */
    public static Map<String, String> parseParams(String url) {
        //创建Map对象
        Map<String, String> req = new HashMap<>();
        //将“null”跳出
        if (url == null || "".equals(url.trim())) {
            return req;
        }
        try {
            // The whole URL is decoded before splitting, so the returned keys and values are
            // decoded.
            url = URLDecoder.decode(url, EncodingConfig.CHARSET_NAME);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String[] sections = url.split("[?]");
        //?后面没参数
        if (sections.length != 2) {
            return req;
        }
        //防止服务器问号后面什么都没有
        if ("".equals(sections[1].trim())) {
            return req;
        }
        //多个参数
        String[] kvs = sections[1].split("&");
        //没有参数
        if (kvs.length == 0) {
            return req;
        }
        for (String kv : kvs) {
            if (kv == null || !kv.trim().contains("=")) {
                continue;
            }
            // For example, k= splits into one part and maps k to an empty value, =v has an empty
            // key and is skipped, and k=a=b splits into three parts and is dropped.
            String[] kees = kv.split("=");
            if (kees.length == 1) {
                req.put(kees[0], "");
            } else if (kees.length == 2) {
                if ("".equals(kees[0].trim())) {
                    continue;
                }
                req.put(kees[0], kees[1]);
            }
        }
        return req;
    }

    private static String replaceParam(String url, String key, Object value) {
        // The lookbehind anchors the key at ? or &, so key b does not match ab=. Every occurrence
        // is rewritten up to the next &, and quoteReplacement keeps $ and backslash in the value
        // literal. For example, p?a=1&b=2 with b and 5 gives p?a=1&b=5.
        return url.replaceAll("(?<=[?&])(" + Pattern.quote(key) + "=[^&]*)", Matcher.quoteReplacement(key + "=" + value));
    }

    private static String appendParam(String url, String key, Object value) {
        // A URL containing $ never gets a ?: it gets & once it holds an =, and otherwise the pair
        // is attached directly. Without $, an existing ? is followed by &, and a bare URL such as
        // h/p becomes h/p?k=v.
        if (url.indexOf('$') > -1) {
            if (url.indexOf('=') > -1) {
                url = url + "&" + key + "=" + value;
            } else {
                url = url + key + "=" + value;
            }
        } else if (url.indexOf('?') > -1) {
            url = url + "&" + key + "=" + value;
        } else {
            url = url + "?" + key + "=" + value;
        }
        return url;
    }
}
