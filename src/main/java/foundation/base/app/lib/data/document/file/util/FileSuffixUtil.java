/*
 * A plain string helper that keeps no state.
 */
package foundation.base.app.lib.data.document.file.util;

import android.text.TextUtils;

/**
 * 文件地址的后缀
 */
public class FileSuffixUtil {

    /** 最后一个 "." 之后的部分（不含查询参数），如 "a/b.PDF?x=1" 为 "PDF"；没有后缀时为 "" */
    public static String getSuffix(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        int query = url.indexOf('?');
        String path = query >= 0 ? url.substring(0, query) : url;
        int dot = path.lastIndexOf('.');
        // A dot before the last '/' belongs to a folder name, e.g. "a.b/c" gives ""; a trailing
        // dot, as in "a.", also gives "".
        return dot < 0 || dot < path.lastIndexOf('/') ? "" : path.substring(dot + 1);
    }
}
