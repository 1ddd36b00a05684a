/*
 * Callable that computes the MD5 data for one file path by delegating to
 * UploadManager.buildFileMd5, so hashing can run on an executor and be read back through a Future.
 */
package app.upload.task;

import com.soltatro.framework.network.upload.bean.FileMd5Bean;

import app.upload.md5.UploadManager;

import java.util.concurrent.Callable;

public class Md5Task implements Callable<FileMd5Bean> {

    private String path;

    public Md5Task(String path) {
        this.path = path;
    }

    @Override
    public FileMd5Bean call() throws Exception {
        FileMd5Bean fileMd5Bean = UploadManager.getInstance().buildFileMd5(path);
        return fileMd5Bean;
    }
}
