/*
 * Downloads the PDF at the url extra into the cache folder, then renders every page into a
 * screen-wide bitmap and stacks the images in pages. The loading dialog covers the download, and
 * onNext or onError dismisses it. The title extra fills the title bar; a missing url stops after a
 * toast and leaves an empty page.
 */
package com.soltatro.framework.message.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ruking.frame.library.view.ToastUtil;
import com.soltatro.framework.dialog.LoadingDialogUtil;
import com.soltatro.library.R;
import com.soltatro.library.ui.thread.activity.BaseThreadActivity;

import java.io.File;
import java.io.IOException;

import common.base.app.net.download.DownloadClient;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * PDF 查看：把 url 的文件下载到缓存目录，再用系统的 PdfRenderer 逐页画成图片竖排显示
 */
public class NativePDFActivity extends BaseThreadActivity {

    public static void start(Context context, String title, String url, int type) {
        Intent intent = new Intent(context, NativePDFActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    private LinearLayout pages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_native_pdf);
        ImageView back = findViewById(R.id.back);
        back.setImageResource(R.mipmap.icon_back_black);
        back.setOnClickListener(v -> onBackPressed());
        TextView title = findViewById(R.id.title);
        title.setText(getIntent().getStringExtra("title"));
        title.setVisibility(View.VISIBLE);
        pages = findViewById(R.id.pdf_pages);
        String url = getIntent().getStringExtra("url");
        if (url == null) {
            ToastUtil.show(activity, "文件地址为空");
            return;
        }
        // The cache name comes from the url's hash, so the same url always maps to the same file;
        // a hash of -1 gives pdf_ffffffff.pdf.
        File file = new File(getCacheDir(), "pdf_" + Integer.toHexString(url.hashCode()) + ".pdf");
        LoadingDialogUtil.show(activity);
        // The progress callback is empty; only the result and a failure are acted on.
        new DownloadClient("", (bytesRead, contentLength, done) -> {
        }).download(url, file, new Observer<Object>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Object o) {
                // The file is read only after the download has emitted.
                LoadingDialogUtil.dismiss();
                showPages(file);
            }

            @Override
            public void onError(Throwable e) {
                LoadingDialogUtil.dismiss();
                ToastUtil.show(activity, "文件加载失败");
            }

            @Override
            public void onComplete() {
            }
        });
    }

    private void showPages(File file) {
        // Both the descriptor and the renderer are closed when rendering ends or fails.
        try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(fd)) {
            int width = getResources().getDisplayMetrics().widthPixels;
            for (int i = 0; i < renderer.getPageCount(); i++) {
                // Each page is closed before the next opens, since PdfRenderer allows only one
                // open page at a time.
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    // Keeps the page's aspect at screen width: a width of 1080 and a 612 by 792
                    // page give 1080*792/612 = 1397. The two max(1) guards avoid a zero divisor
                    // and a zero-height bitmap.
                    int height = Math.max(1, width * page.getHeight() / Math.max(1, page.getWidth()));
                    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    // The white fill gives transparent page areas a paper background before
                    // rendering.
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    ImageView image = new ImageView(activity);
                    image.setAdjustViewBounds(true);
                    image.setImageBitmap(bitmap);
                    pages.addView(image);
                }
            }
        } catch (IOException | RuntimeException | OutOfMemoryError e) {
            ToastUtil.show(activity, "文件无法打开");
        }
    }
}
