/*
 * Handles the verify result for a caller-supplied upload parameter, which must be non-null on
 * success because its tag and type are read. Depending on how many returned items
 * matchUploadResults keeps, it stores all of them as results and dispatches, stores only the
 * unmatched ones, or, when every item is kept, uploads them asynchronously through ObsUploader.
 * Failures are posted to the caller's callback on the main thread.
 */
package app.upload.md5;

import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.upload.bean.FileMd5Bean;
import com.soltatro.framework.network.upload.bean.OBSUpLoadBean;
import com.soltatro.framework.network.upload.bean.UploadParamBean;
import com.soltatro.framework.network.upload.cache.db.entity.CacheEntity;
import com.soltatro.framework.utils.CollectionUtils;

import app.base.core.network.upload.cache.UploadDatabase;

import java.util.ArrayList;
import java.util.List;

public class ResumeUploader extends AbsVerifyImageMd5Service {

    protected ResumeUploader(UploadManager uploadManager) {
        super(uploadManager);
    }

    /**
     * Keeps source items whose objectMd5 equals none in uploaded, in source order, e.g. MD5s [a,
     * b, c] minus [b] give [a, c]; the cost grows with the product of both sizes.
     */
    private List<OBSUpLoadBean> subtractUploaded(List<OBSUpLoadBean> source, List<OBSUpLoadBean> uploaded) {

        List<OBSUpLoadBean> result = new ArrayList<>();

        for (OBSUpLoadBean left : source) {

            boolean duplicate = false;
            for (OBSUpLoadBean right : uploaded) {
                if (left.getObjectMd5().equals(right.getObjectMd5())) {
                    duplicate = true;
                    break;
                }
            }

            if (!duplicate) result.add(left);
        }

        return result;
    }

    @Override
    void onUploadSuccess(UploadParamBean bean, List<OBSUpLoadBean> obsList, List<CacheEntity> entities) {

        List<FileMd5Bean> beans = buildMd5Beans(entities);
        List<OBSUpLoadBean> matched = matchUploadResults(obsList, beans);

        // Nothing kept: every returned item becomes a result, and dispatchResults fires the
        // callbacks only if the tag is now complete.
        if (CollectionUtils.isEmpty(matched)) {
            List<FileBean> fileBeans = new ArrayList<>();
            fileBeans.addAll(toFileBeans(obsList));
            UploadDatabase.getInstance().saveResults(bean.getTag(), bean.getType(), fileBeans);
            UploadManager.getInstance().dispatchResults(bean);

        } else if (obsList.size() != matched.size()) {

            // Partly kept: only the items absent from matched are saved as results, and nothing is
            // dispatched here.
            List<FileBean> fileBeans = new ArrayList<>();
            fileBeans.addAll(toFileBeans(subtractUploaded(obsList, matched)));
            UploadDatabase.getInstance().saveResults(bean.getTag(), bean.getType(), fileBeans);

        } else new ObsUploader().uploadAsyncGroup(matched, bean);
    }

    @Override
    List<FileMd5Bean> buildMd5Beans(List<CacheEntity> list) {
        return toMd5Beans(filterValidEntities(list));
    }

    @Override
    void onUploadFailure(String code, String message, Object data, UploadParamBean bean, List<CacheEntity> entities) {
        // Skipped when no callback resolves; the post resolves the callback again when it runs on
        // the main thread.
        if (bean != null && manager.resolveCallback(bean) != null) {
            manager.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    manager.resolveCallback(bean).onFailed(code, message, data);
                }
            });
        }
    }
}
