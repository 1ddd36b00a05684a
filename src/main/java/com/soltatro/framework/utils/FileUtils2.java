/*
 * Builds storage paths, makes directories, finds or registers an image's MediaStore Uri, and
 * copies streams or assets into files. getTtsModelDir combines getExternalFile and ensureDir,
 * falling back to a second location when the first cannot be created. writeStreamToFile always
 * replaces its target and closes both streams after a complete copy. copyAsset can keep an
 * existing file and closes its streams in finally blocks.
 */
package com.soltatro.framework.utils;

import android.content.ContentValues;
import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.soltatro.library.app.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** 文件工具类 */
public class FileUtils2 {
    /**
     * 路径Download
     *
     * @return path
     */
    public static String getDownloadDir() {
        // Gives something like <external>/Download/soltaTro/, with a trailing separator.
        return Environment.getExternalStorageDirectory()
                + File.separator
                + Environment.DIRECTORY_DOWNLOADS
                + File.separator
                + "soltaTro"
                + File.separator;
    }

    public static String getCameraDir() {
        return Environment.getExternalStorageDirectory()
                + File.separator
                + Environment.DIRECTORY_DCIM
                + File.separator
                + "Camera"
                + File.separator;
    }

    /**
     * sdcard是否存在/是否可读写
     *
     * @return boolean
     */
    public static boolean isExternalStorageMounted() {
        // 判断是否有外部储存设备sdcard
        // sdcard是否可用
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * 获取外部存储文件目录，相当于 "/Android/data/包名/files" ，不需要申请存储权限。
     *
     * @param name 子目录名称
     */
    public static File getExternalFile(String name) {
        // Resolves through the application singleton rather than a passed Context. A null type
        // gives the root of the app's external files directory.
        return new File(BaseApplication.getInstance().getExternalFilesDir(null), name);
    }

    /**
     * 保证文件目录存在
     *
     * @param path 文件目录
     */
    public static boolean ensureDir(String path) {
        File dir = new File(path);
        // True if the path already exists, even as a plain file, or if mkdirs creates it along
        // with any missing parents.
        return dir.exists() || dir.mkdirs();
    }

    /**
     * 根据文件获取图片的Uri路径
     */
    public static Uri getImageUri(Context context, File file) {
        if (file == null) return null;
        String filePath = file.getAbsolutePath();
        // Looks for an indexed image whose DATA column equals the file's absolute path.
        Cursor cursor = context.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID},
                MediaStore.Images.Media.DATA + "=? ",
                new String[]{filePath}, null);
        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            Uri baseUri = Uri.parse("content://media/external/images/media");
            // The Uri is built from a fixed external-images base with the row id appended as its
            // last segment.
            return Uri.withAppendedPath(baseUri, "" + id);
        } else if (file.exists()) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATA, filePath);
            // A file that is on disk but not indexed is registered with only its path, and the new
            // row's Uri is returned.
            return context.getContentResolver().insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } else {
            // Null when the file is neither indexed nor present. A null file already returned null
            // at the top.
            return null;
        }
    }

    /**
     * 将流信息写入到指定文件中，如果文件已存在则覆盖
     *
     * @param is         资源流
     * @param targetFile 目标文件对象
     * @throws IOException 读写发生IO异常
     */
    public static void writeStreamToFile(InputStream is, File targetFile) throws IOException {
        // 判断文件所在目录是否存在
        if (!targetFile.getParentFile().exists()) {
            // 如果目标文件所在的目录不存在，则创建父目录
            targetFile.getParentFile().mkdirs();
        }
        // 如果目标文件已存在，则删除旧文件
        if (targetFile != null && targetFile.exists()) {
            // Removing the old file first keeps leftover bytes from a longer old file out of the
            // result.
            targetFile.delete();
        }

        FileOutputStream fos = new FileOutputStream(targetFile);
        // Copies in 128 KiB chunks, and each write uses only the count the read returned.
        byte[] buffer = new byte[1024 * 128];
        int len = 0;
        // 将输入流写入到文件输出流中
        while ((len = is.read(buffer)) != -1) {
            fos.write(buffer, 0, len);
        }
        // 刷新输出流并关闭
        fos.flush();
        fos.close();
        // The caller's stream is closed here as well, so it cannot be reused afterwards.
        is.close();
    }

    public static String getTtsModelDir(Context ctx) {
        String resDirPath;
        // First choice: a baiduTTS folder inside the "http" subfolder of the app's external files
        // directory.
        resDirPath = FileUtils2.getExternalFile("http").getAbsolutePath() + "/baiduTTS";
        if (!ensureDir(resDirPath)) { // 无法创建时改用应用的 baiduTTS 文件目录
            // Falls back through the given Context. If that directory also cannot be created, a
            // RuntimeException naming the path ends the call.
            resDirPath = ctx.getExternalFilesDir("baiduTTS").getAbsolutePath();
            if (!ensureDir(resDirPath)) {
                throw new RuntimeException("create model resources dir failed :" + resDirPath);
            }
        }
        return resDirPath;
    }

    public static void copyAsset(AssetManager assets, String sourcePath, String destinationPath, boolean isCover) throws IOException {
        File destinationFile = new File(destinationPath);
        // Copies when isCover is true or when the destination is missing; otherwise an existing
        // file is kept. Parent directories are not created.
        if (isCover || (!isCover && !destinationFile.exists())) {
            InputStream is = null;
            FileOutputStream fos = null;
            try {
                is = assets.open(sourcePath);
                String path = destinationPath;
                fos = new FileOutputStream(path);
                byte[] buffer = new byte[1024];
                int size = 0;
                while ((size = is.read(buffer, 0, 1024)) >= 0) {
                    fos.write(buffer, 0, size);
                }
            } finally {
                // The nested finally still closes the asset stream if closing the output stream
                // throws.
                try {
                    if (fos != null) {
                        fos.close();
                    }
                } finally {
                    if (is != null) {
                        is.close();
                    }
                }
            }
        }
    }
}
