/*
 * Sends artisan job submissions to the delivery-node endpoints, with each method making one
 * request through a newly created ApiClient. Two methods wrap their arguments in a string-keyed
 * map. The other five pass a prepared bean straight through as the request body, and four of those
 * five share one submit path, differing only in the bean type they accept.
 */
package app.network.artisan.workbill

import com.soltatro.framework.network.bean.accept.po.SDesignBean
import com.soltatro.framework.network.bean.accept.po.SPlanBean
import com.soltatro.framework.network.bean.call.LocationParamBean
import com.soltatro.framework.network.bean.design.po.HouseBaseSubmitBean
import com.soltatro.framework.network.bean.design.po.SubmitInspectionReport
import com.soltatro.framework.network.bean.design.po.SubmitQuantityRoomBean
import com.soltatro.framework.network.bean.design.po.SubmitQuantityRoomTypeBean
import com.soltatro.framework.network.bean.workbill.submit.SubmitImageBean
import com.soltatro.framework.network.request.callback.ResultCallback
import app.lib.base.network.client.http.ApiClient

object ArtisanSubmitApi {
    @JvmField val instance: ArtisanSubmitApi = this

    /**
     * Sends several job results at once. The workJobs list is required, and the location is
     * attached only when it is non-null.
     */
    fun submitMoreJobResult(workJobs:List<SubmitImageBean>
                , location:LocationParamBean?
                , callBack:ResultCallback<Any>) {
        val map = HashMap<String, Any>()
        // The list is stored unconditionally, so an empty list is still sent under the workJobs
        // key.
        map["workJobs"] = workJobs as Any
        if(location != null) map["location"] = location

        ApiClient().request("/v1/artisan/decorate/deliverynode/ftWorkProcessArtisan/submitMoreJobResult", map, callBack)
    }

    /**
     * The list is required and is always sent under the key "list", even when it is empty.
     */
    fun batchSubmitDecorateInfo(list:List<SubmitQuantityRoomBean>
                , callBack:ResultCallback<Any>) {
        val map = HashMap<String, Any>()
        map["list"] = list as Any

        ApiClient().request("/v1/artisan/decorate/deliverynode/ftWorkAcceptItemArtisan/batchSubmitDecorateInfo", map, callBack)
    }

    /**
     * This method, submitDesignJobResult, submitPlanJobResult and submitHouseBaseJobResult all
     * post to the same submitJobResult path. The bean object itself is the request body, so its
     * fields rather than a map decide what is sent.
     */
    fun submitRoomTypeJobResult(roomBean:SubmitQuantityRoomTypeBean
                , callBack:ResultCallback<Any>) {
        ApiClient().request("/v1/artisan/decorate/deliverynode/ftWorkProcessArtisan/submitJobResult", roomBean, callBack)
    }

    fun submitDesignJobResult(bean:SDesignBean
                , callBack:ResultCallback<Any>) {
        ApiClient().request("/v1/artisan/decorate/deliverynode/ftWorkProcessArtisan/submitJobResult", bean, callBack)
    }

    fun submitPlanJobResult(bean:SPlanBean
                , callBack:ResultCallback<Any>) {
        ApiClient().request("/v1/artisan/decorate/deliverynode/ftWorkProcessArtisan/submitJobResult", bean, callBack)
    }

    fun submitHouseBaseJobResult(bean:HouseBaseSubmitBean
                , callBack:ResultCallback<Any>) {
        ApiClient().request("/v1/artisan/decorate/deliverynode/ftWorkProcessArtisan/submitJobResult", bean, callBack)
    }

    /**
     * Posts to the separate stepByStepSubmit path. It is the only method here whose callback is
     * typed Any?, so the result handed to it is declared nullable.
     */
    fun submitInspectionReport(bean:SubmitInspectionReport
                , callBack:ResultCallback<Any?>) {
        ApiClient().request("/v1/artisan/decorate/deliverynode/ftWorkProcessArtisan/stepByStepSubmit", bean, callBack)
    }
}
