/*
 * Base activity that gives every subclass right-slide transitions, a transparent status bar with
 * dark icons and an RxPermissions helper. It also reports Umeng page timing and sessions. onResume
 * starts page timing, sets the application delegate and registers with ActivityTracker. onPause
 * ends the timing, and onDestroy releases UMShareAPI and unregisters from the tracker. Activity
 * results and saved state are forwarded to UMShareAPI so sharing callbacks reach it.
 */
package app.ui.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import androidx.core.content.ContextCompat
import frame.base.app.page.tracker.ActivityTracker
import com.soltatro.library.R
import com.soltatro.library.app.BaseApplication
import com.ruking.frame.library.base.RKBaseActivity
import com.ruking.frame.library.base.RKTransitionMode
import com.ruking.frame.library.utils.RKWindowUtil
import com.umeng.analytics.MobclickAgent
import com.umeng.socialize.UMShareAPI
import com.zhy.autolayout.config.AutoLayoutConifg
import com.tbruyelle.rxpermissions2.RxPermissions

open class BaseActivity : RKBaseActivity() {
    /**
     * Created in onCreate, so it is null before that.
     */
    var presenter: RxPermissions? = null
    /**
     * Stays false until the first onResume. It lets later resumes be told apart from the first
     * one.
     */
    var resumed = false

    // 页面名称：取类名（去掉包名和 @ 之后的哈希），用于友盟页面统计
    val pageName: String
        get() {
            val name = activity.toString()
            // For a toString of "app.ui.MainActivity@1a2b", this takes the text between the last
            // dot and "@", giving "MainActivity".
            return name.substring(name.lastIndexOf(".") + 1, name.indexOf("@"))
        }

    override fun getOverridePendingTransitionMode(): RKTransitionMode = RKTransitionMode.RIGHT
    override fun isBindEventBusHere(): Boolean = false
    override fun isWindowSetting(): Boolean = true
    override fun isShowStatusBarPlaceColor(): Boolean = true
    override fun getStatusBarColor(): Int = ContextCompat.getColor(activity, android.R.color.transparent)
    override fun getStatusBarPlaceColor(): Int = ContextCompat.getColor(activity, R.color.colorPrimaryDark)
    override fun toggleOverridePendingTransition(): Boolean = true

    protected fun isSliderEnabled(): Boolean = true

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The superclass handles the result first. Any exception from the share API is printed and
        // swallowed, so result delivery goes on.
        try {
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // The auto-layout config is rebuilt for every orientation except landscape, before the
        // superclass applies the change.
        if (newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE) {
            AutoLayoutConifg.newInstance(this)
        }
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isSliderEnabled()) setSlider() else {
            try {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            } catch (ignored: Exception) {}
        }
        presenter = RxPermissions(this)
        resumed = false
        RKWindowUtil.setStatusBarFontIconDark(activity, true)
    }

    override fun onDestroy() {
        super.onDestroy()
        UMShareAPI.get(this).release()
        ActivityTracker.unregister(this)
    }

    override fun onPause() {
        super.onPause()
        // The page end is reported before the session pause, the reverse of the order used in
        // onResume.
        MobclickAgent.onPageEnd(pageName)
        // Activity 级生命周期上报
        MobclickAgent.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart(pageName)
        MobclickAgent.onResume(this)

        BaseApplication.getInstance().setDelegate(this)
        // On every resume after the first, onRestart is invoked here directly.
        if (resumed) onRestart()
        resumed = true
        super.onResume()
        ActivityTracker.register(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        UMShareAPI.get(this).onSaveInstanceState(outState)
    }
}
