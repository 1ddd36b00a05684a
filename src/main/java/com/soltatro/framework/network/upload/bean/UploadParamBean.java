/*
 * Lombok @Data makes a constructor for the three final fields (async, paths, tag), so those are
 * fixed when the batch is built. Only type and the two callbacks have setters and can be filled in
 * afterwards.
 */
package com.soltatro.framework.network.upload.bean;

import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.request.callback.ResultCallback;

import java.util.List;

import lombok.Data;

/**
 * One batch of uploads: its files, the tag its results are kept under, the group (type) of those results, whether it
 * is cached and retried (async) and whom the results go to (a list, or a map by type).
 */
@Data
public class UploadParamBean {
    private final boolean async;
    private final List<String> paths;
    private final String tag;
    private int type;
    private ResultCallback<List<FileBean>> callback;
    /**
     * The raw type lets one field hold a callback of any result type; the caller's own cast
     * decides what it gets.
     */
    @SuppressWarnings("rawtypes")
    private ResultCallback callbackMap;
}
