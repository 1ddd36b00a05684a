/*
 * Holds a single SkuSelectListener reference that callers set and read back; it is null until
 * setListener is called.
 */
package com.soltatro.library.widget.sku.view;

/**
 * 持有sku选中状态监听器
 */
public class ListenerHolder {
    private SkuSelectListener listener;

    public SkuSelectListener getListener() {
        return listener;
    }

    public void setListener(SkuSelectListener listener) {
        this.listener = listener;
    }
}
