/*
 * Robolectric tests of the app's start screen and its view bindings. One test launches the
 * launcher activity, checks the gallery's tabs and clock page, saves a screenshot and taps a
 * template. One hosts AppWidgetFragment alone, and one reflectively inflates every binding class
 * found in a source folder. NATIVE graphics mode gives the screenshot real pixels.
 */
package com.lansadex.baseproject

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import org.robolectric.RuntimeEnvironment
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.lansadex.module_appwidget.data.WidgetData
import com.lansadex.module_appwidget.ui.AppWidgetFragment
import com.lansadex.module_appwidget.ui.clock.ClockConfigWidgetActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityTest {

    /**
     * Every tab must use a TextView as its custom view, or the cast fails.
     */
    private fun tabs(activity: AppCompatActivity) = activity.findViewById<TabLayout>(R.id.tab_layout).let { tabLayout ->
        List(tabLayout.tabCount) { (tabLayout.getTabAt(it)!!.customView as TextView).text.toString() }
    }

    /** The start: the launcher activity shows the gallery; its PNG goes to target/screen.png. */
    @Test
    fun launcherShowsGalleryAndATemplateOpensTheConfigScreen() {
        val app = RuntimeEnvironment.getApplication()
        // The intent comes from the manifest's launcher entry, and the !! fails if there is none.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val controller = Robolectric.buildActivity(MainActivity::class.java, launch).setup()
        val activity = controller.get()
        // Runs posted work so the fragment and its first pager page exist before the asserts.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("时间", "倒数日", "日历"), tabs(activity))
        val gallery = activity.supportFragmentManager.fragments.single()
        // FragmentStateAdapter tags pages with "f" plus the item id, so "f0" is the first page.
        // Its view must be a RecyclerView.
        val clockPage = gallery.childFragmentManager.findFragmentByTag("f0")!!.view as RecyclerView
        assertEquals(2, clockPage.childCount)

        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target").mkdirs()
        // The file lands in target/ under the test's working directory.
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        // The second item is expected to be the 4 x 2 template, as the size assert below checks.
        clockPage.getChildAt(1).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ClockConfigWidgetActivity::class.java.name, started.component!!.className)
        val widgetData = Gson().fromJson(started.getStringExtra("config"), WidgetData::class.java)
        assertEquals(4 to 2, widgetData.width to widgetData.height)

        controller.pause().stop().destroy()
    }

    @Test
    fun appWidgetFragmentShowsItsTwoTabs() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        // commitNow creates the fragment's view before the tab check runs.
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, AppWidgetFragment()).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("时间", "倒数日"), tabs(controller.get()))
        controller.pause().stop().destroy()
    }

    @Test
    fun everyViewBindingInflatesItsLayoutAndFindsItsTextView() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        val names = File("src/main/java/com/lansadex/baseproject/databinding").list()!!.map { it.removeSuffix(".java") }
        // The count is pinned, so adding or removing a binding file means changing 30.
        assertEquals(30, names.size)
        for (name in names) {
            val bindingClass = Class.forName("com.lansadex.baseproject.databinding.$name")
            val binding = bindingClass.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as ViewBinding
            // fields.single() requires each binding to expose exactly one public field, a TextView
            // whose parent is the root. The class name serves as the failure message.
            assertSame(name, binding.root, (bindingClass.fields.single().get(binding) as TextView).parent)
        }
    }
}
