/*
 * Defines the string command codes that CommandRouter.route matches in its switch to pick a
 * screen, notice or app action. Each constant is a letter followed by four digits, and several
 * constants share one switch branch (SPT_DETAIL, SPT_DETAIL_ALT and SPT_DETAIL_ALT2, for example).
 * Because the router uses these values as case labels, any two constants that both appear there
 * must hold different strings, or the router will not compile. Adding a code means adding a
 * constant here and a matching case in the router; until then, route ignores the code.
 */
package com.soltatro.library.command.codes;

/**
 * 指令编码，由 CommandRouter 分发
 */

public class CommandCodes {
    /**
     * C50xx codes; most of them carry ids that the router reads as "callOrderId", "matchListId",
     * "sendId" or "sptId".
     */
    public static final String CALL_ORDER_DETAIL = "C5009";
    public static final String MATCH_LIST_DETAIL = "C5010";
    public static final String ACTION_C5011 = "C5011";
    public static final String SPT_DETAIL = "C5012";
    public static final String MATCH_SEND_DETAIL = "C5013";
    public static final String ACTION_C5014 = "C5014";
    public static final String MATCH_LIST_VIEW = "C5015";
    public static final String ACTION_C5016 = "C5016";

    /**
     * B0xxx and B1xxx codes; most of them open craftsman-side notices keyed by ids such as
     * "workBillId", "acceptFormId" or "rectifyId".
     */
    public static final String ACTION_B0001 = "B0001";
    public static final String SPECIALTY_DETAIL = "B0002";
    public static final String RESTART_APP = "B1001";
    public static final String WORK_BILL_DETAIL = "B1002";
    public static final String ACCEPT_FORM_6 = "B1003";
    public static final String ACCEPT_FORM_7 = "B1004";
    public static final String RECTIFY_DETAIL = "B1005";
    public static final String RECTIFY_VIEW = "B1006";
    public static final String STEWARD_WORK_BILL = "B1007";
    public static final String ARTISAN_CHANGE_CRAFTSMAN_DETAIL = "B1008";
    public static final String REFUND_DETAIL_2 = "B1009";
    public static final String ORDER_DETAIL = "B1010";
    public static final String ACTION_B1011 = "B1011";
    public static final String ACTION_B1012 = "B1012";
    public static final String SITE_MEMO = "B1013";
    public static final String HOUSE_DETAIL = "B1014";
    public static final String RESTART_APP_ALT = "B1015";
    public static final String ACTION_B1016 = "B1016";

    /**
     * WEB_URL and WEB_URL_ALT share one router branch, which opens the "url" field of the params
     * in a web page.
     */
    public static final String WEB_URL = "C0000";


    /**
     * B4xxx and C1xxx codes; most of them take no parameters, apart from PUT_FORWARD_DETAIL_ALT
     * ("id") and the SPT codes ("sptId").
     */
    public static final String ACTION_B4001 = "B4001";
    public static final String ACTION_C1001 = "C1001";
    public static final String ACTION_B4002 = "B4002";
    public static final String ACTION_C1002 = "C1002";
    public static final String PUT_FORWARD_DETAIL_ALT = "B4003";
    public static final String SPT_LIST = "C1003";
    public static final String ACTION_B4004 = "B4004";
    public static final String SPT_DETAIL_ALT = "C1011";
    public static final String ACTION_B4005 = "B4005";
    public static final String SPT_DETAIL_ALT2 = "C1012";

    /**
     * P-prefixed codes: P0001 opens a URL like WEB_URL, and P0002 passes the raw params string to
     * the mini-program launcher.
     */
    public static final String WEB_URL_ALT = "P0001";
    public static final String ACCEPT_REMINDER = "C0001";
    public static final String CMD_BEAN = "P0002";

    /**
     * C3xxx codes alternate with B1017 to B1020, and they are grouped by value, not by prefix.
     */
    public static final String HOUSE_ACCEPT = "C3001";
    public static final String WORK_BILL_P = "B1017";
    public static final String ACCEPT_FORM_HOUSE = "C3002";
    public static final String HOUSE_SKILL = "B1018";
    public static final String FINISH_ALL_POST = "C3003";
    public static final String NEED_TO_BE_DONE = "B1019";
    public static final String SITE_MEMO_ALT = "C3004";
    public static final String WORK_BILL_S = "B1020";
    public static final String MATCH_LIST_HOUSE = "C3005";

    /**
     * C40xx codes; ACCEPT_FORM_1 and ACCEPT_FORM_2 reach the same notice and differ only in the
     * integer passed (1 or 2).
     */
    public static final String ACCEPT_FORM_1 = "C4001";
    public static final String ACCEPT_FORM_2 = "C4002";
    public static final String LIST_SUBMIT = "C4003";
    public static final String CHANGE_CRAFTSMAN_DETAIL = "C4004";
    public static final String RETURN_MATERIAL_DETAIL = "C4005";
    public static final String RECTIFY_RECORD = "C4006";

    /**
     * C500x codes; CALL_ORDER is the only one whose router branch checks its id before acting.
     */
    public static final String PUT_FORWARD_DETAIL = "C5001";
    public static final String ORDER_DETAIL_C5002 = "C5002";
    public static final String RETURN_REFUND_DETAIL = "C5003";
    public static final String ORDER_DELIVERY = "C5004";
    public static final String ACTION_C5005 = "C5005";
    public static final String RECTIFY_RECORD_ACTIVITY = "C5006";
    public static final String GOODS_DETAIL = "C5007";
    public static final String CALL_ORDER = "C5008";

}
