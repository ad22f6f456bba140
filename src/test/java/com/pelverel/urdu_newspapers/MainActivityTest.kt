/*
 * Drives MainActivity under Robolectric and checks its start screen, tab switching, paper buttons,
 * menu actions, and back and Up handling. Each test gets its activity from launch, which starts
 * the app through its launcher intent. The getters re-read the fragment manager and view tree on
 * every use, so they follow navigation. Helpers that click then idle the main looper, so posted
 * navigation and dialog work finish before assertions run. Started activities are read through
 * nextStartedActivity, which hands each recorded intent out once.
 */
package com.pelverel.urdu_newspapers

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.navigation.fragment.NavHostFragment

import com.google.android.gms.ads.AdView
import me.ibrahimsn.lib.SmoothBottomBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Pairs are in tab order: entry i is the destination and fragment class that tab i of the
     * bottom bar should show.
     */
    private val lists = listOf(
        R.id.localNewspapersFragment to LocalNewspapersFragment::class.java,
        R.id.nationalNewspapersFragment to NationalNewspapersFragment::class.java,
        R.id.englishFragment to EnglishFragment::class.java
    )

    /**
     * JUnit builds a new instance for every test method, so each test starts from its own freshly
     * launched activity.
     */
    private val activity: MainActivity = launch()

    private val navHost get() = activity.supportFragmentManager.findFragmentById(R.id.main_fragment) as NavHostFragment
    /**
     * The primary navigation fragment is the one the NavHostFragment currently shows; the !! fails
     * the test if none is set.
     */
    private val shownList get() = navHost.childFragmentManager.primaryNavigationFragment!!
    private val bottomBar get() = activity.findViewById<SmoothBottomBar>(R.id.bottomBar)

    /**
     * Tab index equals child index, because the bar adds one child per menu item in menu order.
     */
    private fun tapTab(index: Int) {
        bottomBar.getChildAt(index).performClick()
        ShadowLooper.idleMainLooper()
    }

    /**
     * The cast fails the test if the newest dialog is not an AlertDialog.
     */
    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    private fun tapDialogButton(which: Int) {
        latestDialog().getButton(which).performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun dialogMessage() = latestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString()

    @Test
    fun startShowsStartListTitleBottomBarAndBanner() {
        assertTrue(shownList is LocalNewspapersFragment)
        assertEquals(activity.getString(R.string.local_newspapers), activity.supportActionBar!!.title)
        val tabs = bottomBar.children.map { (it as TextView).text.toString() }.toList()
        val items = listOf(R.string.local_newspapers, R.string.national_newspapers, R.string.english_newspapers)
        assertEquals(items.map { activity.getString(it) }, tabs)
        assertTrue(bottomBar.getChildAt(0).isSelected)
        // The activity's banner must be a direct child of the content root's first view, and
        // single() fails on zero or several.
        val activityBanner = (activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup)
            .children.filterIsInstance<AdView>().single()
        assertEquals("Ad", activityBanner.text.toString())
    }

    @Test
    fun bottomBarSwitchesListsWithTitleAndBanner() {
        // Tabs are tapped 2, 1, 0, so the first tap leaves the start list and the last one returns
        // to it.
        for ((index, list) in lists.withIndex().reversed()) {
            tapTab(index)
            assertEquals(list.second, shownList.javaClass)
            assertEquals(navHost.navController.currentDestination!!.label, activity.supportActionBar!!.title)
            assertEquals(list.first, navHost.navController.currentDestination!!.id)
            assertEquals("Ad", shownList.requireView().findViewById<AdView>(R.id.adView).text.toString())
            assertTrue(bottomBar.getChildAt(index).isSelected)
        }
    }

    @Test
    fun eachHandlerHasOneButtonThatOpensItsPaperInWebViewsNews() {
        // Every declared MainActivity method taking exactly one View counts as a paper handler;
        // each is called with a throwaway View and must start WebViewsNews, or link fails.
        val handlerLinks = MainActivity::class.java.declaredMethods
            .filter { it.parameterTypes.contentEquals(arrayOf(View::class.java)) }
            .map { it.invoke(activity, View(activity)); link(shadowOf(activity).nextStartedActivity) }
        // Every Button on each of the three lists is clicked; equal sorted lists mean handlers and
        // buttons open the same links, and the set check rules out any link appearing twice.
        val buttonLinks = lists.indices.flatMap { index ->
            tapTab(index)
            viewsIn(shownList.requireView()).filterIsInstance<Button>().map { it.performClick(); link(shadowOf(activity).nextStartedActivity) }
        }
        assertEquals(67, handlerLinks.size)
        assertEquals(handlerLinks.sorted(), buttonLinks.sorted())
        assertEquals(handlerLinks.size, handlerLinks.toSet().size)

        // After the loop the third list is showing, so this opens its last button's paper.
        viewsIn(shownList.requireView()).filterIsInstance<Button>().last().performClick()
        val opened = shadowOf(activity).nextStartedActivity
        // WebViewsNews is built from the very intent the button started, so the loaded URL must
        // match its NewsLink extra.
        val news = Robolectric.buildActivity(WebViewsNews::class.java, opened).setup().get()
        val webView = news.findViewById<WebView>(R.id.webView)
        assertEquals(link(opened), shadowOf(webView).lastLoadedUrl)
        assertTrue(webView.settings.javaScriptEnabled)
    }

    /**
     * Asserts the intent targets WebViewsNews and returns its NewsLink extra, failing if either is
     * missing.
     */
    private fun link(started: Intent): String {
        assertEquals(WebViewsNews::class.java.name, started.component!!.className)
        return started.getStringExtra("NewsLink")!!
    }

    @Test
    fun rateOpensTheStorePageOrCancels() {
        shadowOf(activity).clickMenuItem(R.id.rateId)
        assertEquals(activity.getString(R.string.rate_app_message), dialogMessage())
        // Cancelling must close the dialog without starting any activity.
        tapDialogButton(AlertDialog.BUTTON_NEGATIVE)
        assertFalse(latestDialog().isShowing)
        assertNull(shadowOf(activity).nextStartedActivity)

        shadowOf(activity).clickMenuItem(R.id.rateId)
        tapDialogButton(AlertDialog.BUTTON_POSITIVE)
        val market = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, market.action)
        assertEquals("market://details?id=com.pelverel.urdu_newspapers", market.dataString)
    }

    @Test
    fun shareOffersTheStoreLinkThroughAChooser() {
        shadowOf(activity).clickMenuItem(R.id.shareId)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("Share via", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
        // The untyped getParcelableExtra is deprecated on newer API levels but works on all.
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("text/plain", share.type)
        assertEquals(activity.getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals(
            "https://play.google.com/store/apps/details?id=com.pelverel.urdu_newspapers",
            share.getStringExtra(Intent.EXTRA_TEXT)
        )
    }

    @Test
    fun backAsksBeforeQuitting() {
        // Switching to the second list first lets the test show that a cancelled quit leaves that
        // list in place.
        tapTab(1)
        pressBack()
        assertEquals(activity.getString(R.string.quitApp), dialogMessage())
        tapDialogButton(AlertDialog.BUTTON_NEGATIVE)
        assertFalse(latestDialog().isShowing)
        assertFalse(activity.isFinishing)
        assertTrue(shownList is NationalNewspapersFragment)

        pressBack()
        tapDialogButton(AlertDialog.BUTTON_POSITIVE)
        assertTrue(activity.isFinishing)
    }

    private fun pressBack() {
        // Sends a full press, down then up, as a hardware back key does.
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun upReturnsToTheStartList() {
        tapTab(2)
        // android.R.id.home is the action bar's Up item; from the third list it must lead back to
        // the start list.
        shadowOf(activity).clickMenuItem(android.R.id.home)
        ShadowLooper.idleMainLooper()
        assertTrue(shownList is LocalNewspapersFragment)
        assertEquals(activity.getString(R.string.local_newspapers), activity.supportActionBar!!.title)
    }

    companion object {
        /** Starts the app as Android does: the manifest's launcher intent opens its activity. */
        fun launch(): MainActivity {
            val app = RuntimeEnvironment.getApplication()
            // The !! fails if the manifest declares no launcher activity; the cast requires the
            // launcher to be MainActivity.
            val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            @Suppress("UNCHECKED_CAST")
            val activityClass = Class.forName(intent.component!!.className) as Class<MainActivity>
            return Robolectric.buildActivity(activityClass, intent).setup().get()
        }

        /** Every view in the tree under [view], in layout order. */
        fun viewsIn(view: View): List<View> =
            listOf(view) + ((view as? ViewGroup)?.children?.flatMap { viewsIn(it) }?.toList() ?: emptyList())
    }
}
