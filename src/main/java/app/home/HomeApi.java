/*
 * Builds the parameters for a set of backend calls and hands each one, with the caller's
 * ResultCallback, to a new ApiClient. The calls cover home channels, service configs, adverts,
 * dictionaries, channel modules and goods, and house search. Each static method makes its own
 * HashMap and ApiClient, so calls share no state in this class. The only shared input is the city
 * code, read from the CacheManager2 singleton at the moment of each call and added under cityCode
 * by most methods. Paged queries fix pageSize at 10 and take pageNum from the caller, who tracks
 * which page comes next.
 */
package app.home;

import android.text.TextUtils;

import com.soltatro.framework.cache.CacheManager2;
import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.common.ReturnList;
import com.soltatro.framework.network.bean.config.AdvertPlaceBean;
import com.soltatro.framework.network.bean.config.CallConfigBean;
import com.soltatro.framework.network.bean.config.DictBean;
import com.soltatro.framework.network.bean.config.FuncBean;
import com.soltatro.framework.network.bean.config.GoodsBean;
import com.soltatro.framework.network.bean.config.GroupGoodsMoreBean;
import com.soltatro.framework.network.bean.config.HomeConfigBean;
import com.soltatro.framework.network.bean.config.HomeModuleBean;
import com.soltatro.framework.network.bean.config.HomePageDataBean;
import com.soltatro.framework.network.bean.config.HomePageRecommendListBean;
import com.soltatro.framework.network.bean.config.HomePageSecondDataBean;
import com.soltatro.framework.network.bean.config.HomePageThirdDataBean;
import com.soltatro.framework.network.bean.config.HomeWellBeingBean;
import com.soltatro.framework.network.bean.config.MyCurrentHouseBean;
import com.soltatro.framework.network.bean.config.SecondCategoryBean;
import com.soltatro.framework.network.bean.config.SinglePageBean;
import com.soltatro.framework.network.bean.config.StandardProcessBean;
import com.soltatro.framework.network.bean.config.SuperMoreBean;
import com.soltatro.framework.network.bean.config.ThirdConfigBean;
import com.soltatro.framework.network.bean.eshop.GuideDataBean;
import com.soltatro.framework.network.bean.house.FilterBean;
import com.soltatro.framework.network.bean.house.HouseListBean;
import com.soltatro.framework.network.bean.house.po.FilterPoBean;
import com.soltatro.framework.network.bean.mypage.SkillPackageBean;
import com.soltatro.framework.network.bean.user.SptBean;
import com.soltatro.framework.utils.CollectionUtils;

import com.soltatro.framework.network.request.callback.ResultCallback;
import app.lib.base.network.client.http.ApiClient;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Static-only holder with no fields. Each method returns void and leaves the outcome to the
 * resultCallback it passes on, typed to the bean the response should parse into.
 */
public class HomeApi {

    /**
     * 获取首页频道列表
     */
    public static void loadHomeChannels(List<String> codeList, ResultCallback<PageResultBean<HomeConfigBean>> resultCallback) {
        // codeList goes in as a List value under one key rather than as a joined string. The city
        // code is read now, so a later city change affects only later calls.
        Map<String, Object> params = new HashMap<>();
        params.put("codeList", codeList);
        params.put("cityCode", CacheManager2.getInstance().getCityCode());
        new ApiClient().request("/v1/app/home/channel/getAppHomeChannelList", params, resultCallback);
    }

    /**
     * 首页服务配置商品
     */
    public static void loadServiceConfigGoods(ResultCallback<HomePageDataBean> resultCallback) {
        // No pageNum or pageSize is sent here, unlike the paged goods queries below. isShow is
        // fixed to the integer 1 rather than taken from the caller.
        Map<String, Object> params = new HashMap<>();
        params.put("cityCode", CacheManager2.getInstance().getCityCode());
        params.put("isShow", 1);
        new ApiClient().request("/v1/app/config/getAppServiceConfigGoods", params, resultCallback);
    }

