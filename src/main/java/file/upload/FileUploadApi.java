/*
 * Wraps the file-resource endpoints as static calls that pack arguments into a map and pass them,
 * with a fixed path and the caller's callback, to a fresh ApiClient. verifyObjectMd5 and
 * verifyByMd5Group send the same two keys, path and filesMd5List, to different endpoints and share
 * the OBSUpLoadBean list result. callbackResourceFile sends a list of CallActiveFileBean and
 * expects an untyped result.
 */
package file.upload;

import com.soltatro.framework.network.bean.common.ReturnList;
import com.soltatro.framework.network.upload.bean.CallActiveFileBean;
import com.soltatro.framework.network.upload.bean.FileMd5Bean;
import com.soltatro.framework.network.upload.bean.OBSUpLoadBean;

import com.soltatro.framework.network.request.callback.ResultCallback;
import app.lib.base.network.client.http.ApiClient;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FileUploadApi {

    /**
     * 上传文件md5
     */
    public static void verifyObjectMd5(String path,//文件根路径
                                              List<FileMd5Bean> filesMd5List,//文件MD5列表
                                              ResultCallback<ReturnList<OBSUpLoadBean>> iCallback) {
        Map<String, Object> params = new HashMap<>();
        // Neither argument is checked here; an empty or null list is passed on unchanged.
        params.put("path", path);
        params.put("filesMd5List", filesMd5List);
        new ApiClient().request("/v1/artisan/resources/file/verifyObjectMd5ByPath", params, iCallback);
    }

    /**
     * 按MD5分组校验文件
     */
    public static void verifyByMd5Group(String path, List<FileMd5Bean> filesMd5List, ResultCallback<ReturnList<OBSUpLoadBean>> iCallback) {
        Map<String, Object> params = new HashMap<>();
        params.put("path", path);
        // Builds the same map as verifyObjectMd5; only the endpoint path differs.
        params.put("filesMd5List", filesMd5List);
        new ApiClient().request("/v1/artisan/resources/file/verifyByMd5Group", params, iCallback);
    }

    /**
     * 回调通知服务器上传成功
     */
    public static void callbackResourceFile(List<CallActiveFileBean> callbackFileList,//附件对象列表
                                          ResultCallback<Object> iCallback) {
        Map<String, Object> params = new HashMap<>();
        // The list is the only parameter and goes into the map unchanged.
        params.put("callbackFileList", callbackFileList);
        new ApiClient().request("/v1/artisan/resources/file/callbackResourceFile", params, iCallback);
    }
}
