/*
 * Opens the customer-service chat in UDeskWebActivity with a signed link. openChat uses the debug
 * cache flag to pick the debug or release base URL. It identifies the user by soltatroNo, or by
 * the device id when there is none. It then signs a nonce, a timestamp and that token with SHA-256
 * and appends the signature, entry and app-type parameters before starting the web activity.
 */
package app.chat

import android.app.Activity
import android.text.TextUtils
import app.init.AppConfig
import com.soltatro.framework.cache.DebugCache
import com.soltatro.framework.cache.UserCache
import com.soltatro.framework.utils.DeviceUtils
import com.soltatro.framework.web.ui.activity.UDeskWebActivity
import java.security.MessageDigest
import java.util.Locale
import java.util.UUID

object UdeskChatLauncher {

    /**
     * 打开 Udesk 客服聊天。
     * @param activity 当前 Activity
     * @param chatEntry 聊天入口，使用 ChatConstants.PAGE_* 常量或任意自定义字符串
     */
    fun openChat(activity: Activity, chatEntry: String) {
        val isDebug = DebugCache.init().isDebug()
        val xChannel = if (isDebug) ChatConstants.DEBUG_PREFIX else ""
        val webUrl = buildString {
            append(if (isDebug) ChatConstants.DEBUG_CHAT_URL else ChatConstants.RELEASE_CHAT_URL)
        }

        val user = UserCache.getInstance().user
        // The device id is used when no user is cached or the user's soltatroNo is empty.
        val webToken = if (user == null || TextUtils.isEmpty(user.soltatroNo)) {
            DeviceUtils.getDeviceId(activity)
        } else {
            user.soltatroNo
        }

        val nonce = UUID.randomUUID().toString()
        val timestamp = System.currentTimeMillis().toString()
        val realUrl = "$nonce&timestamp=$timestamp&web_token=$webToken"
        // In debug the channel string is added only to the signed text, never to the link itself.
        val str = realUrl + xChannel
        // The signature is the SHA-256 hex of the nonce, timestamp and token text, plus the
        // channel string in debug, in uppercase.
        val signature = sha256Hex(str).uppercase(Locale.getDefault())

        val appType = AppConfig.appType()
        val ceParams = "c_cf_chatentry=${chatEntry}&c_cf_appType=$appType&c_cf_webtoken=$webToken"

        val finalUrl = "$webUrl$realUrl" +
                "&encryption_algorithm=SHA256" +
                "&signature=$signature" +
                "&chat_entry=$chatEntry" +
                "&appType=$appType" +
                "&$ceParams"

        UDeskWebActivity.start(activity, finalUrl)
    }

    private fun sha256Hex(text: String): String {
        // Blank input returns an empty string instead of a digest.
        if (text.isBlank()) return ""
        val digest = MessageDigest.getInstance("SHA-256")
        val bytes = digest.digest(text.toByteArray())
        return toHex(bytes)
    }

    private fun toHex(bytes: ByteArray): String {
        val sb = StringBuilder()
        for (b in bytes) {
            // Masking with 0xff turns a negative byte such as -1 into 255 ("ff"). A one-digit
            // result such as "a" gets a leading zero ("0a"), so each byte gives exactly two hex
            // characters.
            val hex = Integer.toHexString(0xff and b.toInt())
            if (hex.length == 1) sb.append('0').append(hex) else sb.append(hex)
        }
        return sb.toString()
    }
}
