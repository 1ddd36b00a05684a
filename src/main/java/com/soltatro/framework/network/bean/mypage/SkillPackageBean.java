/*
 * Has no fields, so Lombok's equals treats every instance as equal.
 */
package com.soltatro.framework.network.bean.mypage;

import lombok.Data;

@Data
public class SkillPackageBean {
}
