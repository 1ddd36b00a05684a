/*
 * Declares no fields; Lombok's equals treats all instances as equal.
 */
package com.soltatro.framework.network.bean.version;

import lombok.Data;

@Data
public class UpdateVersionBean {
}
