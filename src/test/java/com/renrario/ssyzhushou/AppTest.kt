package com.renrario.ssyzhushou

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import citylist.PcaCodeRepository
import com.ahzy.base.util.FragmentContainerActivity
import com.ahzy.base.util.IntentBuilder
import com.ahzy.common.CommonConfig
import com.renrario.ssyzhushou.util.LocationHelper
import org.junit.After
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The app as the tests drive it: pages open through the app's own IntentBuilder. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val app get() = RuntimeEnvironment.getApplication()

    @After
    fun resetSingletons() {
        LocationHelper.instance = null
        LocationHelper.initialized = false
        PcaCodeRepository.cityList.clear()
        CommonConfig.isVip = false
        stopKoin()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Background work and layout frames end on the main thread: run it until [done]. */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    /** The page that the last startActivity opened, or null when none was opened. */
    fun <F : Fragment> openedPage(): F? {
        val intent = shadowOf(app).nextStartedActivity ?: return null
        val activity = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get()
        @Suppress("UNCHECKED_CAST")
        return activity.supportFragmentManager.fragments.first() as F
    }

    fun <F : Fragment> open(page: Class<F>, vararg extras: Pair<String, Any>): F {
        val builder = IntentBuilder(Robolectric.buildActivity(Activity::class.java).get())
        extras.forEach { builder.putExtra(it.first, it.second) }
        IntentBuilder.startFragment(builder, page)
        return openedPage<F>()!!.also { idle() }
    }

    /** The first view showing [text] (or described by it) that takes clicks, or that shows it. */
    fun View.withText(text: String): View {
        val views = ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT or View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }
        return views.firstOrNull { it.hasOnClickListeners() } ?: (views.first().parent as? View)?.takeIf { it.hasOnClickListeners() } ?: views.first()
    }

    fun <V : View> View.find(id: Int): V = findViewById<V>(id)!!

    fun click(root: View, text: String) {
        root.withText(text).performClick()
        idle()
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()
}
