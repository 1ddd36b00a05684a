/*
 * Wraps the create, read, update and delete calls for an artisan's cases. Each builds a parameter
 * map and hands it, with the path and the caller's callback, to a new ApiClient. addCase and
 * updateCase send the same title, content and optional images fields, and updateCase adds a
 * required id. getCase and deleteCase send only an optional id.
 */
package app.artisan.casecenter.api

import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.network.bean.user.CaseHomePageBean
import com.soltatro.framework.network.request.callback.ResultCallback
import app.lib.base.network.client.http.ApiClient

object CaseApi {

    //添加案例
    fun addCase(
        title: String,
        content: String,
        images: List<FileBean>?,
        callBack: ResultCallback<Any?>
    ) {
        val map: MutableMap<String, Any> = HashMap()
        map["title"] = title
        map["content"] = content
        // A null images list omits the key, so a case can be added with text only; an empty list
        // is still put in the map.
        images?.let { map["images"] = it }
        ApiClient().request(
            "/v1/artisan/decorate/artisan/ftArtisanCaseArtisan/addCase",
            map,
            callBack
        )
    }

    //获取案例
    fun getCase(id: String?, callBack: ResultCallback<CaseHomePageBean>) {
        val map: MutableMap<String, Any> = HashMap()
        // With a null id, the request is sent with no parameters at all.
        id?.let {
            map["id"] = it
        }
        ApiClient().request(
            "/v1/artisan/decorate/artisan/ftArtisanCaseArtisan/getCase",
            map,
            callBack
        )
    }

    //删除案例
    fun deleteCase(id: String?, callBack: ResultCallback<Any?>) {
        val map: MutableMap<String, Any> = HashMap()
        // As in getCase, a null id leaves the map empty.
        id?.let {
            map["id"] = it
        }
        ApiClient().request(
            "/v1/artisan/decorate/artisan/ftArtisanCaseArtisan/deleteCase",
            map,
            callBack
        )
    }


    //修改案例
    fun updateCase(
        id: String,
        title: String,
        content: String,
        images: List<FileBean>?,
        callBack: ResultCallback<Any>
    ) {
        val map: MutableMap<String, Any> = HashMap()
        // Unlike getCase and deleteCase, id is non-null here, so every update names its case.
        map["id"] = id
        map["title"] = title
        map["content"] = content
        // As in addCase, a null images list leaves the key out.
        images?.let { map["images"] = it }
        ApiClient().request(
            "/v1/artisan/decorate/artisan/ftArtisanCaseArtisan/updateCase",
            map,
            callBack
        )
    }

}
