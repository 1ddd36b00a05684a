/*
 * Collects string constants of two kinds: snake_case identifiers such as mine_page_view and
 * mine_page_click, and Chinese button or module captions such as 返回. Most snake_case values come
 * in view and click pairs for the same page, though the pairs are scattered. Many fields repeat an
 * earlier field's exact value under a numbered or differently named alias. A few values carry
 * extra spaces or curly quotes that make them unequal to their look-alikes. Nothing here computes
 * anything; callers read the fields directly.
 */
package app.constant;

/**
 * All fields are public static final String literals, so equal values are interned into one shared
 * String instance and compare equal with both equals and ==.
 */
public class PageEventNames {
    /**
     * buyNow2 further down holds the same caption, so changing one without the other makes the two
     * fields diverge.
     */
    public static final String buyNow = "立即购买";
    public static final String closePopup = "关闭弹窗";
    public static final String viewVideo = "查看视频";
    public static final String clickShare = "点击分享";
    /**
     * The field name uses alraLor while the value spells the page out in words; renaming the field
     * does not change the string.
     */
    public static final String alraLorReportConfirmedView = "house_inspection_report_confirmed_page_view";
    public static final String openOrderPurchase = "开单购买";
    public static final String callArtisanDetailsView = "call_artisan_details_page_view";
    /**
     * The curly quotation marks are part of the value, so a version with straight quotes would not
     * be equal to it; immediateViewCallRecord2 holds the identical string.
     */
    public static final String immediateViewCallRecord = "“立即查看”呼叫记录";
    public static final String billFromIndividualDecorationClick = "bill_from_individual_decoration_page_click";
    public static final String alraLorReportConfirmedClick = "house_inspection_report_confirmed_page_click";
    public static final String startGroupBuy = "发起拼团";
    public static final String callArtisanDetailsClick = "call_artisan_details_page_click";
    /**
     * The caption 返回 recurs under many fields (backWholeHouse, backAfterDesign, backFromList, back
     * through back9 and others). All resolve to the same interned string, so the field chosen does
     * not change the value.
     */
    public static final String backCommon1 = "返回";
    public static final String goSettle = "去结算";
    /**
     * The leading and trailing spaces belong to the value, so it differs from share2 through
     * share5, which hold the bare caption.
     */
    public static final String shareSpaced = " 分享 ";

    public static final String safeBuy = "放心购";
    /**
     * Unlike viewFeeList further down, this caption adds the 点击 prefix, a space and curly quotes,
     * so the two strings are not interchangeable.
     */
    public static final String clickViewFeeList = "点击 “查看费用清单”";
    public static final String viewLaborFeeStandardModule = "查看人工收费标准模块";
    public static final String viewServiceDescription = "查看服务说明";
    public static final String exportReport = "导出报告";

    /**
     * The booking captions share the 立即预约 prefix and put a hyphen before the variant, as do
     * bookWholeHouse, bookFineDecorationRenovation and bookOldHouseRenovation; bookNow holds the
     * prefix alone.
     */
    public static final String bookSingleTrade = "立即预约-单工种";
    public static final String clickViewDemandCollection = "点击 “查看需求收集”";
    public static final String viewOnlineSite = "查看在线工地";
    public static final String viewGoods = "查看商品";

    public static final String startDecoration = "开始装修";
    public static final String bookWholeHouse = "立即预约-全房装修";
    public static final String backWholeHouse = "返回";

    public static final String buyDesignService = "购买设计服务";
    public static final String backAfterDesign = "返回";

    public static final String backAfterService = "返回";

    public static final String bookFineDecorationRenovation = "立即预约-精装房改造";

    public static final String confirmCancelCall = "确认取消呼叫";

    /**
     * No matching click field exists for this module view; callArtisanPageView and
     * callArtisanPageClick further down form the page pair.
     */
    public static final String callArtisanPageModuleView = "call_artisan_page_module_view";
    public static final String payStatePageView = "pay_state_page_view";
    public static final String bookOldHouseRenovation = "立即预约-旧房局改";
    public static final String viewArtisanHomepage = "查看工匠主页";
    public static final String serviceReview = "服务评价";
    public static final String payStatePageClick = "pay_state_page_click";
    public static final String minePageView = "mine_page_view";
    /**
     * This is the only field whose name ends in Key, and its value carries no view or click
     * suffix, unlike its snake_case neighbours.
     */
    public static final String skillTypeKey = "skill_type";

    public static final String nearbySite = "附近工地";

    public static final String groupBuyingPayStateClick = "group_buying_pay_state_page_click";
    public static final String minePageClick = "mine_page_click";


