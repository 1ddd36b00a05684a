/*
 * String keys used to look up label, prompt and guide configuration entries. Every key starts with
 * the same prefix, and the rest of the key names the entry.
 */
package app.constant;

/**
 * The fields are public static but not final, so they are not compile-time constants and code can
 * reassign them at runtime.
 */
public class LabelConfigKeys {
    /**
     * 标签配置
     * */
    public static String LABEL_CONFIGURATION = "soltatro_app_platform_label_configuration";
    /**
     * 呼叫标签配置
     * */
    public static String CALL_LABEL_CONFIGURATION = "soltatro_app_platform_call_label_configuration";
    /**
     * Auxiliary variant of the call label key, kept between the main call label key and the manual
     * one.
     */
    public static String CALL_LABEL_CONFIGURATION_AUXILIARY = "soltatro_app_platform_call_label_configuration_auxiliary";
    /**
     * 人为设定
     * */
    public static String CALL_LABEL_CONFIGURATION_MANUAL = "soltatro_app_platform_call_label_configuration_manual";
    /**
     * 计费提示信息
     * */
    public static String CALL_BILLING_PROMPT_INFORMATION = "soltatro_app_call_billing_prompt_information";
    public static String ORDER_SUBSIDY_REMARK = "soltatro_app_order_subsidy_remark";
    public static String  CALL_START_DATE_DESCRIPTION = "soltatro_app_call_start_date_description";
    public static String CALL_DETAIL_GRAB_ORDER_GUIDE = "soltatro_app_call_detail_grab_order_guide";
    public static String CALL_DETAIL_RECEIVED_ORDER_GUIDE = "soltatro_app_call_detail_received_order_guide";
    public static String CALL_DETAIL_COMPLETED_ORDER_GUIDE = "soltatro_app_call_detail_completed_order_guide";
    public static String CALL_DETAIL_BOTTOM_BUTTON_TEXT = "soltatro_app_call_detail_bottom_button_text";
    public static String ESHOP_REFUND_ARTIFICIAL_PROMPT_INFORMATION = "soltatro_app_eshop_refund_artificial_prompt_information";
    public static String CHANGE_ART_GT_TWO_INFORMATION = "soltatro_app_change_art_gt_two_information";
    public static String COST_INTRODUCTION = "soltatro_app_cost_introduction";
    public static String HOUSE_HOME_BOTTOM_BUTTON_BUBBLE_TEXT = "soltatro_app_house_home_bottom_button_bubble_text";
    public static String COST_BOTTOM_BUTTON_TEXT = "soltatro_app_cost_bottom_button_text";
    /**
     * Holds the same string as COST_INTRODUCTION, so both names resolve to the same configuration
     * entry.
     */
    public static String COST_INTRODUCTION_ALT = "soltatro_app_cost_introduction";



}