    /**
     * 根据标签加载更多推荐数据
     */
    public static void matchGoodsByVirtualIds(String activityId, List<String> recommendTypeList, int pageNum, ResultCallback<HomePageRecommendListBean> resultCallback) {
        // activityId is sent under configId and recommendTypeList under tagIds. pageSize stays 10,
        // so to load more the caller calls again with the next pageNum it tracks itself; this
        // class keeps no page counter.
        Map<String, Object> params = new HashMap<>();
        params.put("cityCode", CacheManager2.getInstance().getCityCode());
        params.put("configId", activityId);
        params.put("tagIds", recommendTypeList);
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        new ApiClient().request("/v1/app/config/matchGoodsByVirtualGoodsIds", params, resultCallback);
    }

    /**
     * 记录广告位点击
     */
    public static void recordAdvertClick(String id, ResultCallback<Object> resultCallback) {
        // Only the advert id is sent, with no city code. The callback is typed to Object, so
        // callers get no typed result body from this call.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        new ApiClient().request("/v1/app/marketing/adverts/clickFlow", params, resultCallback);
    }

    /**
     * 获取广告位
     */
    public static void loadAdvertPlace(String advertIdPlace, ResultCallback<AdvertPlaceBean> resultCallback) {
        Map<String, Object> params = new HashMap<>();
        params.put("cityCode", CacheManager2.getInstance().getCityCode());
        // appType is the fixed string "3", sent as text rather than a number. Only placeCode comes
        // from the caller.
        params.put("appType", "3");
        params.put("placeCode", advertIdPlace);//广告位编码
        new ApiClient().request("/v1/app/marketing/adverts/getAdvertsPlace", params, resultCallback);
    }

    /**
     * 根据编号查询单页摘要
     */
    public static void loadSinglePageAbstract(String singlePageInfoCode, ResultCallback<SinglePageBean> resultCallback) {
        // Looked up by code alone. No city code is attached, so the request is the same whatever
        // city is cached.
        Map<String, Object> params = new HashMap<>();
        params.put("code", singlePageInfoCode);
        new ApiClient().request("/v1/app/operation/singlePageInfo/getSinglePageAbstract", params, resultCallback);
    }

    /**
     * 查询SPT详情
     */
    public static void loadSpt(String sptId, ResultCallback<SptBean> resultCallback) {
        // Only the id is sent under the key id. There is no city code, as in
        // loadSinglePageAbstract.
        Map<String, Object> params = new HashMap<>();
        params.put("id", sptId);
        new ApiClient().request("/v1/app/base/spt/ftSptApp/getSpt", params, resultCallback);
    }

    /**
     * 服务配置详情
     */
    public static void loadServiceConfig(String id, ResultCallback<HomePageThirdDataBean> resultCallback) {
        // The caller's id is sent under configId. Compare loadServiceConfigItems, which looks up
        // by code instead.
        Map<String, Object> params = new HashMap<>();
        params.put("cityCode", CacheManager2.getInstance().getCityCode());
        params.put("configId", id);//配置id
        new ApiClient().request("/v1/app/config/getAppServiceConfig", params, resultCallback);
    }

    /**
     * 根据编码获取服务配置项列表
     */
    public static void loadServiceConfigItems(String code, ResultCallback<HomePageSecondDataBean> resultCallback) {
        // Keyed by code plus the cached city, and returns a HomePageSecondDataBean rather than the
        // third-level bean of loadServiceConfig.
        Map<String, Object> params = new HashMap<>();
        params.put("cityCode", CacheManager2.getInstance().getCityCode());
        params.put("code", code);
        new ApiClient().request("/v1/app/config/queryApcServiceConfigItemList", params, resultCallback);
    }

    /**
     * 查询字典对应图片
     */
    public static void loadDictImage(String dictKey, ResultCallback<FileBean> resultCallback) {
        // Only the dictionary key is sent; no city code is added.
        Map<String, Object> params = new HashMap<>();
        params.put("dictKey", dictKey);//字典key
        new ApiClient().request("/v1/app/dict/getImage", params, resultCallback);
    }