    public static final String butlerService = "大管家";
    public static final String callDetailFlowChart = "呼叫详情流程图";
    public static final String backToPreviousPage = "返回上一页";
    public static final String myCalls = "我的呼叫";
    /**
     * waterElectric, carpentry, masonry, paint and demolition are interleaved with unrelated page
     * labels; field order has no effect on any value.
     */
    public static final String waterElectric = "水电";
    public static final String callDetailIntroChart = "呼叫详情介绍图";
    public static final String backToHome = "返回首页";


    public static final String inviteOrShareBill = "邀请或者分享开单";
    public static final String carpentry = "木工";
    public static final String houseListView = "house_list_page_view";
    /**
     * viewOrder and viewOrderText hold the same caption, so either reads the same string as the
     * other.
     */
    public static final String viewOrder = "查看订单";
    public static final String viewOrderText = "查看订单";
    public static final String masonry = "泥工";
    public static final String houseListClick = "house_list_page_click";
    public static final String clickCallAdSlot = "点击呼叫广告位";
    public static final String houseManagement = "房子管理";
    public static final String paint = "油漆";

    /**
     * The hyphen joins two captions into one value; it is a fixed part of the string, not a
     * separator that any code here splits on.
     */
    public static final String homepageHome = "首页-首页";
    public static final String viewRecommendedSite = "查看推荐工地";
    public static final String commonFunctions = "常用功能";
    public static final String demolition = "拆除";
    public static final String callMasterPage = "呼叫师傅页面";

    public static final String inviteFriendsGroup = "邀请好友参团";
    public static final String billPageView = "bill_page_view";
    public static final String callFillInfoView = "call_fill_info_page_view";
    public static final String onlineSite = "在线工地";
    public static final String viewGoodsDetail = "查看商品详情";
    public static final String billPageClick = "bill_page_click";
    public static final String callFillInfoClick = "call_fill_info_page_click";
    public static final String moveInCase = "入住案例";
    public static final String clickGroupAdSlot = "点击拼团广告位";
    /**
     * The bill_ values name a source after from_, such as calling, house or individual_decoration.
     * The bill_matched_from_ clicks name calling, calculation, house, artisan and user.
     */
    public static final String billFromCallingPageView = "bill_from_calling_page_view";
    public static final String getFeeNow = "立即获取费用";

    public static final String searchCommunity = "搜索小区";

    public static final String commentSuccessPopupClick = "comment_successed_page_popup_click";
    public static final String listPage = "清单页面";

    public static final String backFromList = "返回";
    public static final String viewOnlineSiteCase = "查看在线工地案例";

    public static final String viewPopupContent = "查看弹窗内容";


    public static final String callDetails = "呼叫详情";
    public static final String orderConfirmationView = "order_confirmation_page_view";
    public static final String viewMoveInCase = "查看入住案例";

    /**
     * closePopup through closePopup5 all hold 关闭弹窗, and viewPopupContent2 repeats
     * viewPopupContent; the numeric suffix only keeps field names unique.
     */
    public static final String closePopup2 = "关闭弹窗";
    public static final String imMessage = "IM消息";
    public static final String orderConfirmationClick = "order_confirmation_page_click";
    public static final String backToHome2 = "返回首页";
    public static final String orderConfirmedPopupClick = "order_confirmed_page_popup_click";
    public static final String billFromHouseView = "bill_from_house_page_view";
    public static final String submitOrder = "提交订单";
    /**
     * Some popup clicks such as this one and fees_distribution_popup_click omit the _page segment,
     * while order_confirmed_page_popup_click keeps it. The suffix alone therefore does not tell a
     * page value from a popup value.
     */
    public static final String purchaseAlraLorPopupClick = "purchase_house_inspection_popup_click";
    public static final String viewPopupContent2 = "查看弹窗内容";
    public static final String billUnmatchedClick = "bill_unmatched_page_click";
    public static final String backFromOrderConfirmation = "返回";

    public static final String callMaster = "呼叫师傅";
    public static final String closePopup3 = "关闭弹窗";
    public static final String billMatchedFromCallingClick = "bill_matched_from_calling_page_click";
    /**
     * brand_preference_click, artisan_homepage_click and homepage_click also lack the _page
     * segment, as do their views such as artisan_homepage_view.
     */
    public static final String brandPreferenceClick = "brand_preference_click";
    public static final String closePopup4 = "关闭弹窗";
    public static final String artisanHomepageView = "artisan_homepage_view";
    public static final String billMatchedFromCalcClick = "bill_matched_from_calculation_page_click";

