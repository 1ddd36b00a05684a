/*
 * Runnable with two modes, chosen by whether a record was passed in. With no record it polls the
 * store for the next file record, activates it through UploadActivator once its upload time has
 * passed, and stops the monitor when the store is empty. With a record it activates that record
 * along with the file and parameter beans, which stay null when the one-argument constructor was
 * used.
 */
package app.upload.task;

import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.upload.bean.UploadParamBean;
import com.soltatro.framework.network.upload.cache.db.entity.FileUploadRecord;

import app.base.core.network.upload.cache.UploadDatabase;
import app.upload.executor.UploadExecutor;
import app.upload.md5.UploadActivator;

public class CacheUploadTask implements Runnable {

    private FileUploadRecord cacheBean = null;

    private UploadParamBean paramBean = null;
    private FileBean fileBean = null;

    public CacheUploadTask() {
    }

    public CacheUploadTask(FileUploadRecord cacheBean) {
        this.cacheBean = cacheBean;
    }

    public CacheUploadTask(FileUploadRecord cacheBean, FileBean fileBean, UploadParamBean paramBean) {
        this.cacheBean = cacheBean;
        this.paramBean = paramBean;
        this.fileBean = fileBean;
    }

    @Override
    public void run() {
        if(cacheBean == null) {
            FileUploadRecord next = UploadDatabase.getInstance().getNextFileRecord();
            if(next != null) {
                // Strict less-than, so a record whose time equals the current millisecond waits
                // for the next run.
                if (next.getNextUploadTime() < System.currentTimeMillis()) {
                    UploadActivator activator = new UploadActivator();
                    activator.activate(next);
                }
            } else {
                // Ends the periodic polling; startMonitor must be called again to resume it.
                UploadExecutor.getInstance().stopMonitor();
            }
        } else {
            UploadActivator activator = new UploadActivator();
            activator.activateWithCallback(cacheBean, fileBean, paramBean);
        }
    }
}