    /**
     * 查询字典列表
     */
    public static void loadDicts(ResultCallback<ReturnList<DictBean>> resultCallback) {
        // The parameter map stays empty, so no city code or other key is added by this class.
        Map<String, Object> params = new HashMap<>();
        new ApiClient().request("/v1/app/dict/queryDictListByApp", params, resultCallback);
    }

    /**
     * 首页热卖活动配置信息分页列表
     */
    public static void queryAppHomeActivityFlashSalePage(List<Long> pos, int pageNum, ResultCallback<PageResultBean<GoodsBean>> resultCallback) {
        // pos is a list of Long channel activity ids sent under channelActivityIds. pageSize is
        // fixed at 10 and isShow at 1. The parameters match queryAppHomeActivityPage exactly; only
        // the endpoint differs.
        Map<String, Object> params = new HashMap<>();
        params.put("channelActivityIds", pos);
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        params.put("isShow", 1);
        params.put("cityCode", CacheManager2.getInstance().getCityCode());
        new ApiClient().request("/v1/app/config/queryAppHomeActivityFlashSalePage", params, resultCallback);
    }

    /**
     * 获取热卖活动更多列表
     */
    public static void loadFlashSaleMore(List<Long> pos, ResultCallback<GroupGoodsMoreBean> resultCallback) {
        // Sends the same channelActivityIds and cityCode as the paged flash-sale query but without
        // paging or isShow. It shares the GroupGoodsMoreBean result type with loadActivityMore.
        Map<String, Object> params = new HashMap<>();
        params.put("channelActivityIds", pos);
        params.put("cityCode", CacheManager2.getInstance().getCityCode());
        new ApiClient().request("/v1/app/config/getAppHomeFlashSaleActivityMore", params, resultCallback);
    }

    /**
     * 首页活动配置信息分页列表
     */
    public static void queryAppHomeActivityPage(List<Long> pos, int pageNum, ResultCallback<PageResultBean<GoodsBean>> resultCallback) {
        // The parameter set is identical to queryAppHomeActivityFlashSalePage, so a change to one
        // key list should be checked against the other.
        Map<String, Object> params = new HashMap<>();
        params.put("channelActivityIds", pos);
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        params.put("isShow", 1);
        params.put("cityCode", CacheManager2.getInstance().getCityCode());
        new ApiClient().request("/v1/app/config/queryAppHomeActivityPage", params, resultCallback);
    }

    /**
     * 首页所有活动更多列表
     */
    public static void loadActivityMore(List<Long> pos, ResultCallback<GroupGoodsMoreBean> resultCallback) {
        // Mirrors loadFlashSaleMore with a different endpoint: the id list and city only, with no
        // paging keys.
        Map<String, Object> params = new HashMap<>();
        params.put("channelActivityIds", pos);
        params.put("cityCode", CacheManager2.getInstance().getCityCode());
        new ApiClient().request("/v1/app/config/getAppHomeActivityMore", params, resultCallback);
    }

    /**
     * 新增ESP活动提醒
     */
    public static void addEspRemind(String activityGoodsId, String activityId, String goodsId, ResultCallback<Object> resultCallback) {
        // The three ids go in as given, with no null or empty checks. HashMap keeps null values,
        // so a null id is sent as a mapped null rather than being left out.
        Map<String, Object> params = new HashMap<>();
        params.put("activityGoodsId", activityGoodsId);
        params.put("activityId", activityId);//活动id
        params.put("goodsId", goodsId);
        new ApiClient().request("/v1/app/activity/insertEspActivityRemind", params, resultCallback);
    }

    /**
     * 删除ESP活动提醒
     */
    public static void removeEspRemind(String activityGoodsId, String activityId, String goodsId, ResultCallback<Object> resultCallback) {
        // Builds exactly the same three keys as addEspRemind, so a removal is described by the
        // same ids used when the reminder was added.
        Map<String, Object> params = new HashMap<>();
        params.put("activityGoodsId", activityGoodsId);//活动商品id
        params.put("activityId", activityId);//活动id
        params.put("goodsId", goodsId);
        new ApiClient().request("/v1/app/activity/deleteEspActivityRemind", params, resultCallback);
    }

