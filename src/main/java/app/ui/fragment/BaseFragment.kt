/*
 * Base fragment that inflates the subclass's layout, binds its ButterKnife views and then calls
 * initViews. It reports Umeng page start and end on resume and pause. EventBus registration is
 * tied to onCreate and onDestroy through isEventBusEnabled.
 */
package app.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import butterknife.ButterKnife
import butterknife.Unbinder
import com.umeng.analytics.MobclickAgent
import org.greenrobot.eventbus.EventBus

abstract class BaseFragment : Fragment() {
    var unbinder: Unbinder? = null
    var rootView: View? = null
    var hostActivity: Activity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isEventBusEnabled()) EventBus.getDefault().register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is inflated with no parent, so the root's layout params aren't resolved
        // against the container.
        rootView = inflater.inflate(getLayoutId(), null)
        unbinder = ButterKnife.bind(this, rootView!!)
        // The host activity is cached once the view is created. It is null before onCreateView
        // runs.
        hostActivity = activity
        // initViews runs after binding, so subclasses can use their bound views inside it.
        initViews()
        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isEventBusEnabled()) EventBus.getDefault().unregister(this)
    }

    // Fragment 级页面统计，页面名为 BaseFragment 的类名
    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(BaseFragment::class.java.canonicalName)
    }

    override fun onResume() {
        super.onResume()
        // This start call pairs with the onPageEnd call in onPause, which uses the same name.
        MobclickAgent.onPageStart(BaseFragment::class.java.canonicalName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun isEventBusEnabled(): Boolean = false

    protected abstract fun getLayoutId(): Int
    protected abstract fun initViews()
}
