/*
 * Static helpers that open web agreement and explanation pages through WebLauncher, each passing a
 * hash route to the agreement page with title and code query parameters. Some call openPlainUrlApi
 * with true and the rest call openPlainUrl. Four of them (privacy policy, property clauses, info
 * service and user conduct) pick the code from AppConfig.getAppTypeId. Ids 1 and 5 share the owner
 * document, 2 gets the work_ variant and 4 the store_ variant. Any other id matches no case and
 * sends the empty starting route to openPlainUrl.
 */
package app.web.link;

import android.app.Activity;

import app.init.AppConfig;
import app.web.url.WebLauncher;

/**
 * 说明：H5页面
 */

public class AgreementLinks {
    /**
     * Uses openPlainUrlApi with true, as do the frugal, delivery QA and safety pages below, while
     * the other agreement pages go through openPlainUrl.
     */
    public static void openConversionIntegralRules(Activity activity) {
        WebLauncher.openPlainUrlApi(activity, "#/agreement?title=综合转化分&code=conversion_integral_expl", true);
    }

    public static void openServiceIntegralRules(Activity activity) {
        WebLauncher.openPlainUrlApi(activity, "#/agreement?title=综合服务分&code=service_integral_expl", true);
    }

    public static void openCraftsmanRules(Activity activity) {
        WebLauncher.openPlainUrl(activity, "#/agreement?title=悦居工艺&code=craft_0001");
    }

    public static void openSaveTemplateExplain(Activity activity) {
        WebLauncher.openPlainUrl(activity, "#/agreement?title=如何保存为我的模板&code=explain_0001");
    }

    /**
     * 保险协议
     */
    public static void openInsuranceAgreement(Activity activity) {
        WebLauncher.openPlainUrl(activity, "#/agreement?title=保险协议&code=insurance_agreement");
    }

    /**
     * 知识产权及用户行为规范说明
     */
    public static void openOwnerPropertyRules(Activity activity) {
        WebLauncher.openPlainUrl(activity, "#/agreement?title=悦居知识产权及用户行为规范说明&code=owner_prop_priv_prol");
    }

    /**
     * 隐私政策
     */
    public static void openPrivacyPolicy(Activity activity) {
        // Starts empty so that url is always assigned; ids outside 1, 2, 4 and 5 reach
        // openPlainUrl with this value.
        String url = "";
        // Ids 1 and 5 map to the same route; for example id 5 yields code owner_priv_prol, the
        // same page id 1 opens.
        switch (AppConfig.getAppTypeId()) {
            case 2:
                url = "#/agreement?title=悦居工匠隐私政策&code=work_priv_prol";
                break;
            case 1:
                url = "#/agreement?title=悦居隐私政策&code=owner_priv_prol";
                break;
            case 4:
                url = "#/agreement?title=悦居商家隐私政策&code=store_priv_prol";
                break;
            case 5:
                url = "#/agreement?title=悦居隐私政策&code=owner_priv_prol";
                break;
        }
        WebLauncher.openPlainUrl(activity, url);
    }

    /**
     * 规范
     */
    public static void openNormRules(Activity activity) {
        WebLauncher.openPlainUrl(activity, "#/agreement?title=悦居工艺标准&code=norm_0001");
    }

    /**
     * 知识产权条款
     */
    public static void openPropertyClauses(Activity activity) {
        String url = "";
        // Same id mapping as openPrivacyPolicy, with the _prop_prol codes.
        switch (AppConfig.getAppTypeId()) {
            case 2:
                url = "#/agreement?title=悦居工匠知识产权条款&code=work_prop_prol";
                break;
            case 1:
                url = "#/agreement?title=悦居知识产权条款&code=owner_prop_prol";
                break;
            case 4:
                url = "#/agreement?title=悦居商家知识产权条款&code=store_prop_prol";
                break;
            case 5:
                url = "#/agreement?title=悦居知识产权条款&code=owner_prop_prol";
                break;

        }
        WebLauncher.openPlainUrl(activity, url);
    }

    /**
     * 信息服务协议
     */
    public static void openInfoServiceAgreement(Activity activity) {
        String url = "";
        switch (AppConfig.getAppTypeId()) {
            case 2:
                url = "#/agreement?title=悦居工匠信息服务协议&code=work_ser_prol";
                break;
            case 1:
                url = "#/agreement?title=悦居信息服务协议&code=owner_ser_prol";
                break;
            case 4:
                // For id 4 this uses store_reg_prol, the code openStoreServiceAgreement opens, so
                // both methods show the same page for that id.
                url = "#/agreement?title=悦居商家服务协议&code=store_reg_prol";
                break;
            case 5:
                url = "#/agreement?title=悦居信息服务协议&code=owner_ser_prol";
                break;
        }
        WebLauncher.openPlainUrl(activity, url);
    }

    /**
     * 工地管理规范
     */
    public static void openLandManagementNorms(Activity activity) {
        WebLauncher.openPlainUrl(activity, "#/agreement?title=悦居工地管理规范&code=norm_0002");
    }

    /**
     * 商家服务协议
     */
    public static void openStoreServiceAgreement(Activity activity) {
        WebLauncher.openPlainUrl(activity, "#/agreement?title=悦居商家服务协议&code=store_reg_prol");
    }

    /**
     * 用户行为规范
     */
    public static void openUserConductRules(Activity activity) {
        String url = "";
        // Same id mapping again, with the _usrbe_prol codes.
        switch (AppConfig.getAppTypeId()) {
            case 2:
                url = "#/agreement?title=悦居工匠用户行为规范&code=work_usrbe_prol";
                break;
            case 1:
                url = "#/agreement?title=悦居用户行为规范&code=owner_usrbe_prol";
                break;
            case 4:
                url = "#/agreement?title=悦居商家用户行为规范&code=store_usrbe_prol";
                break;
            case 5:
                url = "#/agreement?title=悦居用户行为规范&code=owner_usrbe_prol";
                break;
        }
        WebLauncher.openPlainUrl(activity, url);
    }

    public static void openFrugalExplain(Activity activity) {
        // The only route in this class without a title parameter.
        WebLauncher.openPlainUrlApi(activity, "#/agreement?code=why_so_frugal_expl", true);
    }

    /**
     * 常见问题
     */
    public static void openDeliveryQa(Activity activity) {
        WebLauncher.openPlainUrlApi(activity, "#/agreement?title=常见问题&code=work_delivery_qa", true);
    }

    /**
     * 安全施工规范
     */
    public static void openConstructionSafetyRules(Activity activity) {
        WebLauncher.openPlainUrlApi(activity, "#/agreement?title=安全施工规范&code=work_safety_construction_prol", true);
    }

}
