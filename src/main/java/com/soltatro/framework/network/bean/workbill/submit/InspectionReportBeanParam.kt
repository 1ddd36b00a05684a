/*
 * Contact member id and work bill item id, both nullable and null by default.
 */
package com.soltatro.framework.network.bean.workbill.submit

data class InspectionReportBeanParam(
    var contactMemberId: String? = null,
    var workBillItemId: String? = null,
)
