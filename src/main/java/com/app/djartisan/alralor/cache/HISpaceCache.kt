/*
 * Keeps lists of inspection report module beans per string key, with an in-memory map in front of
 * the SdCache store that the class extends. Every read goes through getListSpaces, which fills the
 * map from the store the first time a key is asked for. Every write edits that same list in place
 * and then hands it to saveListSpaces, which updates the map and calls put on the shared instance.
 * Callers reach the cache through getOrCreateInstance, and setInstance can replace or clear the
 * shared instance that both the load and save paths use.
 */
package com.app.djartisan.alralor.cache

import android.text.TextUtils
import com.soltatro.framework.cache.SdCache
import com.soltatro.framework.network.bean.alralor.DecInspectionReportItemBean
import com.soltatro.framework.network.bean.alralor.DecInspectionReportModuleBean
import com.soltatro.framework.utils.CollectionUtils

class HISpaceCache private constructor(suffix:String = "HISpaceCache"):SdCache(suffix) {
    private val cacheMap = mutableMapOf<String, MutableList<DecInspectionReportModuleBean>>()
    companion object {
        // getListSpaces dereferences this with !!, so a key must not be loaded while it is null;
        // saves only skip the store write.
        private var instance: HISpaceCache? = null
        fun getInstance():HISpaceCache? {
            return this.instance
        }

        // Creates the instance on the first call and returns that same one afterwards until
        // setInstance replaces it.
        fun getOrCreateInstance():HISpaceCache {
            if (getInstance() == null) {
                setInstance(HISpaceCache("HISpaceCache"))
            }
            return getInstance()!!
        }

        fun setInstance(instance: HISpaceCache?) {
            this.instance = instance
        }
    }

    private fun saveListSpaces(key : String?, moduleBeanList: MutableList<DecInspectionReportModuleBean>){
        cacheMap[key!!] = moduleBeanList
        // persisted through the shared instance, not this one
        instance?.put(key, moduleBeanList)
    }

    /**
     * On a map miss it reads the list from the shared instance with the ModuleBeanListType type
     * and keeps it in the map, so later calls and edits share that one list object.
     */
    private fun getListSpaces(key: String) : MutableList<DecInspectionReportModuleBean> {
        return if (cacheMap[key] == null) {
            val beanList = instance!!.get<MutableList<DecInspectionReportModuleBean>>(key, ModuleBeanListType().type)
            cacheMap[key] = beanList
            beanList
        } else {
            cacheMap[key]!!
        }
    }

    /**
     * Scans the whole list and keeps the last match, so with ids [a, b, a] the third bean comes
     * back; an empty moduleBeanId returns null before anything is loaded.
     */
    fun getHISpaceModuleData(key: String, moduleBeanId: String) : DecInspectionReportModuleBean?{
        if (TextUtils.isEmpty(moduleBeanId)) {
            return null
        }
        var rtnModuleBean : DecInspectionReportModuleBean? = null
        val data = getListSpaces(key)
        for (i in 0 until data.size) {
            val moduleBean = data[i]
            if (moduleBean.inspectionModuleId == moduleBeanId) {
                rtnModuleBean = moduleBean
            }
        }

        return rtnModuleBean
    }

    /**
     * A null bean adds nothing, but the list is still saved.
     */
    fun addHISpaceData(key: String, moduleBean: DecInspectionReportModuleBean?) {
        val data = getListSpaces(key)
        moduleBean?.let {
            data.add(it)
        }
        saveListSpaces(key, data)
    }

    /**
     * Replaces every bean with the same inspectionModuleId; with no match the unchanged list is
     * still saved.
     */
    fun updateHISpaceModuleData(key: String, moduleBean: DecInspectionReportModuleBean?) {
        if (moduleBean == null) {
            return
        }
        val data = getListSpaces(key)
        for (i in 0 until data.size) {
            val bean = data[i]
            if (bean.inspectionModuleId == moduleBean.inspectionModuleId) {
                data[i] = moduleBean
            }
        }
        saveListSpaces(key, data)
    }

