/*
 * Turns mixed inputs into path strings, uploads them as one group keyed by a type number, and
 * converts the stored FileBeans of that group into FileUpLoadBean.ListBean items. The async flag
 * selects ImageUploader; otherwise ImageUploaderAlt is used, and both take the same group map and
 * result callback. The callback receives SUCCESS with progress 100 and the list, or FAILURE with
 * progress 0, the message and a null list.
 */
package frame.base.app.upload;

import com.photolibrary.bean.ImageAttr;
import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.resources.FileUpLoadBean;
import com.soltatro.framework.network.request.callback.ResultCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import upload.impl.ImageUploader;
import upload.impl.ImageUploaderAlt;

/**
 * Uploads the files the screens picked (paths, ImageAttrs or Files) and reports once, on the main thread: code
 * SUCCESS with the stored files, or FAILURE with the server's message. A cached (async) upload reports the files'
 * addresses as soon as the server has given them and finishes the upload later; otherwise the report waits for it.
 */
public class FileUploader {

    public static final int SUCCESS = 1000;
    public static final int FAILURE = 1001;

    public interface UploadCallback {
        void onResult(int code, int progress, String msg, List<FileUpLoadBean.ListBean> list);
    }

    /**
     * One shared instance that holds no fields, so calls from different screens do not interfere
     * through it.
     */
    private static final FileUploader instance = new FileUploader();

    public static FileUploader getInstance() {
        return instance;
    }

    /**
     * Every upload overload ends here and uses the fixed group type 100110.
     */
    public void upload(List<?> files, int count, boolean async, UploadCallback callback) {
        uploadImages(files, 100110, async, callback);
    }

    /**
     * Uploads every file in the list and always uses the non-async uploader.
     */
    public void upload(List<?> files, UploadCallback callback) {
        upload(files, files.size(), false, callback);
    }

    public void upload(File file, UploadCallback callback) {
        upload(Collections.singletonList(file), callback);
    }

    /**
     * Uploads the files as one group of the given type.
     */
    public void uploadImages(List<?> files, int type, boolean async, UploadCallback callback) {
        List<String> paths = new ArrayList<>();
        for (Object file : files) {
            // An ImageAttr gives its url, a File gives its path, and anything else gives
            // String.valueOf, so a null element becomes the text "null".
            paths.add(file instanceof ImageAttr ? ((ImageAttr) file).url : file instanceof File ? ((File) file).getPath() : String.valueOf(file));
        }
        ResultCallback<Map<Integer, List<FileBean>>> result = new ResultCallback<Map<Integer, List<FileBean>>>() {
            @Override
            public void onSuccess(ResultBean<Map<Integer, List<FileBean>>> resultBean) {
                List<FileUpLoadBean.ListBean> list = new ArrayList<>();
                // Only the group under this call's type is read. A missing group gives an empty
                // list and still reports SUCCESS.
                List<FileBean> beans = resultBean.getData().get(type);
                for (FileBean bean : beans == null ? new ArrayList<FileBean>() : beans) {
                    FileUpLoadBean.ListBean item = new FileUpLoadBean.ListBean();
                    item.setObjectKey(bean.getObjectKey());
                    item.setObjectUrl(bean.getObjectUrl());
                    item.setObjectName(bean.getObjectName());
                    list.add(item);
                }
                // Progress is fixed at 100 here and 0 on failure; this class reports no progress
                // in between.
                callback.onResult(SUCCESS, 100, null, list);
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
                callback.onResult(FAILURE, 0, msg, null);
            }
        };
        // singletonMap is immutable, so the uploaders receive exactly one group and cannot add to
        // the map.
        Map<Integer, List<String>> groups = Collections.singletonMap(type, paths);
        if (async) {
            new ImageUploader().uploadPathGroups(groups, result);
        } else {
            new ImageUploaderAlt().uploadPathGroups(groups, result);
        }
    }
}