    /**
     * 特色专区活动-首页展示
     */
    public static void loadSpecialAreaActivities(ResultCallback<SuperMoreBean> resultCallback) {
        // Takes no caller input; only the cached city code is sent.
        Map<String, Object> params = new HashMap<>();
        params.put("cityCode", CacheManager2.getInstance().getCityCode());
        new ApiClient().request("/v1/app/marketing/specialarea/ftSpecialAreaActivityApp/queryAppHomeSpecialAreaActivity", params, resultCallback);
    }

    /**
     * 人工干预-查询分类
     */
    public static void loadArtificialCategories(ResultCallback<ReturnList<GuideDataBean>> resultCallback) {
        // Takes no caller input; only the cached city code is sent. The result comes back as a
        // ReturnList of GuideDataBean.
        Map<String, Object> params = new HashMap<>();
        params.put("cityCode", CacheManager2.getInstance().getCityCode());
        new ApiClient().request("/v1/app/eshop/category/queryArtificialCategoryList", params, resultCallback);
    }

    /**
     * app频道模块列表
     */
    public static void loadHomeModules(String channelCode, int version, ResultCallback<ReturnList<HomeModuleBean>> resultCallback) {
        // version is sent as an int beside channelCode and cityCode, so the same channel can be
        // asked for under different version numbers.
        Map<String, Object> params = new HashMap<>();
        params.put("cityCode", CacheManager2.getInstance().getCityCode());
        params.put("version", version);
        params.put("channelCode", channelCode);
        new ApiClient().request("/v1/app/apc/channel/ftApcChannelApp/queryModuleListByPageCode", params, resultCallback);
    }

    /**
     * 根据频道功能id查询品牌列表
     */
    public static void loadChannelBrands(String apcChannelId, String apcChannelServiceId, ResultCallback<PageResultBean<HomeConfigBean>> resultCallback) {
        // funcId is always sent. channelWorksId is added only when TextUtils.isEmpty is false, so
        // null and zero-length strings leave the key out of the map entirely. Example: ("f1",
        // null) sends funcId and cityCode only; ("f1", "w2") also sends channelWorksId=w2.
        Map<String, Object> params = new HashMap<>();
        params.put("funcId", apcChannelId);
        if (!TextUtils.isEmpty(apcChannelServiceId)) {
            params.put("channelWorksId", apcChannelServiceId);
        }
        params.put("cityCode", CacheManager2.getInstance().getCityCode());
        new ApiClient().request("/v1/app/apc/channel/ftApcChannelApp/getApcChannelBrandList", params, resultCallback);
    }

    /**
     * 根据频道功能id查询活动列表
     */
    public static void loadChannelFuncActivities(String funcId, ResultCallback<ReturnList<HomeConfigBean>> resultCallback) {
        // Unlike the brand and service queries, there is no optional sub-id here, and the result
        // is a ReturnList rather than a PageResultBean.
        Map<String, Object> params = new HashMap<>();
        params.put("funcId", funcId);
        params.put("cityCode", CacheManager2.getInstance().getCityCode());
        new ApiClient().request("/v1/app/apc/channel/ftApcChannelApp/getChannelFuncActivityList", params, resultCallback);
    }

    /**
     * 根据频道功能id查询素材列表
     */
    public static void loadChannelMaterials(String apcChannelId, ResultCallback<PageResultBean<HomeConfigBean>> resultCallback) {
        // apcChannelId goes in under funcId, the key shared by the other function-id lookups on
        // this path.
        Map<String, Object> params = new HashMap<>();
        params.put("funcId", apcChannelId);
        params.put("cityCode", CacheManager2.getInstance().getCityCode());
        new ApiClient().request("/v1/app/apc/channel/ftApcChannelApp/getApcChannelMaterialList", params, resultCallback);
    }

