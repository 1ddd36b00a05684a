/*
 * Chooses the Tencent map API key from AppConfig's app type; any type other than 1 or 2 gets an
 * empty string.
 */
package app.map.config;

import app.init.AppConfig;

/**
 * 按应用类型提供对应的地图key
 */
public class MapKeyProvider {
    
    /**
     * 腾迅地图API KEY
     */
    public static String getApiKey() {
        if (AppConfig.getAppType() == 1) {
            return "YOUR_TENCENT_MAP_KEY_1";
        } else if (AppConfig.getAppType() == 2) {
            return  "YOUR_TENCENT_MAP_KEY_2";
        }
        return "";
    }
}
