/*
 * Pairs a freight amount with a remark, built by builder or either constructor.
 */
package com.soltatro.framework.network.bean.eshop;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@AllArgsConstructor
@Data
@Builder
public class FreightBean {
  private Long freight;
  private String remark;
}
