/*
 * The key and value of one sku attribute; Lombok's @Data generates the accessors, equals and
 * hashCode.
 */
package com.soltatro.library.widget.sku.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class SkuAttribute implements Serializable {
    private String key;
    private String value;
}
