/*
 * Pairs a brand id with its category id and name; Lombok adds builder, constructors and accessors.
 */
package com.soltatro.framework.network.bean.renlavel;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@Builder
@NoArgsConstructor
public class SaveCostBrandBean {
    private String brandId;
    private String brandCategoryId;
    private String brandCategoryName;
}
