/*
 * Turns images, files and path strings into upload requests for Md5VerifyService, following the
 * same flow as ImageUploader except that each UploadParamBean gets false as its first constructor
 * argument. The helpers reduce their inputs to path strings and end in uploadPaths or
 * uploadPathGroups. Those methods create a random tag, store the expected task count and start one
 * request per list or per non-empty group. Empty input is reported through a failure posted to the
 * main thread.
 */
package upload.impl;

import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.upload.bean.UploadParamBean;
import com.soltatro.framework.utils.CollectionUtils;
import com.photolibrary.bean.ImageAttr;

import app.upload.md5.Md5VerifyService;
import app.upload.md5.UploadManager;
import com.soltatro.framework.network.request.callback.ResultCallback;
import app.core.base.net.upload.Uploader;
import app.base.core.network.upload.cache.UploadDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ImageUploaderAlt implements Uploader {
    public void uploadImage(ImageAttr image, ResultCallback<List<FileBean>> callback) {
        List<ImageAttr> images = new ArrayList<>();
        images.add(image);
        uploadImages(images, callback);
    }


    /**
     * Paths come from each image's url field in list order; the list is iterated directly, so it
     * must not be null.
     */
    public void uploadImages(List<ImageAttr> images, ResultCallback<List<FileBean>> callback) {
        List<String> paths = new ArrayList<>();
        for (ImageAttr image : images) {
            paths.add(image.url);
        }
        uploadPaths(paths, callback);
    }

    public void uploadFiles(List<File> files, ResultCallback<List<FileBean>> cb) {
        List<String> paths = new ArrayList<>();

        for (File file : files) {
            paths.add(file.getPath());
        }
        uploadPaths(paths, cb);
    }


    /**
     * Keeps each key with its converted path list; empty lists are kept here and later skipped by
     * uploadPathGroups.
     */
    public void uploadImageGroups(Map<Integer, List<ImageAttr>> images, ResultCallback<Map<Integer, List<FileBean>>> cb) {
        Map<Integer, List<String>> paths = new HashMap<>();
        for (Map.Entry<Integer, List<ImageAttr>> entry : images.entrySet()) {
            List<String> pathList = new ArrayList<>();
            for (ImageAttr image : entry.getValue()) {
                pathList.add(image.url);
            }
            paths.put(entry.getKey(), pathList);
        }
        uploadPathGroups(paths, cb);
    }


    /**
     * All non-empty groups share one tag, and the stored task count is the running sum: groups of
     * sizes 2, 0 and 4 set it to 2 and then 6, and the empty group starts no request. Each request
     * carries the map callback and uses its key as the type.
     */
    public void uploadPathGroups(Map<Integer, List<String>> pathsMap,
                                 ResultCallback<Map<Integer, List<FileBean>>> cb) {

        if (null == pathsMap || pathsMap.isEmpty()) {
            if (null != cb) {
                UploadManager.getInstance().mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        cb.onFailed("", "上传文件不能为空");
                    }
                });
            }
            return;
        }
        String tag = UploadManager.getInstance().randomId();
        int count = 0;
        for (Map.Entry<Integer, List<String>> entry : pathsMap.entrySet()) {
            if (0 == entry.getValue().size()) {
                continue;
            }

            count += entry.getValue().size();
            UploadDatabase.getInstance().setTaskCount(tag, count);
            UploadParamBean bean = new UploadParamBean(false, entry.getValue(), tag);
            bean.setCallbackMap(cb);
            bean.setType(entry.getKey());
            new Md5VerifyService().upload(bean);
        }
        // Count stays 0 only if every group was empty; then no request was started, and the
        // failure is posted instead.
        if (0 == count && null != cb) {
            UploadManager.getInstance().mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    cb.onFailed("", "上传文件不能为空");
                }
            });
        }


    }

    public void uploadPath(String path, ResultCallback<List<FileBean>> cb) {
        List<String> paths = new ArrayList<>();
        paths.add(path);
        uploadPaths(paths, cb);
    }

    public void uploadFile(File file, ResultCallback<List<FileBean>> cb) {
        List<File> files = new ArrayList<>();
        files.add(file);
        uploadFiles(files, cb);
    }


    /**
     * The tag and task count are stored before the request starts, so the count equals the number
     * of paths, for example 3 for three paths. The single-list callback and type 100110 are
     * attached to the request.
     */
    @Override
    public void uploadPaths(List<String> paths, ResultCallback<List<FileBean>> cb) {
        if (CollectionUtils.isEmpty(paths)) {
            if (null != cb) {
                UploadManager.getInstance().mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        cb.onFailed("", "上传文件不能为空");
                    }
                });
            }
            return;
        }
        String tag = UploadManager.getInstance().randomId();
        UploadDatabase.getInstance().setTaskCount(tag, paths.size());
        UploadParamBean bean = new UploadParamBean(false, paths, tag);
        bean.setCallback(cb);
        bean.setType(100110);
        new Md5VerifyService().upload(bean);
    }

}
