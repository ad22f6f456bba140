/*
 * Hosts the app's navigation. It sets up view binding and a NavController on the main_fragment
 * container, links that controller to the action bar and to a bottom bar, and loads the activity's
 * own banner ad. The options menu opens either a rating dialog that leads to the store listing or
 * a share sheet carrying a store link built from the package name. The back key is intercepted by
 * a quit confirmation. The many one-View handlers at the end each start WebViewsNews with one URL
 * under the extra key NewsLink, and they differ only in that URL.
 */
package com.pelverel.urdu_newspapers

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.setupActionBarWithNavController

import com.pelverel.urdu_newspapers.databinding.ActivityMainBinding
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

class MainActivity : AppCompatActivity() {

    /**
     * Created in onCreate from the layout inflater. Its root becomes the content view, and
     * setupSmoothBottomMenu reads bottomBar from it, so it must be set before that call.
     */
    private lateinit var binding: ActivityMainBinding
    /**
     * Bound to the navigation host with id main_fragment. The bottom bar, the action bar up arrow
     * and onSupportNavigateUp all use it. As a lateinit, reading it before onCreate assigns it
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var navController: NavController
    /**
     * Assigned in onCreate from ReviewManagerFactory, using this activity as the context.
     */
    private lateinit var reviewManager: ReviewManager
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        val view = binding.root
        // The content view must be set before the next line, because findNavController looks up
        // R.id.main_fragment among this activity's views and fails if they are not there yet.
        setContentView(view)
        navController = findNavController(R.id.main_fragment)
        // Ties the action bar title and up arrow to the current destination. Pressing the arrow
        // leads to onSupportNavigateUp below.
        setupActionBarWithNavController(navController)
        // Must follow the navController assignment, since the bottom bar is wired to that
        // controller.
        setupSmoothBottomMenu()

        reviewManager = ReviewManagerFactory.create(this)

