/*
 * Lets the user walk the file tree from external storage and returns the absolute path of the file
 * they tap. files and the adapter are parallel lists that show(dir) rebuilds together, so list
 * position i names files.get(i). current tracks the shown folder for the back key. Tapping a
 * folder or the ".." row moves through show(); tapping a file ends the screen.
 */
package com.soltatro.framework.message.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.soltatro.library.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 本地文件选择：从外部存储的根目录开始逐级浏览，点文件夹进入，点 ".." 返回上一级；
 * 点文件时以 "EXTRA_DATA_PATH"（路径）交回
 */
public class FileBrowserActivity extends Activity {

    public static final String EXTRA_DATA_PATH = "EXTRA_DATA_PATH";

    /**
     * Same order as the adapter's strings, including the leading parent entry when there is one.
     */
    private final List<File> files = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private TextView pathView;
    private File current;

    public static void startForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, FileBrowserActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_browser);
        pathView = findViewById(R.id.path);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        ListView list = findViewById(R.id.list);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> onPicked(files.get(position)));
        File root = Environment.getExternalStorageDirectory();
        // Falls back to the app's private files folder when external storage gives no directory.
        show(root != null && root.isDirectory() ? root : getFilesDir());
    }

    private void onPicked(File file) {
        // The ".." row holds the parent File, so it also takes this branch.
        if (file.isDirectory()) {
            show(file);
            return;
        }
        Intent data = new Intent();
        data.putExtra(EXTRA_DATA_PATH, file.getAbsolutePath());
        setResult(RESULT_OK, data);
        finish();
    }

    private void show(File dir) {
        current = dir;
        pathView.setText(dir.getAbsolutePath());
        files.clear();
        adapter.clear();
        File parent = dir.getParentFile();
        // The ".." row is added only for a readable parent.
        if (parent != null && parent.canRead()) {
            files.add(parent);
            adapter.add("..");
        }
        File[] children = dir.listFiles();
        // listFiles returns null when the folder cannot be listed; the page then shows only the
        // ".." row, if any.
        if (children != null) {
            // Folders come first, then names ignoring case: a folder Zed and files b.txt and A.txt
            // sort as Zed/, A.txt, b.txt.
            Arrays.sort(children, (a, b) -> a.isDirectory() != b.isDirectory()
                    ? (a.isDirectory() ? -1 : 1) : a.getName().compareToIgnoreCase(b.getName()));
            for (File child : children) {
                files.add(child);
                adapter.add(child.isDirectory() ? child.getName() + "/" : child.getName());
            }
        }
    }

    @Override
    public void onBackPressed() {
        File parent = current == null ? null : current.getParentFile();
        // Back climbs one folder unless the screen is at the external storage root or the parent
        // is unreadable; in those cases it closes the screen.
        if (parent != null && parent.canRead() && !current.equals(Environment.getExternalStorageDirectory())) {
            show(parent);
        } else {
            super.onBackPressed();
        }
    }
}
