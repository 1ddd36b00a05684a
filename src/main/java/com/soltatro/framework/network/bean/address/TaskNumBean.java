/*
 * Declares no fields; any two instances compare equal under the Lombok-generated equals.
 */
package com.soltatro.framework.network.bean.address;

import lombok.Data;

@Data
public class TaskNumBean {
}