        // Runs after setContentView, because it finds adView in the activity's layout.
        AdsLoad()
    }
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val inflater = menuInflater
//**************Option Menu ****************//
        inflater.inflate(R.menu.another_menu, menu)
        // Returning true makes the items inflated from another_menu visible. Their clicks arrive
        // in onOptionsItemSelected, where rateId and shareId are acted on.
        return true
    }


    /**
     * Builds a default AdRequest with no extra settings and asks the banner with id adView to load
     * it. The activity layout must contain that view, or loadAd is called on null.
     */
    private fun AdsLoad() {
        val mAdView = findViewById<AdView>(R.id.adView)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)
    }

    @SuppressLint("NonConstantResourceId")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only rateId and shareId get their own action. Any other id, such as the home button,
        // does nothing here and goes straight to the superclass. The return value comes from super
        // in every case, including the two handled ids.
        when(item.itemId)
        {
//******************* Rate App **************************//
            R.id.rateId -> {RateAlert()}

//**************************Share button**************************
            R.id.shareId -> { ShareButton() }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
//************* Show Message Alert if user want to realy quit from APP ****************************//

        val appName = getString(R.string.app_name)

        // super.onBackPressed is not called, so a back press neither goes back in the navigation
        // stack nor closes the activity by itself; it always raises this dialog instead. Only Yes
        // calls finish(). No has a null listener and just dismisses the dialog.
        val alertDialog = AlertDialog.Builder(this)
            .setIcon(android.R.drawable.ic_dialog_alert)
            .setTitle(appName)
            .setMessage(getString(R.string.quitApp))
            .setPositiveButton("Yes") { _, _ ->
                finish()
            }
            .setNegativeButton("No", null)
        alertDialog.show()
    }

    //************************* Sharing App Link *******************************//

    fun ShareButton() {
        // An implicit ACTION_SEND with type text/plain, so any installed app that accepts plain
        // text can receive it.
        val shareIntent = Intent(Intent.ACTION_SEND)
        val appName = getString(R.string.app_name)
        shareIntent.type = "text/plain"
        // Built from packageName, so the link always ends in id= followed by the installed
        // application id, and a build with a different id shares its own listing.
        val shareMessage = "https://play.google.com/store/apps/details?id=$packageName"
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, appName)
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
        // createChooser shows the app picker on every share instead of letting a saved default app
        // take the intent. "Share via" is the picker's title.
        startActivity(Intent.createChooser(shareIntent, "Share via"))
    }


    //****************** Rating Dialoge Method ******************//

    fun RateAlert() {
        val appName = getString(R.string.app_name)
        // A two-button dialog: nothing is opened unless Rate It is pressed, and Cancel only closes
        // it.
        AlertDialog.Builder(this)
            .setIcon(android.R.drawable.ic_dialog_alert)
            .setTitle(appName)
            .setMessage(getString(R.string.rate_app_message))
            .setPositiveButton("Rate It") { _, _ ->
//************************* Play Store Rating System *********************************//
                val intent = Intent(Intent.ACTION_VIEW)
                // The market: scheme is opened by whichever store app handles it. If none is
                // installed, the same page opens on the web instead.
                intent.data = Uri.parse("market://details?id=$packageName")
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // Reuses the same Intent object, replacing only its data and keeping the
                    // ACTION_VIEW action.
                    intent.data = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                    startActivity(intent)
                }
            }
            .setNegativeButton("Cancel", null).show()
    }


    private fun setupSmoothBottomMenu() {
        // The PopupMenu is never shown. With a null anchor it serves only to inflate menu_bottom
        // into a Menu object that can be handed to the bottom bar.
        val popupMenu = PopupMenu(this, null)
        popupMenu.inflate(R.menu.menu_bottom)

        val menu = popupMenu.menu
        val bottomBar = binding.bottomBar
        // Passes the inflated items and the shared nav controller to the view with id bottomBar
        // from the binding, so the activity layout must contain that view.
        bottomBar.setupWithNavController(menu, navController)
    }

    override fun onSupportNavigateUp(): Boolean {
       // navigateUp returns false when there is nothing to go up to, for example at the start
       // destination, and in that case the superclass handles the up action.
       return navController.navigateUp() || super.onSupportNavigateUp()
    }


    //********************* Method To open Webview Acitvity ****************************//
    fun etemaaddaily(view: View) {
        // An explicit Intent that names the WebViewsNews class, so it is delivered to that
        // activity without any intent filter matching.
        val intent=Intent(this, WebViewsNews::class.java)
        // Every handler uses the same extra key, NewsLink, and the receiving activity must read
        // exactly this key. The string is passed as written, scheme included, so http and https
        // links reach it unchanged.
        intent.putExtra("NewsLink","http://www.etemaaddaily.com/")
        // Each tap starts a new WebViewsNews instance on top of this activity.
        startActivity(intent)
    }
    fun inquilab(view: View) {
        val intent=Intent(this, WebViewsNews::class.java)
        intent.putExtra("NewsLink","https://www.inquilab.com/")
        startActivity(intent)
    }
    fun siasat(view: View) {
        val intent=Intent(this, WebViewsNews::class.java)
        intent.putExtra("NewsLink","https://urdu.siasat.com/")
        startActivity(intent)
    }
    fun urdutimesdaily(view: View) {
        val intent=Intent(this, WebViewsNews::class.java)
        intent.putExtra("NewsLink","https://www.urdutimesdaily.com/")
        startActivity(intent)
    }
    fun sahafat(view: View) {
        val intent=Intent(this, WebViewsNews::class.java)
        intent.putExtra("NewsLink","http://sahafat.in/")
        startActivity(intent)
    }
    fun roznamasahara(view: View) {
        val intent=Intent(this, WebViewsNews::class.java)
        intent.putExtra("NewsLink","https://roznamasahara.com/")
        startActivity(intent)
    }
    fun sahilonline(view: View) {
        val intent=Intent(this, WebViewsNews::class.java)
        intent.putExtra("NewsLink","https://www.sahilonline.net/")
        startActivity(intent)
    }
    fun dailyhindustanexpress(view: View) {
        val intent=Intent(this, WebViewsNews::class.java)
        intent.putExtra("NewsLink","https://www.dailyhindustanexpress.com/")
        startActivity(intent)
    }
    fun kashmiruzma(view: View) {
        val intent=Intent(this, WebViewsNews::class.java)
        intent.putExtra("NewsLink","https://kashmiruzma.net/")
        startActivity(intent)
    }
    fun aurangabadtimes(view: View) {
        val intent=Intent(this, WebViewsNews::class.java)
        intent.putExtra("NewsLink","https://aurangabadtimes.net/")
        startActivity(intent)
    }
    fun avadhnama(view: View) {
        val intent=Intent(this, WebViewsNews::class.java)
        intent.putExtra("NewsLink","https://avadhnama.com/")
        startActivity(intent)
    }
    fun taasir(view: View) {
        val intent=Intent(this, WebViewsNews::class.java)
        intent.putExtra("NewsLink","https://taasir.com/")
        startActivity(intent)
    }
    fun siyasitaqdeer(view: View) {
        val intent=Intent(this, WebViewsNews::class.java)
        intent.putExtra("NewsLink","http://www.siyasitaqdeer.com/")
        startActivity(intent)
    }
    fun jadidkhabar(view: View) {
        val intent=Intent(this, WebViewsNews::class.java)
        intent.putExtra("NewsLink","http://www.jadidkhabar.com/")
        startActivity(intent)
    }
    fun hindsamachar(view: View) {
        val intent=Intent(this, WebViewsNews::class.java)
        intent.putExtra("NewsLink","http://epaper.hindsamachar.in/")
        startActivity(intent)
    }
    fun farooquitanzeem(view: View) {
        val intent=Intent(this, WebViewsNews::class.java)
        intent.putExtra("NewsLink","http://www.farooquitanzeem.com/")
        startActivity(intent)
    }
    fun anwareqaum(view: View) {
        val intent=Intent(this, WebViewsNews::class.java)
        // Unlike most entries, this link names a page path rather than the site root; it is still
        // passed on without any change.
        intent.putExtra("NewsLink","http://www.anwareqaum.com/home_urdu.html")
        startActivity(intent)
    }
    fun siyasiufuque(view: View) {
        val intent=Intent(this, WebViewsNews::class.java)
        intent.putExtra("NewsLink","http://www.siyasiufuque.com/")
        startActivity(intent)
    }
    fun saeban(view: View) {
        val intent=Intent(this, WebViewsNews::class.java)
        intent.putExtra("NewsLink","http://www.saeban.in/")
        startActivity(intent)
    }
    fun dailyaag(view: View) {
        val intent=Intent(this, WebViewsNews::class.java)
        intent.putExtra("NewsLink","http://dailyaag.com/phase2/")
        startActivity(intent)
    }
    fun baseeratonline(view: View) {
        val intent=Intent(this, WebViewsNews::class.java)
        intent.putExtra("NewsLink","https://www.baseeratonline.com/")
        startActivity(intent)
    }
    fun dailysalar(view: View) {
        val intent=Intent(this, WebViewsNews::class.java)
        intent.putExtra("NewsLink","https://www.dailysalar.com/")
        startActivity(intent)
    }
    fun aalmiakhbar(view: View) {
        val intent=Intent(this, WebViewsNews::class.java)
        intent.putExtra("NewsLink","https://aalmiakhbar.com/")
        startActivity(intent)
    }
    fun hamaramaqsad(view: View) {
        val intent=Intent(this, WebViewsNews::class.java)
        intent.putExtra("NewsLink","http://hamaramaqsad.com/home.htm")
        startActivity(intent)
    }
    fun urdutahzeeb(view: View) {
        val intent=Intent(this, WebViewsNews::class.java)
        intent.putExtra("NewsLink","https://urdutahzeeb.com/")
        startActivity(intent)
    }
    fun asiaexpress(view: View) {
        val intent=Intent(this, WebViewsNews::class.java)
        intent.putExtra("NewsLink","http://asiaexpress.co.in/")
        startActivity(intent)
    }
    fun rehbar(view: View) {
        val intent=Intent(this, WebViewsNews::class.java)
        intent.putExtra("NewsLink","http://rehbar.in/")
        startActivity(intent)
    }
    fun asiatimes(view: View) {
        val intent=Intent(this, WebViewsNews::class.java)
        intent.putExtra("NewsLink","https://asiatimes.co.in/")
        startActivity(intent)
    }
    fun daurejadeed(view: View) {
        val intent=Intent(this, WebViewsNews::class.java)
        intent.putExtra("NewsLink","http://www.daurejadeed.com/")
        startActivity(intent)
    }
    fun harpalonline(view: View) {
        val intent=Intent(this, WebViewsNews::class.java)
        intent.putExtra("NewsLink","https://harpalonline.com/")
        startActivity(intent)
    }
    fun roznama(view: View) {
        val intent=Intent(this, WebViewsNews::class.java)
        intent.putExtra("NewsLink","http://www.roznama.co.in/")
        startActivity(intent)
    }
    fun teesriduniya(view: View) {
        val intent=Intent(this, WebViewsNews::class.java)
        intent.putExtra("NewsLink","http://www.teesriduniya.in/")
        startActivity(intent)
    }
    fun hamarasamajdaily(view: View) {
        val intent=Intent(this, WebViewsNews::class.java)
        intent.putExtra("NewsLink","https://hamarasamajdaily.com/")
        startActivity(intent)
    }
    fun merawatandaily(view: View) {
        val intent=Intent(this, WebViewsNews::class.java)
        intent.putExtra("NewsLink","http://epaper.merawatandaily.com/")
        startActivity(intent)
    }
    fun hindnews(view: View) {
        val intent=Intent(this, WebViewsNews::class.java)
        intent.putExtra("NewsLink","https://hindnews.co.in")
        startActivity(intent)
    }
    fun rabtatimes(view: View) {
        val intent=Intent(this, WebViewsNews::class.java)
        intent.putExtra("NewsLink","https://rabtatimes.com/")
        startActivity(intent)
    }
    fun sachkiawaz(view: View) {
        val intent=Intent(this, WebViewsNews::class.java)
        intent.putExtra("NewsLink","https://sachkiawaz.com/")
        startActivity(intent)
    }
    fun dawatnews(view: View) {
        val intent=Intent(this, WebViewsNews::class.java)
        intent.putExtra("NewsLink","https://dawatnews.net/")
        startActivity(intent)
    }
    fun hakikattimes(view: View) {
        val intent=Intent(this, WebViewsNews::class.java)
        intent.putExtra("NewsLink","https://www.hakikattimes.com/")
        startActivity(intent)
    }
    fun haqeeqattoday(view: View) {
        val intent=Intent(this, WebViewsNews::class.java)
        intent.putExtra("NewsLink","https://epaper.haqeeqattoday.com/")
        startActivity(intent)
    }
    fun bbc(view: View) {
        val intent=Intent(this, WebViewsNews::class.java)
        intent.putExtra("NewsLink","")
        startActivity(intent)
    }
    /**
     * The body is the same three steps as every other handler. Adding a source means adding
     * another public method of this shape with its own URL.
     */
    fun week(view: View) {
        val intent=Intent(this, WebViewsNews::class.java)
        intent.putExtra("NewsLink","https://www.theweek.in/")
        startActivity(intent)
    }
    fun rashtradeepika(view: View) {
        val intent=Intent(this, WebViewsNews::class.java)
        intent.putExtra("NewsLink","https://www.rashtradeepika.com/")
        startActivity(intent)
    }
    fun tribuneindia(view: View) {
        val intent=Intent(this, WebViewsNews::class.java)
        intent.putExtra("NewsLink","https://www.tribuneindia.com/")
        startActivity(intent)
    }
    fun telegraphindia(view: View) {
        val intent=Intent(this, WebViewsNews::class.java)
        intent.putExtra("NewsLink","https://www.telegraphindia.com/")
        startActivity(intent)
    }
    fun dailyindia(view: View) {
        val intent=Intent(this, WebViewsNews::class.java)
        intent.putExtra("NewsLink","http://www.dailyindia.com/")
        startActivity(intent)
    }
    fun dailypioneer(view: View) {
        val intent=Intent(this, WebViewsNews::class.java)
        intent.putExtra("NewsLink","https://www.dailypioneer.com/")
        startActivity(intent)
    }
    fun deccanherald(view: View) {
        val intent=Intent(this, WebViewsNews::class.java)
        intent.putExtra("NewsLink","https://www.deccanherald.com/")
        startActivity(intent)
    }
    fun asianage(view: View) {
        val intent=Intent(this, WebViewsNews::class.java)
        intent.putExtra("NewsLink","https://www.asianage.com/")
        startActivity(intent)
    }
    fun dnaindia(view: View) {
        val intent=Intent(this, WebViewsNews::class.java)
        intent.putExtra("NewsLink","https://www.dnaindia.com/")
        startActivity(intent)
    }
    fun starofmysore(view: View) {
        val intent=Intent(this, WebViewsNews::class.java)
        intent.putExtra("NewsLink","https://starofmysore.com/")
        startActivity(intent)
    }
    fun bangaloremirror(view: View) {
        val intent=Intent(this, WebViewsNews::class.java)
        intent.putExtra("NewsLink","https://bangaloremirror.indiatimes.com/")
        startActivity(intent)
    }
    fun deccanchronicle(view: View) {
        val intent=Intent(this, WebViewsNews::class.java)
        intent.putExtra("NewsLink","https://www.deccanchronicle.com/")
        startActivity(intent)
    }
    fun thehansindia(view: View) {
        val intent=Intent(this, WebViewsNews::class.java)
        intent.putExtra("NewsLink","https://www.thehansindia.com/")
        startActivity(intent)
    }
    fun newindianexpress(view: View) {
        val intent=Intent(this, WebViewsNews::class.java)
        intent.putExtra("NewsLink","https://www.newindianexpress.com/")
        startActivity(intent)
    }
    fun outlookindia(view: View) {
        val intent=Intent(this, WebViewsNews::class.java)
        intent.putExtra("NewsLink","https://www.outlookindia.com/")
        startActivity(intent)
    }
    fun reuters(view: View) {
        val intent=Intent(this, WebViewsNews::class.java)
        // The query string is part of the passed link and reaches WebViewsNews along with the rest
        // of it.
        intent.putExtra("NewsLink","https://www.reuters.com/?edition-redirect=in")
        startActivity(intent)
    }
    fun thestatesman(view: View) {
        val intent=Intent(this, WebViewsNews::class.java)
        intent.putExtra("NewsLink","https://www.thestatesman.com/")
        startActivity(intent)
    }
    fun tehelka(view: View) {
        val intent=Intent(this, WebViewsNews::class.java)
        intent.putExtra("NewsLink","http://tehelka.com/")
        startActivity(intent)
    }
    fun thehindu(view: View) {
        val intent=Intent(this, WebViewsNews::class.java)
        intent.putExtra("NewsLink","https://www.thehindu.com/")
        startActivity(intent)
    }
    fun thejasnews(view: View) {
        val intent=Intent(this, WebViewsNews::class.java)
        intent.putExtra("NewsLink","https://www.thejasnews.com/")
        startActivity(intent)
    }
    fun timesofindia(view: View) {
        val intent=Intent(this, WebViewsNews::class.java)
        intent.putExtra("NewsLink","http://timesofindia.indiatimes.com/ ")
        startActivity(intent)
    }
    fun news18(view: View) {
        val intent=Intent(this, WebViewsNews::class.java)
        intent.putExtra("NewsLink","https://tamil.news18.com/")
        startActivity(intent)
    }
    fun indiatimes(view: View) {
        val intent=Intent(this, WebViewsNews::class.java)
        intent.putExtra("NewsLink","https://www.indiatimes.com/")
        startActivity(intent)
    }
    fun indiatoday(view: View) {
        val intent=Intent(this, WebViewsNews::class.java)
        intent.putExtra("NewsLink","https://www.indiatoday.in/")
        startActivity(intent)
    }
    fun thebridgechronicle(view: View) {
        val intent=Intent(this, WebViewsNews::class.java)
        intent.putExtra("NewsLink","https://www.thebridgechronicle.com/")
        startActivity(intent)
    }
    /**
     * The last handler follows the same shape: an explicit Intent, a NewsLink extra, then
     * startActivity.
     */
    fun hindustantimes(view: View) {
        val intent=Intent(this, WebViewsNews::class.java)
        intent.putExtra("NewsLink","https://www.hindustantimes.com/")
        startActivity(intent)
    }
}