    /**
     * 根据频道功能id查询服务列表
     */
    public static void loadChannelServices(String apcChannelId, String apcChannelServiceId, ResultCallback<PageResultBean<HomeConfigBean>> resultCallback) {
        // Applies the same optional channelWorksId rule as loadChannelBrands: the key is added
        // only for a non-empty id.
        Map<String, Object> params = new HashMap<>();
        params.put("funcId", apcChannelId);
        if (!TextUtils.isEmpty(apcChannelServiceId)) {
            params.put("channelWorksId", apcChannelServiceId);//频道功能子功能ID
        }
        params.put("cityCode", CacheManager2.getInstance().getCityCode());
        new ApiClient().request("/v1/app/apc/channel/ftApcChannelApp/getApcChannelServiceList", params, resultCallback);
    }

    /**
     * 根据频道功能id查询作品列表
     */
    public static void loadChannelWorks(String apcChannelServiceId, ResultCallback<PageResultBean<HomeConfigBean>> resultCallback) {
        // The argument named apcChannelServiceId is sent under funcId, not under channelWorksId as
        // in the brand, service and hot-list queries.
        Map<String, Object> params = new HashMap<>();
        params.put("funcId", apcChannelServiceId);
        params.put("cityCode", CacheManager2.getInstance().getCityCode());
        new ApiClient().request("/v1/app/apc/channel/ftApcChannelApp/getApcChannelWorksList", params, resultCallback);
    }

    /**
     * 根据模块ID查询优选列表
     */
    public static void loadModulePreferred(String code, ResultCallback<PageResultBean<HomeConfigBean>> resultCallback) {
        // code is sent as moduleId. loadChannelPreferred reaches a different path keyed by
        // channelCode, though both return PageResultBean of HomeConfigBean.
        Map<String, Object> params = new HashMap<>();
        params.put("moduleId", code);
        params.put("cityCode", CacheManager2.getInstance().getCityCode());
        new ApiClient().request("/v1/app/apc/channel/ftApcChannelApp/getApcChannelPreferredList", params, resultCallback);
    }

    /**
     * 根据频道code查询优选列表
     */
    public static void loadChannelPreferred(String apcChannelId, ResultCallback<PageResultBean<HomeConfigBean>> resultCallback) {
        // apcChannelId is sent under channelCode here, not funcId, and the path sits under
        // /home/channel rather than ftApcChannelApp.
        Map<String, Object> params = new HashMap<>();
        params.put("channelCode", apcChannelId);
        params.put("cityCode", CacheManager2.getInstance().getCityCode());
        new ApiClient().request("/v1/app/home/channel/getApcChannelPreferredList", params, resultCallback);
    }

    /**
     * 根据频道功能id查询热卖列表
     */
    public static void loadChannelHotList(String apcChannelId, String apcChannelServiceId, ResultCallback<PageResultBean<HomeConfigBean>> resultCallback) {
        // Same optional channelWorksId handling as loadChannelBrands and loadChannelServices; only
        // the endpoint differs.
        Map<String, Object> params = new HashMap<>();
        params.put("funcId", apcChannelId);
        if (!TextUtils.isEmpty(apcChannelServiceId)) {
            params.put("channelWorksId", apcChannelServiceId);//频道功能子功能ID
        }
        params.put("cityCode", CacheManager2.getInstance().getCityCode());
        new ApiClient().request("/v1/app/apc/channel/ftApcChannelApp/getApcChannelHotList", params, resultCallback);
    }

    /**
     * 根据频道code查询技能包列表
     */
    public static void loadChannelSkillPackages(String apcChannelId, ResultCallback<PageResultBean<SkillPackageBean>> resultCallback) {
        // Keyed by channelCode and returns SkillPackageBean pages rather than HomeConfigBean.
        Map<String, Object> params = new HashMap<>();
        params.put("channelCode", apcChannelId);
        params.put("cityCode", CacheManager2.getInstance().getCityCode());
        new ApiClient().request("/v1/app/home/channel/getApcChannelWorksSkillPackageList", params, resultCallback);
    }

