/*
 * A single-method contract: an implementation takes local file paths and reports the resulting
 * file beans through the callback.
 */
package app.core.base.net.upload;

import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.request.callback.ResultCallback;

import java.util.List;

/**
 * Uploads local files and hands their stored addresses to the callback.
 */
public interface Uploader {

    void uploadPaths(List<String> paths, ResultCallback<List<FileBean>> callback);
}
