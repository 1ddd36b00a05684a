/*
 * Package-private, so only classes in this package can act as a host; a subclass fills dateBinding
 * and implements notifyDateChanged.
 */
package com.app.djartisan.call.dialog;

import com.app.djartisan.databinding.DialogNormalArtisanSelectServiceBinding;

/**
 * 日期选择器（CallDatePicker）的宿主：选中的日期交给它，并显示在它的 setDayTv 上
 */
abstract class CallDateHost {

    DialogNormalArtisanSelectServiceBinding dateBinding;

    /** 选中了日期（yyyy-MM-dd） */
    abstract void notifyDateChanged(String date);
}