    /**
     * 根据频道code查询活动列表
     */
    public static void loadChannelActivities(String apcChannelId, ResultCallback<ReturnList<HomeConfigBean>> resultCallback) {
        // Keyed by channelCode on the /home/channel path. loadApcChannelActivities uses a moduleId
        // on the ftApcChannelApp path, though both return ReturnList of HomeConfigBean.
        Map<String, Object> params = new HashMap<>();
        params.put("channelCode", apcChannelId);
        params.put("cityCode", CacheManager2.getInstance().getCityCode());
        new ApiClient().request("/v1/app/home/channel/getApcChannelActivityList", params, resultCallback);
    }

    /**
     * 获取频道模块活动列表
     */
    public static void loadApcChannelActivities(String moduleId, ResultCallback<ReturnList<HomeConfigBean>> resultCallback) {
        // Keyed by moduleId; contrast loadChannelActivities, which takes a channel code and
        // another path.
        Map<String, Object> params = new HashMap<>();
        params.put("moduleId", moduleId);
        params.put("cityCode", CacheManager2.getInstance().getCityCode());
        new ApiClient().request("/v1/app/apc/channel/ftApcChannelApp/getApcChannelActivityList", params, resultCallback);
    }

    /**
     * 按城市查询模块活动合集
     */
    public static void loadActivityCollection(String moduleId, ResultCallback<ReturnList<HomeWellBeingBean>> resultCallback) {
        // Keyed by moduleId and city, with results parsed as HomeWellBeingBean items.
        Map<String, Object> params = new HashMap<>();
        params.put("moduleId", moduleId);
        params.put("cityCode", CacheManager2.getInstance().getCityCode());
        new ApiClient().request("/v1/app/apc/channel/ftApcChannelApp/queryActivityCollectionByCityCode", params, resultCallback);
    }

    /**
     * 频道功能指令配置
     */
    public static void loadChannelFuncCommands(String moduleId, ResultCallback<ReturnList<FuncBean>> resultCallback) {
        // Keyed by moduleId and city, returning FuncBean items from the ftChannelFuncCmdAdmin
        // path.
        Map<String, Object> params = new HashMap<>();
        params.put("moduleId", moduleId);
        params.put("cityCode", CacheManager2.getInstance().getCityCode());
        new ApiClient().request("/v1/app/appconfig/channel/ftChannelFuncCmdAdmin/queryApcChannelFuncCmdApp", params, resultCallback);
    }

    /**
     * 根据SPT查询频道设计商品
     */
    public static void loadDesignGoods(String sptId, ResultCallback<PageResultBean<GoodsBean>> resultCallback) {
        // sptId and city only. No pageNum is sent even though the result type is a page bean.
        Map<String, Object> params = new HashMap<>();
        params.put("sptId", sptId);
        params.put("cityCode", CacheManager2.getInstance().getCityCode());
        new ApiClient().request("/v1/app/home/channel/queryAppChannelFuncDesignGoodsPage", params, resultCallback);
    }

    /**
     * 根据ID查询频道优选商品
     */
    public static void loadPreferredGoodsById(String id, ResultCallback<HomeConfigBean> resultCallback) {
        // Only the id is sent, with no city code, and a single HomeConfigBean is expected back.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        new ApiClient().request("/v1/app/home/channel/queryAppChannelPreferredGoodsPageById", params, resultCallback);
    }

    /**
     * 查询频道作品分类
     */
    public static void loadWorkCategories(String channelServiceId, String skillPackageTypeId, String channelCode, ResultCallback<PageResultBean<ThirdConfigBean>> resultCallback) {
        // All three ids are put even when null or empty. HashMap keeps null values, so such keys
        // map to null rather than being absent.
        Map<String, Object> params = new HashMap<>();
        params.put("channelServiceId", channelServiceId);
        params.put("skillPackageTypeId", skillPackageTypeId);
        //频道code
        params.put("channelCode", channelCode);
        params.put("cityCode", CacheManager2.getInstance().getCityCode());
        new ApiClient().request("/v1/app/home/channel/queryAppChannelWorkCategory", params, resultCallback);
    }

