package com.soltatro.framework.network.bean.workbill

/**
 * 非平台验收的阶段；stageStatus -1 为本地加的"添加阶段"行
 */
data class UnPlatformStage(
    var activeAcceptStageId: String? = null,
    var stageName: String? = null,
    var stageIcon: String? = null,
    var stageStatus: Int? = null,
)
