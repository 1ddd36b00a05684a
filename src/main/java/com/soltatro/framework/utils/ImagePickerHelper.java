/*
 * Drives image picking for a web container. loadConfig reads a JSON config, fills the selection
 * and offers a choice between album and camera. The album path opens a preview activity whose
 * result comes back through handleMessage. The camera path uses a lazily built CameraHelper whose
 * activity result the subclass must forward to onActivityResult. Both paths report the whole list
 * of selected urls through onImagesSelected, and a dialog closed without a choice calls onCancel.
 * The helper writes PhotoSelectConfig's static fields, so those settings persist beyond this
 * helper.
 */
package com.soltatro.framework.utils;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;

import com.soltatro.framework.component.CameraHelper;
import com.soltatro.library.ui.thread.activity.PictureActivity;
import com.soltatro.library.ui.thread.activity.WatermarkImagesActivity;
import com.soltatro.library.widget.PhotoSourceDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.photolibrary.PhotoSelectConfig;
import com.photolibrary.bean.ImageAttr;

import app.web.client.WebContainer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONObject;

public abstract class ImagePickerHelper {
    private WebContainer host;
    private int requestCode;
    /**
     * Current selection: replaced by loadConfig and by the preview result, and appended to by
     * camera captures.
     */
    private List<ImageAttr> selectedImages = new ArrayList<>();
    /**
     * Empty means previews use PictureActivity and captures get neither a watermark nor a file
     * name prefix.
     */
    private String houseName = "";
    private String houseFlowId = "";
    /**
     * Read from the config key porType, default 1, and only passed to the watermark preview.
     */
    private int watermarkType = 1;

    protected ImagePickerHelper(@androidx.annotation.NonNull WebContainer host) {
        this.host = host;
        // A random code in 0–9999 tags both activity results and the preview's Message. It stays
        // fixed for this helper's whole life.
        requestCode = new Random().nextInt(10000);

        // These are static fields shared with the photo library. A later config with a non-zero
        // num replaces the 100 limit.
        PhotoSelectConfig.maxCount = 100;
        PhotoSelectConfig.singleMode = false;
        PhotoSelectConfig.showCamera = true;
    }

    public void loadConfig(String config) {
        // The selection is cleared before parsing, so a bad config still starts from an empty
        // list.
        selectedImages = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(config);
            houseFlowId = jsonObject.optString("houseFlowId");
            int num = jsonObject.optInt("num");
            if (num != 0) {
                PhotoSelectConfig.maxCount = num;
                PhotoSelectConfig.singleMode = false;
                PhotoSelectConfig.showCamera = true;
            }
            houseName = jsonObject.optString("houseName");
            watermarkType = jsonObject.optInt("porType", 1);

            // 已选中的图片
            List<String> myList = new Gson().fromJson(jsonObject.optString("images"), new TypeToken<List<String>>() {
            }.getType());
            // "images" holds a JSON array of urls as a string. A missing key gives "", which Gson
            // parses to null, so no images are added.
            if (myList != null) {
                for (String url : myList) {
                    ImageAttr imageAttr = new ImageAttr();
                    imageAttr.url = url;
                    selectedImages.add(imageAttr);
                }
            }

        } catch (Exception e) {
            // A parse failure is printed and ignored. Fields set before the failure keep their new
            // values, and the dialog is still created.
            e.printStackTrace();
        }
        KeyboardUtil.hideKeyboard(host.getActivity());
        new PhotoSourceDialog(host.getActivity()){
            // Set when album or camera is chosen, so that a later dismiss is not also reported as
            // a cancel.
            private boolean cl=false;
            @Override
            protected void onShow() {
            }

            @Override
            protected void onDismiss() {
                if (!cl)
                    ImagePickerHelper.this.onCancel();
            }

            @Override
            protected void onAlbum() {
                cl=true;
                launchPreview();
            }

            @Override
            protected void onCamera() {
                cl=true;
                startCapture();
            }
        };
    }

    public void handleMessage(@androidx.annotation.NonNull Message msg) {
        // 预览界面回调
        if (msg.what == requestCode) {
            // Unchecked cast: the preview posts a List<ImageAttr> in msg.obj, and that list
            // replaces the selection wholesale.
            selectedImages = (List<ImageAttr>) msg.obj;
            collectImageUrls();
        }
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results carrying this helper's code are consumed and return true. The Intent data
        // is not read; CameraHelper receives only the codes.
        if (requestCode == this.requestCode) {
            if (captureHelper != null) {
                captureHelper.onActivityResult(requestCode, resultCode);
            }

            return true;
        }

        return false;
    }

    private void launchPreview() {
        // A house name selects the watermark preview, which also receives the flow id and the
        // watermark type.
        if (TextUtils.isEmpty(houseName))
            PictureActivity.start(host.getActivity(), selectedImages, requestCode);
        else {
            WatermarkImagesActivity.start(host.getActivity(), houseFlowId, houseName, watermarkType, selectedImages, requestCode);
        }
    }

    private void collectImageUrls() {
        List<String> myList = new ArrayList<>();
        for (ImageAttr imageAttr : selectedImages) {
            myList.add(imageAttr.url);
        }

        // Always reports the full selection, not only the newly added items.
        onImagesSelected(myList);
    }

    // -------------------------- 拍照 ---------------------------

    private CameraHelper captureHelper;

    @SuppressLint({"InflateParams", "CheckResult"})
    private void startCapture() {
        // Built once per helper. The file name prefix is fixed from houseName and houseFlowId at
        // this moment; for example, flow id 88 gives "88-".
        if (captureHelper == null) {
            captureHelper = new CameraHelper(host.getActivity()) {

                @Override
                protected void startForResult(Intent intent, int requestCode) {
                    launchIntentForResult(intent, requestCode);
                }

                @Override
                protected void onCaptured(File outFile) {
                    // A capture taken once the selection has reached maxCount is dropped without
                    // any callback.
                    if (selectedImages.size() < PhotoSelectConfig.maxCount) {
                        if (!TextUtils.isEmpty(houseName)) {
                            // With a house name, the file is added only from the callback that
                            // runs after the watermark is saved.
                            WatermarkHelper.addWatermarkAndSave(host.getActivity(), outFile.getAbsolutePath(), houseName, () -> {
                                addCapturedFile(outFile);
                            });
                        } else {
                            addCapturedFile(outFile);
                        }
                    }
                }
            };

            captureHelper.setRequestCode(requestCode).setNamePrefix(TextUtils.isEmpty(houseName) ? "" : (houseFlowId + "-"));
        }
        captureHelper.start();
    }

    /**
     * The subclass must start the Intent with this code and route its result back to
     * onActivityResult.
     */
    public abstract void launchIntentForResult(@androidx.annotation.NonNull Intent intent, int requestCode );

    @SuppressLint("CheckResult")
    public void addCapturedFile(File outFile){
        ImageAttr imageAttr = new ImageAttr();
        imageAttr.url = outFile.getAbsolutePath();
        selectedImages.add(imageAttr);

        collectImageUrls();
    }

    protected abstract void onCancel();

    public abstract void onImagesSelected(@androidx.annotation.NonNull List<String> myList);

}
