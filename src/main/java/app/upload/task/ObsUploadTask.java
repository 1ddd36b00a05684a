/*
 * Wraps one ObsUploader upload so it can be queued on a pool. The first constructor carries a
 * stored record and leaves paramBean null. The second carries upload parameters and leaves
 * cacheRecord null. Both values are passed to upload as given.
 */
package app.upload.task;

import com.soltatro.framework.network.upload.bean.OBSUpLoadBean;
import com.soltatro.framework.network.upload.bean.UploadParamBean;
import com.soltatro.framework.network.upload.cache.db.entity.ObsUploadRecord;

import app.upload.md5.ObsUploader;

public class ObsUploadTask implements Runnable {

    private OBSUpLoadBean obsBean = null;

    private ObsUploadRecord cacheRecord;
    private UploadParamBean paramBean = null;

    public ObsUploadTask(OBSUpLoadBean obsBean, ObsUploadRecord cacheRecord) {
        this.obsBean = obsBean;
        this.cacheRecord = cacheRecord;
    }

    public ObsUploadTask(OBSUpLoadBean obsBean, UploadParamBean paramBean) {
        this.obsBean = obsBean;
        this.paramBean = paramBean;
    }

    @Override
    public void run() {
        ObsUploader uploader = new ObsUploader();
        uploader.upload(obsBean, cacheRecord, paramBean);
    }

}
