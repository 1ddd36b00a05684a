/*
 * Gives Gson the generic list type for reading stored module bean lists.
 */
package com.app.djartisan.alralor.cache

import com.soltatro.framework.network.bean.alralor.DecInspectionReportModuleBean
import com.google.gson.reflect.TypeToken

internal class ModuleBeanListType : TypeToken<List<DecInspectionReportModuleBean?>?>() {}
