/*
 * Callback contract with three events: one attribute value selected, one deselected, and a whole
 * Sku chosen. Each hands over the affected object.
 */
package com.soltatro.library.widget.sku.view;

import com.soltatro.library.widget.sku.bean.Sku;
import com.soltatro.library.widget.sku.bean.SkuAttribute;

/**
 * sku选中状态监听器
 */
public interface SkuSelectListener {
    /**
     * 当有属性值被选中时被调用
     */
    void onAttributeSelected(SkuAttribute selectedValues);

    /**
     * 当有属性值被取消选中时被调用
     */
    void onAttributeDeselected(SkuAttribute deselectedValues);

    void onSkuSelected(Sku selectSku);
}