    /**
     * 查询频道管家服务列表
     */
    public static void loadStewardServices(ResultCallback<ReturnList<GoodsBean>> resultCallback) {
        // Takes no caller input; only the cached city code is sent.
        Map<String, Object> params = new HashMap<>();
        params.put("cityCode", CacheManager2.getInstance().getCityCode());
        new ApiClient().request("/v1/app/appconfig/channel/ftChannelFuncCmdAdmin/queryApcChannelFuncStewardService", params, resultCallback);
    }

    /**
     * 根据模块ID查询推荐商品
     */
    public static void loadModuleRecommendGoods(String moduleCode, int pageNum, ResultCallback<PageResultBean<GoodsBean>> resultCallback) {
        // Shares its endpoint with loadFuncRecommendGoods but keys the request by moduleId instead
        // of funcId, with no category filter.
        Map<String, Object> params = new HashMap<>();
        params.put("moduleId", moduleCode);
        params.put("cityCode", CacheManager2.getInstance().getCityCode());
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        new ApiClient().request("/v1/app/apc/channel/ftApcChannelApp/queryAppChannelRecommendGoodsList", params, resultCallback);
    }

    /**
     * 根据频道功能ID查询推荐商品
     */
    public static void loadFuncRecommendGoods(String funcId, String channelWorksId, List<String> categoryIdList, int pageNum, ResultCallback<PageResultBean<GoodsBean>> resultCallback) {
        // channelWorksId is put unconditionally here, unlike the channel queries that skip it when
        // empty.
        Map<String, Object> params = new HashMap<>();
        params.put("funcId", funcId);
        params.put("channelWorksId", channelWorksId);
        // categoryIdList is added only when CollectionUtils.isEmpty reports false, so an empty
        // filter leaves the key out rather than sending an empty list.
        if (!CollectionUtils.isEmpty(categoryIdList)) {
            params.put("categoryIdList", categoryIdList);
        }
        params.put("cityCode", CacheManager2.getInstance().getCityCode());
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        new ApiClient().request("/v1/app/apc/channel/ftApcChannelApp/queryAppChannelRecommendGoodsList", params, resultCallback);
    }

    /**
     * 根据频道服务ID查询商品列表
     */
    public static void queryAppChannelServiceGoods(String serviceCode, String serviceIds, int pageNum, ResultCallback<PageResultBean<GoodsBean>> resultCallback) {
        // serviceCode goes under funcId and serviceIds, a single String, under channelServiceId.
        // pageSize is fixed at 10.
        Map<String, Object> params = new HashMap<>();
        params.put("funcId", serviceCode);
        params.put("channelServiceId", serviceIds);
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        params.put("cityCode", CacheManager2.getInstance().getCityCode());
        new ApiClient().request("/v1/app/apc/channel/ftApcChannelApp/queryAppChannelServiceGoodsPage", params, resultCallback);
    }

    /**
     * 根据频道服务ID和分类查询商品列表
     */
    public static void queryChannelServiceGoodsByCategory(String serviceCode, String channelCode, List<String> categoryIdList, int pageNum, ResultCallback<PageResultBean<GoodsBean>> resultCallback) {
        // Here serviceCode maps to channelServiceId, and the path is under /home/channel. This is
        // a different endpoint from the ftApcChannelApp one used by queryAppChannelServiceGoods,
        // despite the same final path segment.
        Map<String, Object> params = new HashMap<>();
        params.put("channelServiceId", serviceCode);
        params.put("channelCode", channelCode);
        // Same rule as loadFuncRecommendGoods: categoryIdList is sent only when not empty.
        if (!CollectionUtils.isEmpty(categoryIdList)) {
            params.put("categoryIdList", categoryIdList);
        }
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        params.put("cityCode", CacheManager2.getInstance().getCityCode());
        new ApiClient().request("/v1/app/home/channel/queryAppChannelServiceGoodsPage", params, resultCallback);
    }