    public static final String usePlatformRecommendation = "使用平台推荐";
    public static final String purchaseLaborServicePopupClick = "purchase_labor_service_popup_click";
    public static final String artisanHomepageClick = "artisan_homepage_click";
    public static final String billMatchedFromHouseClick = "bill_matched_from_house_page_click";

    public static final String useCustom = "使用自定义";
    public static final String goMaterialMall = "去辅材商城";
    public static final String like = "点赞";
    public static final String keepScreenView = "keep_screen_view";
    public static final String billMatchedFromArtisanClick = "bill_matched_from_artisan_page_click";
    /**
     * The trailing space is part of the value, so it is not equal to the same caption typed
     * without it.
     */
    public static final String skipBrandPreference = "跳过使用品牌偏好 ";
    public static final String closePopup5 = "关闭弹窗";
    public static final String cancelLike = "取消点赞";
    public static final String homepageView = "homepage_view";
    public static final String billMatchedFromUserClick = "bill_matched_from_user_page_click";
    public static final String closeBrandPreference = "关闭品牌偏好";
    public static final String callArtisanManagerView = "call_artisan_manager_page_view";
    public static final String follow = "关注";
    public static final String homepageClick = "homepage_click";
    /**
     * All the from captions (fromCall through fromInviteBill) start with 来自. fromShareInvite joins
     * two sources with an enumeration comma 、 inside one value.
     */
    public static final String fromCall = "来自呼叫";
    public static final String houseDetailsView = "house_details_page_view";
    public static final String callArtisanManagerClick = "call_artisan_manager_page_click";
    public static final String cancelFollow = "取消关注";
    public static final String selectPremiumModule = "选择优选精品模块";
    public static final String fromCalculation = "来自精算";
    public static final String houseDetailsClick = "house_details_page_click";
    public static final String callArtisanSpecificClick = "call_artisan_specific_page_click";
    public static final String orderPriorityRecommend = "下单优先推荐";
    public static final String clickBanner = "点击banner";
    public static final String fromHouseHome = "来自房子主页";

    /**
     * Module views exist for house details, goods details and the call artisan page, each as a
     * _module_view value separate from the plain page view.
     */
    public static final String houseDetailsModuleView = "house_details_page_module_view";
    public static final String bookNow = "立即预约";
    public static final String cancelOrderPriority = "取消下单优先推荐";

    public static final String clickActivityModule = "点击活动模块";
    public static final String fromHouseArtisanBill = "来自房子内师傅开单";
    public static final String constructionUpdates = "施工动态";
    public static final String viewReviews = "查看评价";
    public static final String viewTheirCases = "查看TA的案例";
    public static final String clickSiteModule = "点击施工现场模块";
    public static final String fromShareBuy = "来自分享购买";
    public static final String craftAcceptance = "工艺验收";
    public static final String viewFeeList = "查看费用清单";
    /**
     * Filter captions use two separators. filterLatest and filterHot use a hyphen, while
     * filterComprehensiveSort, filterArea and filterPriceRange use an underscore, so splitting on
     * one character will not split the others.
     */
    public static final String filterLatest = "筛选-最新";
    public static final String clickSearch = "点击搜索";
    public static final String fromOpenBill = "来自开单购买";
    public static final String ownerReviews = "业主评价";
    public static final String clickShare2 = "点击分享";
    public static final String filterHot = "筛选-热门";
    public static final String clickViewSite = "点击看工地";
    public static final String fromShareInvite = "来自分享邀请、房子内开单";
    public static final String houseHomeAdSlot = "房子主页广告位";
    public static final String immediateViewCallRecord2 = "“立即查看”呼叫记录";
    public static final String share2 = "分享";
    public static final String clickBottomNav = "点击底部导航栏";
    public static final String fromInviteBill = "来自邀请开单";
    public static final String share3 = "分享";
    public static final String back = "返回";
    /**
     * back and back2 hold identical values, like share2 and share3 above; the suffixes only keep
     * field names distinct.
     */
    public static final String back2 = "返回";

    public static final String viewMoveInCase2 = "查看入住案例";
    public static final String oneClickViewFee = "一键查看费用";
    public static final String viewRenovationFee = "查看装修费用";
    public static final String consultService = "咨询客服";
    /**
     * This click value has no view counterpart in the class.
     */
    public static final String liveInSceneListClick = "live_in_scene_list_page_click";
    public static final String moreMoveInCases = "更多的入住案例";
    public static final String viewFeeDistribution = "查看费用分布";
    public static final String getRenovationFee = "获取装修费用";
    public static final String adSlot = "广告位";
    public static final String back3 = "返回";

