/*
 * A confirmation sheet for unfollowing one artisan, built on BaseMessageDialog with Message items.
 * It reads item labels from Message.obj. Confirming calls cancelFavorite for the artisan with the
 * adapter's shared callback, so results are handled exactly as for following.
 */
package com.soltatro.library.attention;

import android.app.Activity;
import android.os.Message;

import com.soltatro.framework.network.bean.mypage.AttentionArtisanBean;
import com.soltatro.library.widget.BaseMessageDialog;

import app.renlavel.EshopApi;

import java.util.List;

class UnfollowConfirmDialog extends BaseMessageDialog<Message> {

    final AttentionArtisanAdapter adapter;
    final AttentionArtisanBean artisan;

    UnfollowConfirmDialog(AttentionArtisanAdapter adapter, Activity activity, String title, List<Message> data, int titleColor, int itemColor, String cancelText, AttentionArtisanBean artisan) {
        super(activity, title, data, titleColor, itemColor, cancelText);
        this.adapter = adapter;
        this.artisan = artisan;
    }

    @Override
    protected String getText(Message value) {
        // obj must hold a String, as AttentionArtisanAdapter puts there; any other object throws
        // ClassCastException.
        return (String) value.obj;
    }

    @Override
    protected void onConfirm(Message value, int position) {
        // Both the value and the position are ignored, so confirming any item unfollows the same
        // artisan.
        EshopApi.cancelFavorite(artisan.getCraftsmanUid(), adapter.resultCallback);
    }
}
