/*
 * Holds the user's choices through a BaseCache named "CacheManager2", behind one lazily created
 * instance, plus one flag kept only in a field. The city is saved as a whole CityBean, and
 * getCityCode and getCityName derive from it on every call, so a new saveCity shows at once.
 * CityCache, LocalCacheManager and SystemCache read the city through here.
 */
package com.soltatro.framework.cache;

import com.soltatro.framework.network.bean.common.CityBean;

/**
 * 本地保存的选择与设置：选择的城市、隐私协议已同意、定位权限已拒绝、语音播报开关，应用重启后仍在。
 * 协议更新提示只在本次运行中记住
 */
public class CacheManager2 extends BaseCache {

    private static final String KEY_CITY = "city";
    private static final String KEY_AGREEMENT = "agreementAccepted";
    private static final String KEY_LOCATION_REFUSED = "locationPermissionRefused";
    private static final String KEY_VOICE = "voiceOn";

    private static CacheManager2 instance;

    /**
     * Kept only in this field, so it is false again in every new process and the update notice can
     * be shown again after a restart.
     */
    private boolean agreementShown;

    public static synchronized CacheManager2 getInstance() {
        if (instance == null) {
            instance = new CacheManager2();
        }
        return instance;
    }

    private CacheManager2() {
        super("CacheManager2");
    }

    /** 选择的城市，未选择时为 null */
    public CityBean getCity() {
        return get(KEY_CITY, CityBean.class);
    }

    public void saveCity(CityBean city) {
        save(KEY_CITY, city);
    }

    /** 选择的城市编码，未选择时为 null */
    public String getCityCode() {
        CityBean city = getCity();
        return city == null ? null : city.getCityCode();
    }

    /** 选择的城市名，未选择时为 "" */
    public String getCityName() {
        CityBean city = getCity();
        // Unlike getCityCode, this never returns null: a missing city and a city without a name
        // give the same fallback.
        return city == null || city.getCityName() == null ? "" : city.getCityName();
    }

    public boolean isAgreementAccepted() {
        return getBoolean(KEY_AGREEMENT);
    }

    public void acceptAgreement() {
        putBoolean(KEY_AGREEMENT, true);
    }

    /** 本次运行中已提示过协议更新 */
    public boolean isAgreementShown() {
        return agreementShown;
    }

    public void setAgreementShown() {
        agreementShown = true;
    }

    /** 用户拒绝过定位权限，不再申请 */
    public boolean isLocationPermissionRefused() {
        return getBoolean(KEY_LOCATION_REFUSED);
    }

    public void markLocationPermissionRefused() {
        putBoolean(KEY_LOCATION_REFUSED, true);
    }

    /** 语音播报开关，默认开 */
    public boolean isVoiceOn() {
        return getBoolean(KEY_VOICE, true);
    }

    public void toggleVoice() {
        // Reads the flag and then writes it back flipped, so a flag never saved (read with true as
        // the default) turns off on the first toggle.
        putBoolean(KEY_VOICE, !isVoiceOn());
    }
}
