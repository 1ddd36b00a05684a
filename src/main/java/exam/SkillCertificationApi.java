/*
 * Wraps the skill-certification and settle-in application endpoints as static calls. Each call
 * builds a request for a fresh ApiClient and delivers the outcome only through the caller's
 * callback. Several calls add the current city code, read from the CacheManager2 singleton at call
 * time, so their results follow whichever city is cached. applyAuthenticate is the one call that
 * sends a caller-built object as the body; the others use string-keyed maps.
 */
package exam;

import com.soltatro.framework.cache.CacheManager2;
import com.soltatro.framework.network.bean.common.ReturnList;
import com.soltatro.framework.network.bean.skill.AppSkillCertificationInfoDto;
import com.soltatro.framework.network.bean.skill.ApplyAuthenticateInsertPo;
import com.soltatro.framework.network.bean.skill.ApplyAuthenticateResultDto;
import com.soltatro.framework.network.bean.skill.DecGoodsStandardDto;
import com.soltatro.framework.network.bean.skill.PaperAppDto;
import com.soltatro.framework.network.bean.skill.SkillCertificationFrontPageDto;

import com.soltatro.framework.network.request.callback.ResultCallback;
import app.lib.base.network.client.http.ApiClient;

import java.util.HashMap;
import java.util.Map;

/**
 * Description：技能认证
 *
 */
public class SkillCertificationApi {

    /**
     * 获取技能包首页内容
     */
    public static void getSkillPackageFrontPage(
            ResultCallback<SkillCertificationFrontPageDto> iCallback) {
        Map<String, Object> params = new HashMap<>();
        // The front page is scoped only by the cached city code; no other parameters are sent.
        params.put("cityCode", CacheManager2.getInstance().getCityCode());
        new ApiClient().request(
                "/v1/artisan/user/skill/certification/getSkillPackageFrontPage",
                params, iCallback);
    }

    /**
     * 获取申请入驻技能
     */
    public static void getAppSkillCertificationInfo(Long skillPackageTypeId,
                                                    ResultCallback<ReturnList<AppSkillCertificationInfoDto>> iCallback) {
        Map<String, Object> params = new HashMap<>();
        // The skillPackageTypeId parameter is sent under the shorter key skillPackTypeId. The
        // endpoint sees the key, not the Java name.
        params.put("skillPackTypeId", skillPackageTypeId);
        params.put("cityCode", CacheManager2.getInstance().getCityCode());
        new ApiClient().request(
                "/v1/artisan/user/skill/certification/getAppSkillCertificationInfo",
                params, iCallback);
    }

    /**
     * 进入试卷页
     */
    public static void getSkillCertificationPaper(Long skillPackageId,
                                                  ResultCallback<PaperAppDto> iCallback) {
        Map<String, Object> params = new HashMap<>();
        // Unlike the calls around it, this one adds no city code; only skillPackageId is sent.
        params.put("skillPackageId", skillPackageId);
        new ApiClient().request(
                "/v1/artisan/user/skill/certification/getSkillCertificationPaper",
                params, iCallback);
    }

    /**
     * 查询技能包配置商品
     */
    public static void searchSkillPackageGoodsList(Long id,
                                                   ResultCallback<ReturnList<DecGoodsStandardDto>> iCallback) {
        Map<String, Object> params = new HashMap<>();
        // The id goes under the generic key id, and the result is a ReturnList of
        // DecGoodsStandardDto.
        params.put("id", id);
        new ApiClient().request("/v1/artisan/goods/searchSkillPackageGoodsList",
                params, iCallback);
    }

    /**
     * 申请入驻认证
     */
    public static void applyAuthenticate(ApplyAuthenticateInsertPo applyAuthenticateInsertPo,
                                         ResultCallback<ApplyAuthenticateResultDto> iCallback) {
        // The insert object is the body itself, so its fields, not a map built here, make up the
        // request. This method adds no city code.
        new ApiClient().request(
                "/v1/artisan/authenticate/apply/applyAuthenticate",
                applyAuthenticateInsertPo, iCallback);
    }

    /**
     * 重新申请入住
     */
    public static void applyAuthenticateCheck(Long skillPackageId,
                                              ResultCallback<ApplyAuthenticateResultDto> iCallback) {
        Map<String, Object> params = new HashMap<>();
        params.put("skillPackageId", skillPackageId);
        // Sends skillPackageId plus the cached city code, and expects the same
        // ApplyAuthenticateResultDto type as applyAuthenticate.
        params.put("cityCode", CacheManager2.getInstance().getCityCode());
        new ApiClient().request(
                "/v1/artisan/authenticate/apply/applyAuthenticateCheck", params,
                iCallback);
    }
}