    fun updateHISpaceModuleDataNOChanging(key: String?, moduleBeanId : String?) {
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(moduleBeanId)) {
            return
        }
        val data = getListSpaces(key!!)
        for (bean in data) {
            if (bean.inspectionModuleId == moduleBeanId) {
                // Clears the flag that updateHISpaceItemData sets to 1.
                bean.changing = 0
            }
        }
        saveListSpaces(key, data)
    }

    /**
     * Only the last bean matching both id and name is removed, and nothing is saved when none
     * matches.
     */
    fun deleteHISpace(key: String?, decInspectionReportModuleBean: DecInspectionReportModuleBean) {
        val data = getListSpaces(key!!)
        var findBean : DecInspectionReportModuleBean? = null
        for (bean in data) {
            if (bean.inspectionModuleId == decInspectionReportModuleBean.inspectionModuleId && bean.inspectionModuleName == decInspectionReportModuleBean.inspectionModuleName) {
                findBean = bean
            }
        }
        findBean?.let {
            data.remove(it)
            saveListSpaces(key, data)
        }
    }

    fun updateHISpaceItemData(key: String, reportItemBean: DecInspectionReportItemBean) {
        val data = getListSpaces(key)
        for (moduleBean in data) {
            // Modules with an empty item list are skipped, so they are neither flagged nor
            // updated.
            if (CollectionUtils.isNotEmpty(moduleBean.listReportItemBean)) {
                if (moduleBean.inspectionModuleId == reportItemBean.ispModuleId) {
                    // The flag is set once the module id matches, even when no item id matches.
                    moduleBean.changing = 1
                    for (i in 0 until moduleBean.listReportItemBean.size) {
                        val item = moduleBean.listReportItemBean[i]
                        if (item.id == reportItemBean.id) {
                            (moduleBean.listReportItemBean as MutableList<DecInspectionReportItemBean>)[i] = reportItemBean
                        }
                    }

                }
            }
        }

        saveListSpaces(key, data)
    }

    /**
     * Hands out the cached list itself, so edits to it appear in later reads before any save.
     */
    fun getAllModuleData(key: String): MutableList<DecInspectionReportModuleBean> {
        return getListSpaces(key)
    }

    fun saveHISpaceList(key: String?, moduleBeanList: MutableList<DecInspectionReportModuleBean>){
        saveListSpaces(key, moduleBeanList)
    }

    fun removeData(key: String?) {
        // Removes the stored entry and the list in cacheMap for this key.
        key?.let { cacheMap.remove(it) }
        remove(key)
    }

    /**
     * Returns the first bean with the id, unlike getHISpaceModuleData, so for ids [a, b, a] the
     * first bean comes back.
     */
    fun getHISpaceData(key: String, moduleBeanId: String): DecInspectionReportModuleBean? {
        var targetBean: DecInspectionReportModuleBean? = null
        val listModuleBean = getListSpaces(key)
        for (moduleBean in listModuleBean) {
            if (moduleBean.inspectionModuleId == moduleBeanId ) {
                targetBean = moduleBean
                return targetBean
            }
        }
        return targetBean
    }

    fun updateHISpaceModuleData(key: String, moduleBeanId: String, moduleItemList: List<DecInspectionReportItemBean>?) {
        // A null or empty item list leaves the modules untouched and skips the save.
        if (CollectionUtils.isEmpty(moduleItemList) ) {
            return
        }
        val listModuleBean = getListSpaces(key)
        for (moduleBean in listModuleBean) {
            if (moduleBean.inspectionModuleId == moduleBeanId) {
                moduleBean.listReportItemBean = moduleItemList!!
            }
        }
        saveListSpaces(key, listModuleBean)
    }

    /**
     * Matches on id alone and removes the last match.
     */
    fun deleteHISpace(key: String?, moduleBeanId: String) {
        var targetBean: DecInspectionReportModuleBean? = null
        val listModuleBean = getListSpaces(key!!)
        for (moduleBean in listModuleBean) {
            if (moduleBean.inspectionModuleId == moduleBeanId) {
                targetBean = moduleBean
            }
        }
        targetBean?.let {
            listModuleBean.remove(it)
            saveListSpaces(key, listModuleBean)
        }

    }
}