    public static final String homeServiceIntro = "当家服务模式介绍";
    public static final String goSettle2 = "去结算";
    public static final String viewPlatformAcceptanceStandard = "查看平台验收标准";

    /**
     * This field pairs with callArtisanSpecificClick defined earlier. Because pairs are not kept
     * side by side, search for both suffixes when adding or renaming one.
     */
    public static final String callArtisanSpecificView = "call_artisan_specific_page_view";
    public static final String viewCaseDetails = "查看案例详情";
    /**
     * mall_page_click and package_decoration_page_click also have no view counterpart here.
     */
    public static final String mallPageClick = "mall_page_click";
    public static final String brandPreference = "品牌偏好";
    public static final String follow2 = "关注";
    public static final String packageDecorationClick = "package_decoration_page_click";
    public static final String search = "搜索";
    public static final String mallAdSlot = "商城广告位";
    public static final String helpInfo = "帮助信息";

    public static final String back4 = "返回";
    public static final String goBook = "去预约";
    public static final String filterComprehensiveSort = "筛选_综合排序";

    public static final String millionSubsidyZone = "千万补贴爆款专区";
    public static final String viewArtisanHomepage2 = "查看工匠主页";
    public static final String viewDesignBlueprintZone = "查看设计图纸区域";
    public static final String viewRenovationLabor = "查看装修工价";
    public static final String filterArea = "筛选_面积";
    public static final String recommendedGoods = "推荐商品";
    public static final String back5 = "返回";
    public static final String viewConstructionUpdates = "查看施工动态";
    public static final String viewNearbySite = "查看附近工地";
    public static final String filterPriceRange = "筛选_价格区间";
    public static final String clickOtherNavItem = "点击导航栏其他栏目";
    public static final String share4 = "分享";
    public static final String viewCraftAcceptanceZone = "查看工艺验收区域";
    /**
     * This value has a trailing space, unlike clickShare, clickShare2 and clickShare4, which hold
     * the same caption without it.
     */
    public static final String clickShare3 = "点击分享 ";
    /**
     * picked_goods_page_view pairs with picked_goods_page_click below, while query_goods_click has
     * no page segment.
     */
    public static final String pickedGoodsView = "picked_goods_page_view";
    public static final String queryGoodsClick = "query_goods_click";
    public static final String exportList = "导出清单";

    public static final String viewReviewZone = "查看评价区域";
    public static final String adSlot2 = "广告位";
    public static final String pickedGoodsClick = "picked_goods_page_click";
    public static final String keywordSearch = "关键字搜索";
    public static final String viewFeeDetail = "查看费用明细";
    public static final String closeOptionPopup = "关闭选项弹窗";
    public static final String back6 = "返回";
    public static final String clickAdSlot = "点击广告位";
    public static final String goodsDetailsView = "goods_details_page_view";
    public static final String goLook = "去看看";
    public static final String callArtisanPageView = "call_artisan_page_view";
    public static final String consultService2 = "咨询客服";
    public static final String share5 = "分享";
    public static final String goodsDetailsClick = "goods_details_page_click";
    public static final String getNow = "立即获取";
    public static final String callArtisanPageClick = "call_artisan_page_click";
    public static final String viewGoods2 = "查看商品";
    public static final String buyNow2 = "立即购买";
    public static final String goodsDetailsModuleView = "goods_details_page_module_view";
    public static final String zeroYuanCalcFee = "0元精算我家费用";
    public static final String bookService = "预约服务";
    public static final String individualDecorationClick = "individual_decoration_page_click";
    public static final String startGroupBuy2 = "发起拼团";
    public static final String goodsDetailImage = "商品详情图";
    public static final String rematch = "重新匹配";
    public static final String clickAdSlot2 = "点击广告位";
    public static final String helpListChecklist = "帮我列清单";
    /**
     * addToCart2 is declared before addToCart and carries a leading space, so the numbered field
     * is the one that differs from the plain caption.
     */
    public static final String addToCart2 = " 加入购物车";
    public static final String addToCart = "加入购物车";
    public static final String feesDistributionPopupClick = "fees_distribution_popup_click";
    public static final String clickShare4 = "点击分享";
    public static final String selfListChecklist = "自己列清单";
    public static final String viewGoodsDetail2 = "查看商品详情";
    public static final String back7 = "返回";
    public static final String learnNow = "立即去了解";
    public static final String clickViewReviews = "点击查看评价";
    public static final String back8 = "返回";
    /**
     * back8 and back9 close the class as two more aliases of the same 返回 caption.
     */
    public static final String back9 = "返回";
}
