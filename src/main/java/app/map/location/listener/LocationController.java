/*
 * Starts and stops location updates; LocationRequester drives it through
 * TencentLocationController.
 */
package app.map.location.listener;

/**
 * 地图定位控制器
 */
public interface LocationController {
    
    void  start();

    void  stop();
}
