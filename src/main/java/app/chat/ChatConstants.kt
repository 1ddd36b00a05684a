/*
 * Holds the two chat base URLs, the debug-channel strings used when signing, and the entry
 * identifiers that screens pass to the chat launcher.
 */
package app.chat

object ChatConstants {
    /**
     * Each base URL ends in a query separator, so UdeskChatLauncher can join its query text
     * directly onto it.
     */
    const val DEBUG_CHAT_URL = "https://udesk-kc-bj-01.udesk.cn/im_client?web_plugin_id=YOUR_WEB_PLUGIN_ID&agent_id=YOUR_AGENT_ID&group_id=YOUR_GROUP_ID&"
    const val RELEASE_CHAT_URL = "https://company.s4.udesk.example/im_client?"
    const val DEBUG_PREFIX = ""
    const val DEBUG_SUFFIX = ""

    // 聊天入口常量 - 按页面调用
    const val PAGE_MINE = "mine_page"
    /**
     * The chosen value goes into the chat link twice, as chat_entry and as c_cf_chatentry.
     */
    const val PAGE_STORE_HOME = "store_home"
    const val PAGE_APP_HOME = "app_home_page"
    const val PAGE_ORDER_DETAILS = "order_details_page"
    const val PAGE_REFUND_DETAILS = "refund_details"
    const val PAGE_GOODS_DETAILS = "goods_details_page"
    const val PAGE_CALL_ARTISAN = "call_artisan_page"
}
