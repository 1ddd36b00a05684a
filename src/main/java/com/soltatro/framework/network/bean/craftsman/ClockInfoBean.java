/*
 * Holds the clock-in data: server time, allowed distance, house location and village name. Its
 * nested ClockInState gives a state code, in and out times, the PunchPicConf photo rules and a
 * list of alert messages.
 */
package com.soltatro.framework.network.bean.craftsman;

import com.soltatro.framework.network.bean.house.po.LocationBean;
import java.util.List;

import lombok.Data;

/**
 * 打卡须知
 */
@Data
public class ClockInfoBean {
    private String serverTime;
    private int allowClockInDistance; // 米
    private LocationBean houseLocation;
    private String villageName;
    private ClockInState clockInState;

    @Data
    public static class ClockInState {
        private int state; // 0、3 不可打卡 1 入场 2 离场 4 巡场
        private String clockInTime;
        private String clockOutTime;
        private List<PunchPicConf> punchPicConfs;
        private List<ClockInAlertMsg> clockInAlertMsg;
    }

    /**
     * Each alert carries only one work-item description line.
     */
    @Data
    public static class ClockInAlertMsg {
        private String workItemDesc;
    }
}
