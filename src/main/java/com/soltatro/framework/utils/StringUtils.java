package com.soltatro.framework.utils;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 字符串操作工具
 *
 */
public class StringUtils {

    /**
     * 用 {@link Html} 解析富文本
     *
     * @param htmlText 带特定标签的文本
     * @return 富文本
     * @see Html#FROM_HTML_MODE_LEGACY
     * @see Html#FROM_HTML_MODE_COMPACT
     */
    public static Spanned toSpanned(String htmlText) {
        if (htmlText == null) {
            return null;
        }
        // Legacy mode on API 24+ matches the single-argument call used below API 24.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY)
                : Html.fromHtml(htmlText);
    }

    /**
     * 只保留协议和域名部分（含域名后的第一个 "/"），去掉其后的路径和参数
     *
     * @param urlString
     * @return
     */
    public static String stripUrlPath(String urlString) {
        String protocol = "";
        String url = urlString;

        int protocolEndAt = url.indexOf("://");
        if (protocolEndAt != -1) {
            protocolEndAt += 3;
            protocol = url.substring(0, protocolEndAt);
            url = url.substring(protocolEndAt);
        }
        int domainEndAt = url.indexOf("/");
        if (domainEndAt != -1) {
            domainEndAt += 1;
            url = url.substring(0, domainEndAt);
        }

        return protocol + url;
    }


    /**
     * Checks if a String is empty ("") or null.
     *
     * @param str String to be checked
     * @return {@code true} if the String is empty or null
     */
    public static boolean isEmpty(String str) {
        return TextUtils.isEmpty(str);
    }

    /**
     * Checks if a String is not empty ("") and not null.
     *
     * @param str String to be checked
     * @return {@code true} if the String is not empty and not null
     */
    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    /**
     * 替换指定文本中的部分文本。如果 {@code text}为空或{@code pattern}为 null，返回原{@code text}；
     * 如果 {@code value}为 null，则会将 {@code text}中的 {@code pattern}去除。
     *
     * @param text    要处理的文本
     * @param pattern 要替换的文本
     * @param value   替换后的文本
     * @return 新的文本
     * @see String#replace(CharSequence, CharSequence)
     */
    public static String replaceSafe(String text, String pattern, String value) {
        if (isEmpty(text) || pattern == null) {
            return text;
        }

        return text.replace(pattern, value == null ? "" : value);
    }

    /**
     * 检查字符串数组中是否全非空
     *
     * @param strings 要检查的字符串
     * @return 全部都不为空时，返回 {@code true}，否则返回 {@code false}
     */
    public static boolean allNotEmpty(String... strings) {
        // A null or empty argument list returns false, not true.
        if (strings == null || strings.length == 0) {
            return false;
        }

        for (String value : strings) {
            if (isEmpty(value)) {
                return false;
            }
        }

        return true;
    }

    /**
     * 检查对象数组中是否全非 null
     *
     * @param values 要检查的对象集合
     * @return 全部都不为 null时，返回 {@code true}，否则返回 {@code false}
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public static boolean allNotNull(Object... values) {
        if (values == null || values.length == 0) {
            return false;
        }

        for (Object value : values) {
            if (Objects.isNull(value)) {
                return false;
            }
        }

        return true;
    }

    /**
     * 检查字符串是否拥有指定前缀
     *
     * @param prefix 前缀
     * @param value  检查的字符串
     * @return 如果 {@code value}包含指定的 {@code prefix}，返回 {@code true}，否则返回 {@code false}
     */
    public static boolean startsWithPrefix(String prefix, String value) {
        if (prefix == null || value == null) {
            return false;
        }

        if (prefix.length() > value.length()) {
            return false;
        } else {
            return value.startsWith(prefix);
        }
    }


    /**
     * 根据{@code data}中的{@code键值对}去匹配{@code template}中的需要参数的地方。
     * 如 <blockquote>formatTemplate("hello,${name}",{name: "world"}) ---> hello,world </blockquote>
     * 注意：1. 如果{@code data} 中的{@code key}在{@code template}中没有，则会直接忽略。
     * 2. 如果{@code template}中的参数在{@code data}中没有对应的值，则替换为 ""。
     *
     * @param template 模板文本。
     * @param data     数据。
     * @return 填充模板后的文本。
     */
    public static String formatTemplate(String template, Map<String, Object> data) {
        StringBuffer result = new StringBuffer();
        // Only placeholders made of word characters match, so "${user-name}" stays in the text
        // unchanged. template and data must be non-null.
        Matcher matcher = Pattern.compile("\\$\\{\\w+\\}").matcher(template);
        String key;
        String value;
        while (matcher.find()) {
            key = matcher.group();
            // substring(2, length - 1) strips "${" and "}", so "${name}" looks up "name". A
            // missing key or a null value becomes "".
            value = data.get(key.substring(2, key.length() - 1)) == null ? "" : data.get(key.substring(2, key.length() - 1)).toString();
            // quoteReplacement keeps "$" and "\" in the value literal. Without it, a value like
            // "$5" would be read as a group reference and throw.
            matcher.appendReplacement(result, Matcher.quoteReplacement(value));
        }
        matcher.appendTail(result);
        return result.toString();
    }

    /**
     * 对象转换为String
     *
     * @param value value
     * @return String
     */
    public static String toStringSafe(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    public static String satisfactionLevel(int level){
        String msg = "";
        // Any level outside 1..5 returns "".
        switch (level) {
            case 1 :
                msg = "非常差";
                break;
            case 2 :
                msg = "差";
                break;
            case 3 :
                msg = "一般";
                break;
            case 4 :
                msg = "满意";
                break;
            case 5 :
                msg = "超赞";
                break;
        }
        return msg;
    }
}
