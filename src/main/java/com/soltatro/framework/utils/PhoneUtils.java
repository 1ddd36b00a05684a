/*
 * Phone helpers for an Android Activity: choosing a number, opening the dialer after a permission
 * request, and masking or spacing numbers. showCallDialog reads each number from a Message's obj
 * field and passes the chosen one to dialPhone, which requests CALL_PHONE through RxPermissions
 * and either starts the dial intent or offers a dialog leading to the permission settings. The
 * string methods stand apart from these and keep no state.
 */
package com.soltatro.framework.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;

import com.soltatro.library.widget.ListSelectDialog;

import frame.base.app.widget.dialog.ConfirmDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.Collection;
import java.util.List;

@SuppressLint("CheckResult")
public class PhoneUtils {

    /**
     * An empty list does nothing; one number is dialled without a chooser; more open a list dialog
     * whose labels and selection both use the String held in obj.
     */
    public static void showCallDialog(Activity activity, List<Message> phones) {
        if (CollectionUtils.isEmpty((Collection) phones)) {
            return;
        }
        if (phones.size() == 1) {
            // obj must hold a String, or the cast throws ClassCastException.
            dialPhone(activity, (String) phones.get(0).obj);
            return;
        }
        new ListSelectDialog<Message>(activity, "", phones, Color.parseColor("#007AFF"), Color.parseColor("#007AFF"), "取消") {
            @Override
            protected String getItemText(Message message) {
                return (String) message.obj;
            }

            @Override
            protected void onItemSelected(Message message, int pos) {
                dialPhone(activity, ((String) message.obj));
            }
        }.showDialog();
    }

    public static String maskPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return "";
        }
        // Keeps the first three and last four characters with four asterisks between, whatever the
        // middle length: 12345678901 becomes 123****8901, 1234567 overlaps to 123****4567, and
        // shorter input is returned as is.
        if (phone.length() >= 7) {
            return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
        }
        return phone;
    }

    public static void dialPhone(Activity activity, String phone) {
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        // 创建权限请求者
        RxPermissions presenter = new RxPermissions(activity);

        // 发起权限请求
        presenter.request(Manifest.permission.CALL_PHONE)
                .subscribe((Consumer<Boolean>) granted -> {
                    // Runs in the subscribe callback after the user answers; ACTION_DIAL opens the
                    // dialer with the number filled in, and a failure to start it is only printed.
                    if (granted) {
                        try {
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            Uri data = Uri.parse("tel:" + phone);
                            intent.setData(data);
                            activity.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // On refusal the confirm button opens the app's permission settings
                        // through PermissionSettingUtils.
                        new ConfirmDialog(activity)
                                .setTitle("电话权限未开启")
                                .setMessage("开启后才能拨打电话哦~")
                                .setConfirmColor("#ff1a1a")
                                .setConfirmText("去开启").setOnConfirmListener(v1 -> {
                            PermissionSettingUtils.openPermissionSetting(activity);
                        }).show();
                    }
                });
    }

    /**
     * 格式化生成XXX XXXX XXXX模式
     */
    public static String formatPhone(String phone) {
        // Only input of exactly 11 characters is formatted; anything else yields an empty string.
        if (!(!TextUtils.isEmpty(phone) && phone.length() == 11)) {
            return "";
        }
        StringBuilder strBuilder = new StringBuilder();
        strBuilder.append(phone);
        // Inserting at 7 before 3 keeps both positions relative to the original string:
        // 12345678901 becomes 1234567 8901, then 123 4567 8901.
        strBuilder.insert(7, " ");
        strBuilder.insert(3, " ");
        return strBuilder.toString();
    }

    /**
     * 格式化生成XXXseparatorXXXXseparatorXXXX模式
     */
    public static String formatPhoneWithSeparator(String phone, String separator) {
        if (!(!TextUtils.isEmpty(phone) && phone.length() == 11)) {
            return "";
        }
        StringBuilder strBuilder = new StringBuilder();
        strBuilder.append(phone);
        // Same order as formatPhone so a separator of any length does not shift the second
        // insertion point; with a hyphen the result is 123-4567-8901.
        strBuilder.insert(7, separator);
        strBuilder.insert(3, separator);
        return strBuilder.toString();
    }
}