    /**
     * 根据分类和类型查询服务列表
     */
    public static void queryWorkGoodsPage(String serviceCode, String channelCode, String workCategoryId, String skillPackageTypeId, int pageNum, ResultCallback<PageResultBean<GoodsBean>> resultCallback) {
        // Every filter id is sent even when null; only pageNum and pageSize are numbers.
        Map<String, Object> params = new HashMap<>();
        params.put("channelServiceId", serviceCode);
        //频道code
        params.put("channelCode", channelCode);
        //分类id
        params.put("categoryId", workCategoryId);
        //技能包类型
        params.put("skillPackageTypeId", skillPackageTypeId);
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        params.put("cityCode", CacheManager2.getInstance().getCityCode());
        new ApiClient().request("/v1/app/home/channel/queryAppChannelWorkGoodsPage", params, resultCallback);
    }

    /**
     * 查询频道推荐分类
     */
    public static void loadRecommendCategories(String channelCode, ResultCallback<PageResultBean<SecondCategoryBean>> resultCallback) {
        // Keyed by channelCode and city, and returns SecondCategoryBean pages.
        Map<String, Object> params = new HashMap<>();
        params.put("channelCode", channelCode);
        params.put("cityCode", CacheManager2.getInstance().getCityCode());
        new ApiClient().request("/v1/app/home/channel/queryChannelRecommendCategory", params, resultCallback);
    }

    /**
     * 获取筛选条件
     */
    public static void loadHouseFilters(ResultCallback<FilterBean> resultCallback) {
        // The parameter map stays empty; no city code is added.
        Map<String, Object> params = new HashMap<>();
        new ApiClient().request("/v1/app/house/frontPage/queryFilterList", params, resultCallback);
    }

    /**
     * 分页查询推荐商品
     */
    public static void loadRecommendGoods(int pageNum, ResultCallback<PageResultBean<GoodsBean>> resultCallback) {
        // Unlike the module and function variants, this page query has no key besides city and
        // paging.
        Map<String, Object> params = new HashMap<>();
        params.put("cityCode", CacheManager2.getInstance().getCityCode());
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        new ApiClient().request("/v1/app/config/queryAppRecommendGoodsList", params, resultCallback);
    }

    /**
     * 首页呼叫配置
     */
    public static void loadCallConfigs(ResultCallback<PageResultBean<CallConfigBean>> resultCallback) {
        // Only the cached city code is sent.
        Map<String, Object> params = new HashMap<>();
        params.put("cityCode", CacheManager2.getInstance().getCityCode());
        new ApiClient().request("/v1/app/decorate/call/ftCallOrderApp/getHomePageCallConfig", params, resultCallback);
    }

    /**
     * 标准工序列表
     */
    public static void loadStandardCrafts(ResultCallback<ReturnList<StandardProcessBean>> resultCallback) {
        // Only the cached city code is sent.
        Map<String, Object> params = new HashMap<>();
        params.put("cityCode", CacheManager2.getInstance().getCityCode());
        new ApiClient().request("/v1/app/decorate/stage/acceptance/queryStandardCraftList", params, resultCallback);
    }

    /**
     * 查询当前房产信息
     */
    public static void loadCurrentHouse(ResultCallback<MyCurrentHouseBean> resultCallback) {
        // The parameter map stays empty; no city code is added.
        Map<String, Object> params = new HashMap<>();
        new ApiClient().request("/v1/app/billing/match/getCurrentHouseInfo", params, resultCallback);
    }

    /**
     * 根据筛选条件获取房产信息
     */
    public static void searchHousesByFilter(List<FilterPoBean> filterList, int pageNum, ResultCallback<PageResultBean<HouseListBean>> resultCallback) {
        // filterList is sent as the FilterPoBean list itself, with the caller's pageNum and a
        // fixed pageSize of 10.
        Map<String, Object> params = new HashMap<>();
        params.put("filterList", filterList);
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        params.put("cityCode", CacheManager2.getInstance().getCityCode());
        new ApiClient().request("/v1/app/house/search/homePage/queryHouseListByFilterCondition", params, resultCallback);
    }
}
