/*
 * Wraps the work-bill HTTP endpoints for order details, successful refunds, settlement detail and
 * list, and receipt details. Each method builds a fresh string-keyed map and adds the identifier
 * only when it is not null. It then hands the endpoint path, the map and the callback to a new
 * ApiClient, and the callback's type parameter names the bean expected back. Nothing is shared
 * between calls, so they can be made in any order.
 */
package app.network.artisan.workbill

import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.workbill.WorkAmount
import com.soltatro.framework.network.bean.workbill.WorkFlow
import com.soltatro.framework.network.bean.workbill.WorkOrderList
import com.soltatro.framework.network.bean.workbill.WorkReceipt
import com.soltatro.framework.network.bean.workbill.WorkRefundList
import com.soltatro.framework.network.request.callback.ResultCallback
import app.lib.base.network.client.http.ApiClient

/**
 * 仓储、结算、收货、退货等相关接口
 */
object WorkOrderApi {

    /**
     * 查询工单下的订单详情列表
     */
    fun queryOrderByWorkBillId(workBillDeliveryId: String?, callback: ResultCallback<PageResultBean<WorkOrderList>>) {
        // The map is typed HashMap<String, Any>, so it cannot hold null; a null workBillDeliveryId
        // sends a request with no "id" key at all.
        val param = HashMap<String, Any>().apply {
            if (null != workBillDeliveryId) {
                set("id", workBillDeliveryId)
            }
        }
        // The callback receives a PageResultBean of WorkOrderList for this endpoint.
        ApiClient().request("/v1/artisan/decorate/order/ftDecOrder/queryOrderDetailByWorkBillId", param, callback!!)
    }

    /**
     * 查询工单下退货成功的列表
     */
    fun  queryRefundSuccessList(workBillDeliveryId: String?, callback: ResultCallback<PageResultBean<WorkRefundList>>) {
        // Same pattern as the order query, also keyed "id", but the result is paged
        // WorkRefundList.
        val param = HashMap<String, Any>().apply {
            if (null != workBillDeliveryId) {
                set("id", workBillDeliveryId)
            }
        }
        ApiClient().request("/v1/artisan/decorate/refund/ftWorkRefund/queryRefundSuccessListByWorkBillId", param, callback!!)
    }


    /**
     * 根据订单号查询订单详情
     */
    fun getOrderDetail(orderDetailId: String?, callback: ResultCallback<WorkOrderList>) {
        // This lookup sends the order number under "param", not "id".
        val param = HashMap<String, Any>().apply {
            if (null != orderDetailId) {
                set("param", orderDetailId)
            }
        }
        ApiClient().request("/v1/artisan/decorate/order/ftDecOrder/getOrderDetailByOrderNumber", param, callback!!)
    }


    /**
     * 根据退货单号查询退货详情
     */
    fun  getRefundDetail(refundId: String?, callback: ResultCallback<WorkRefundList>) {
        // The refund number is also sent under "param".
        val param = HashMap<String, Any>().apply {
            if (null != refundId) {
                set("param", refundId)
            }
        }
        ApiClient().request("/v1/artisan/decorate/refund/ftWorkRefund/getRefundDetailByRefundNo", param, callback!!)
    }

    /**
     * 查询货款结算详情(工人)
     */
    fun  getWorkBillSettleDetail(id: String?, callback: ResultCallback<WorkAmount>) {
        // The result is a single WorkAmount, not a paged bean.
        val param = HashMap<String, Any>().apply {
            if (null != id) {
                set("id", id)
            }
        }
        ApiClient().request("/v1/artisan/decorate/work/bill/ftWorkBillSettle/getWorkBillSettleDetail", param, callback!!)
    }

    /**
     * 查询货款结算列表
     */
    fun  queryWorkBillSettleList(refundId: String?, callback: ResultCallback<ReturnList<WorkFlow>>) {
        // The value is sent under "id", and the result is a ReturnList of WorkFlow.
        val param = HashMap<String, Any>().apply {
            if (null != refundId) {
                set("id", refundId)
            }
        }
        ApiClient().request("/v1/artisan/decorate/work/bill/ftWorkBillSettle/queryWorkBillSettleList", param, callback!!)
    }

    /**
     * 查看收货详情(根据仓储出库单ID)
     */
    fun  queryReceiveList(refundId: String?, callback: ResultCallback<WorkReceipt>) {
        // This is the only method here that sends its value under "workBillDeliveryId".
        val param = HashMap<String, Any>().apply {
            if (null != refundId) {
                set("workBillDeliveryId", refundId)
            }
        }
        ApiClient().request("/v1/artisan/decorate/delivery/workBillDeliveryArtisan/queryReceiveList", param, callback!!)
    }
}
