/*
 * Sends the file requests to the /v1/admin paths. The two verify methods send a storage path with
 * the files' MD5 list and read a ReturnList of OBSUpLoadBean. callbackResourceFile sends a list of
 * CallActiveFileBean and reads no typed body. Each method builds a fresh map and a new ApiClient.
 */
package app.core.base.net.api.backendb.upload;

import com.soltatro.framework.network.bean.common.ReturnList;
import com.soltatro.framework.network.request.callback.ResultCallback;
import com.soltatro.framework.network.upload.bean.CallActiveFileBean;
import com.soltatro.framework.network.upload.bean.FileMd5Bean;
import com.soltatro.framework.network.upload.bean.OBSUpLoadBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.lib.base.network.client.http.ApiClient;

/**
 * The file requests of the /v1/admin backend, as FileUploadApi sends them to the artisan one.
 */
public class UploadBackendB {

    /**
     * The two verify methods send the same keys and read the same answer type; only the path
     * differs.
     */
    public static void verifyObjectMd5(String path, List<FileMd5Bean> filesMd5List, ResultCallback<ReturnList<OBSUpLoadBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("path", path);
        params.put("filesMd5List", filesMd5List);
        new ApiClient().request("/v1/admin/resources/file/verifyObjectMd5ByPath", params, callback);
    }

    public static void verifyByMd5Group(String path, List<FileMd5Bean> filesMd5List, ResultCallback<ReturnList<OBSUpLoadBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("path", path);
        params.put("filesMd5List", filesMd5List);
        new ApiClient().request("/v1/admin/resources/file/verifyByMd5Group", params, callback);
    }

    /**
     * The list is put into the map under callbackFileList as the List object itself.
     */
    public static void callbackResourceFile(List<CallActiveFileBean> callbackFileList, ResultCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("callbackFileList", callbackFileList);
        new ApiClient().request("/v1/admin/resources/file/callbackResourceFile", params, callback);
    }
}
