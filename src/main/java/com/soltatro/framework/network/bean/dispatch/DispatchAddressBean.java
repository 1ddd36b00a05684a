/*
 * Address entry with string coordinates; Lombok generates accessors, constructors and a builder.
 */
package com.soltatro.framework.network.bean.dispatch;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class DispatchAddressBean {
    private String address;
    /**
     * Stored as text, not numbers.
     */
    private String lat;
    private String lng;
    private int sort;
}
