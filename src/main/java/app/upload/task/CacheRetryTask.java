/*
 * Periodic job for the timer in UploadExecutor: it reads the next stored upload record, hands it
 * to Md5VerifyService once its retry time has come, and stops the timer when no record is left.
 */
package app.upload.task;

import com.soltatro.framework.network.upload.cache.db.entity.ObsUploadRecord;

import app.base.core.network.upload.cache.UploadDatabase;
import app.upload.executor.UploadExecutor;
import app.upload.md5.Md5VerifyService;

public class CacheRetryTask implements Runnable {

    @Override
    public void run() {
        ObsUploadRecord cacheRecord = UploadDatabase.getInstance().getNextObsRecord();
        if(cacheRecord != null) {
            // A record not yet due is left for a later tick, sixty seconds on when startTimer
            // drives it.
            if(cacheRecord.getNextRetryTime() <= System.currentTimeMillis()) {
                Md5VerifyService md5VerifyService = new Md5VerifyService();
                md5VerifyService.uploadEntry(cacheRecord, null);
            }
        } else {
            // An empty store ends the periodic retries; startTimer must be called again to resume
            // them.
            UploadExecutor.getInstance().stopTimer();
        }
    }
}
