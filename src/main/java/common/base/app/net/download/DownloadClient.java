/*
 * download builds an Observable that runs its work on an IO thread when it is subscribed. The work
 * fetches the address and copies the body into file in 8 KB chunks. It reports progress after each
 * chunk and once more with done set to true. It then emits the file and completes. Results and
 * errors are observed on the main thread. One listener serves every download made through the same
 * client.
 */
package common.base.app.net.download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file from the server at baseUrl, telling the listener (on the download's thread) how far it is; the
 * observer hears, on the main thread, the file when it is complete or the error that stopped it.
 */
public class DownloadClient {

    public interface ProgressListener {
        void onProgress(long bytesRead, long contentLength, boolean done);
    }

    private final String baseUrl;
    private final ProgressListener listener;

    public DownloadClient(String baseUrl, ProgressListener listener) {
        this.baseUrl = baseUrl;
        this.listener = listener;
    }

    /**
     * Downloads url (relative ones from baseUrl) into file.
     */
    public void download(String url, File file, Observer<Object> observer) {
        Observable.create(emitter -> {
            // Any url that starts with "http", "https" included, is used as it is; e.g. "/a.apk"
            // becomes baseUrl + "/a.apk".
            String address = url.startsWith("http") ? url : baseUrl + url;
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(address).build()).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    // A failed status or a missing body throws here, and Observable.create hands
                    // the exception to the observer's onError.
                    throw new IOException("download failed: " + response.code());
                }
                // contentLength is -1 when the response gives no length, and that -1 reaches the
                // listener unchanged.
                long length = body.contentLength();
                long read = 0;
                byte[] buffer = new byte[8192];
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        read += n;
                        listener.onProgress(read, length, false);
                    }
                }
                listener.onProgress(read, length, true);
            }
            emitter.onNext(file);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }
}
