/*
 * Lombok-generated holder of seven String fields, each null until its generated setter runs.
 */
package com.soltatro.framework.network.bean.address;

import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
public class WorkPkgAppointmentBean {

    private String actualTime;
    private String createDate;
    private String endTime;
    private String id;
    private String replacementId;
    private String startTime;
    private String updatedDate;
}
