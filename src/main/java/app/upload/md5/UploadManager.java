/*
 * Process-wide upload coordinator held as a lazily created singleton. It owns the main-thread
 * handler on which result callbacks are posted, the retry limit and exponential backoff used by
 * the uploaders, and the check that fires success callbacks once every file of a tag has a result.
 * scheduleMaintenance resumes stored work after a delay, and buildFileMd5 turns a local path into
 * an MD5 bean for the verify step.
 */
package app.upload.md5;

import android.os.Handler;
import android.os.Looper;

import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.upload.bean.FileMd5Bean;
import com.soltatro.framework.network.upload.bean.UploadParamBean;
import com.soltatro.framework.utils.digest.Md5Utils;
import com.ruking.frame.library.utils.Logger;

import com.soltatro.framework.network.request.callback.ResultCallback;
import app.base.core.network.upload.cache.UploadDatabase;
import app.upload.executor.UploadExecutor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class UploadManager {

    private static final String TAG = "UploadService";

    public static final String DEFAULT_SUFFIX = "jpg";

    public static final int MAX_RETRY_COUNT = 5;

    public static final int FAILURE_CODE = 100110;

    public static final long RETRY_UNIT_MILLIS = 60_000L;

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    public static volatile UploadManager instance;

    /**
     * Bound to the main looper, so each runnable posted here runs on the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());


    private UploadManager() {
    }

    public static UploadManager getInstance() {
        if (instance == null) {
            synchronized (UploadManager.class) {
                if (instance == null) {
                    instance = new UploadManager();
                }
            }
        }
        return instance;
    }

    public String randomId() {
        return UUID.randomUUID().toString();
    }

    /**
     * Adds up the results saved under the tag across all integer keys and compares the sum with
     * the tag's total; e.g. a total of 3 with lists of 2 and 1 fires, while 2 of 3 returns without
     * a callback. When both callbacks are set, both fire with code 00000000.
     */
    public void dispatchResults(final UploadParamBean bean) {

        if (bean == null)
            return;

        String tag = bean.getTag();

        int listSize = 0;
        int all = UploadDatabase.getInstance().countByTag(tag);

        Map<Integer, CopyOnWriteArrayList<FileBean>> resultMap = UploadDatabase.getInstance().getResultsByTag(tag);

        for (Map.Entry<Integer, CopyOnWriteArrayList<FileBean>> entry : resultMap.entrySet()) {
            listSize += entry.getValue().size();
        }

        Logger.e(TAG, "all: " + all + "--listSize:" + listSize);

        // Callbacks fire only once every file of the tag has a result
        if (listSize == all) {

            // The map callback receives ArrayList copies keyed like the stored results.
            if (bean.getCallbackMap() != null) {
                Map<Integer, List<FileBean>> map = new ConcurrentHashMap<>();

                for (Map.Entry<Integer, CopyOnWriteArrayList<FileBean>> entry : resultMap.entrySet())
                    map.put(entry.getKey(), new ArrayList<>(entry.getValue()));

                final ResultBean<Map> result = new ResultBean<>();
                result.setCode("00000000");
                result.setData(map);

                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        bean.getCallbackMap().onSuccess(result);
                    }
                });
            }

            if (bean.getCallback() != null) {

                List<FileBean> beans = new ArrayList<>();

                for (Map.Entry<Integer, CopyOnWriteArrayList<FileBean>> entry : resultMap.entrySet())
                    beans.addAll(entry.getValue());

                final ResultBean<List<FileBean>> result = new ResultBean<>();
                result.setCode("00000000");
                result.setData(beans);

                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        bean.getCallback().onSuccess(result);
                    }
                });
            }

            // The posted runnables hold copied lists, so clearing the tag right after does not
            // change what they deliver.
            UploadDatabase.getInstance().clearTag(tag);
        }
    }

    /**
     * Runs on the executor: waits eight seconds, resets pending state, then starts the MD5 upload
     * pass and the activation pass only when their tables are non-empty. An interrupt during the
     * wait is printed and the work goes ahead at once.
     */
    public void scheduleMaintenance() {

        UploadExecutor.getInstance().execute(() -> {
            try {
                Thread.sleep(8_000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            UploadDatabase.getInstance().resetPending();

            Logger.e(TAG, "FilesMd5EntityNum:" + UploadDatabase.getInstance().countMd5Entities());

            if (UploadDatabase.getInstance().countMd5Entities() > 0) {
                new Md5VerifyService().startUploadTasks();
            }

            Logger.e(TAG, "ActiveEntityNum:" + UploadDatabase.getInstance().countActiveEntities());

            if (UploadDatabase.getInstance().countActiveEntities() > 0) {
                new UploadActivator().activatePending();
            }
        });
    }

    // Backoff doubles per attempt: 1, 2, 4, ... minutes, less two seconds
    public static long retryDelay(int status) {
        // Status 5, the retry limit, gives 16 × 60 000 − 2 000 = 958 000 ms, and zero or below
        // gives 0; the int shift uses only the low five bits of its count, so statuses above 32
        // wrap.
        if (status >= 1) {
            return (1 << (status - 1)) * RETRY_UNIT_MILLIS - 2000;
        }
        return 0;
    }

    /**
     * Absolute due time in epoch milliseconds, which the uploaders store as nextRetryTime.
     */
    public static long nextRetryTime(int statue) {
        return retryDelay(statue) + System.currentTimeMillis();
    }


    /**
     * The list callback comes first, then the map callback; null when neither is set.
     */
    public ResultCallback resolveCallback(UploadParamBean bean) {
        if (bean.getCallback() != null) return bean.getCallback();
        else if (bean.getCallbackMap() != null) return bean.getCallbackMap();
        return null;
    }


    /**
     * Returns null when the file cannot be opened. The suffix is the text after the last dot of
     * the path, or jpg when there is none, e.g. /sdcard/a.png gives png.
     */
    public FileMd5Bean buildFileMd5(String path) {

        FileInputStream inputStream;
        FileMd5Bean bean = null;

        try {
            File file = new File(path);
            inputStream = new FileInputStream(file);
            String md5 = Md5Utils.getFileMd5(inputStream);

            String objectName = new File(path).getName();
            String suffix = DEFAULT_SUFFIX;
            String[] split = path.split("\\.");
            if (split.length > 1) {
                suffix = split[split.length - 1];
            }

            bean = new FileMd5Bean();
            bean.setObjectMd5(md5);
            bean.setObjectName(objectName);
            bean.setObjectSuffix(suffix);
            bean.setImgPath(path);

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Logger.e("BuildFileMd5Task", "makeFileMd5Error :path is-> " + path);
        }

        return bean;
    }
}
