/*
 * Drives the splash, home, how-to-use and toast screens under Robolectric, with the main looper
 * paused so that each test moves it on through idle, idleFor or frames. Small helpers build a
 * set-up HomeActivity, grant the media permissions, click dialog buttons, pick the next real
 * screen out of the recorded intents and search view trees by text. Within one test,
 * SharedPreferences written by one launch shape the next launch, such as the first-time flag and
 * the premium dialog. Static fields on the ads and billing objects are set in place and restored
 * in finally blocks. After home() the tests either dismiss or use the premium dialog that a first
 * launch shows.
 */
package com.melveza.vidme.videodownloader.allvideodownloader

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.GravityCompat
import com.github.paolorotolo.appintro.AppIntro2Fragment
import com.google.firebase.database.FirebaseDatabase
import com.melveza.vidme.videodownloader.allvideodownloader.activities.*
import com.melveza.vidme.videodownloader.allvideodownloader.ads.VideoDowloaderAppBillingHelper
import com.melveza.vidme.videodownloader.allvideodownloader.ads.VideoDownloaderAppMyAppAds
import com.melveza.vidme.videodownloader.allvideodownloader.utils.PreferenceUtil
import com.melveza.vidme.videodownloader.allvideodownloader.utils.UtilityClass
import dev.epegasus.billinginapppurchases.BillingManager
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The splash's two faces, Home, How to use and the custom toasts. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * A getter rather than a stored value, so each read returns the application Robolectric set up
     * for the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs every task already due on the paused main looper without moving its clock; posts with a
     * delay stay queued, which is why some tests use idleFor instead.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Creates, starts and resumes HomeActivity, then drains the looper so posted work such as the
     * first-launch premium dialog has run before the caller looks.
     */
    private fun home(): HomeActivity = Robolectric.buildActivity(HomeActivity::class.java).setup().get().also { idle() }

    /**
     * Grants both media permissions at application level; tests that skip this see a permission
     * request instead of the next screen.
     */
    private fun grantMedia() = shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES)

    /**
     * Clicks a view inside this dialog and drains the looper; if the id is not in the dialog's
     * layout, findViewById returns null and the call throws.
     */
    private fun Dialog.click(id: Int) { findViewById<View>(id).performClick(); idle() }

    /** The next screen started, past the permission requests Robolectric records as started intents. */
    private fun nextScreen(activity: Activity): Intent? = generateSequence { shadowOf(activity).nextStartedActivity }
        .firstOrNull { it.action != "android.content.pm.action.REQUEST_PERMISSIONS" }

    /** Runs ~0.6 s of frames; a drawer only slides while its view is drawn. */
    private fun frames(view: View) = repeat(40) {
        // Each step moves the clock 16 ms, about one frame, so the 40 steps cover 640 ms of
        // animation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        // The bitmap takes the view's current size, so the view must already be laid out: a width
        // or height of 0 makes createBitmap throw.
        view.draw(Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)))
    }

    /** All views under root that show exactly this text. */
    private fun views(root: View, text: String): List<TextView> = when {
        // A TextView matches only when its whole text equals the string, so partial text does not
        // count; Buttons are TextViews, so labelled buttons such as Snackbar actions are found
        // too.
        root is TextView && root.text.toString() == text -> listOf(root)
        // Groups recurse into their children in child order, so matches come back depth-first.
        root is ViewGroup -> (0 until root.childCount).flatMap { views(root.getChildAt(it), text) }
        else -> emptyList()
    }

    /**
     * The first splash launch is expected to show the privacy link and to store the firstTime flag
     * once the continue area is tapped. A second launch reads that flag and shows Continue with
     * the link hidden. The last part checks the shared ratio counter against user_ratio.
     */
    @Test
    fun splashFirstAndLaterRunsAndRatioCounter() {
        val first = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // 12 s of looper time lets every delayed step of the splash run before its views are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12))
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.textView6).visibility)
        first.findViewById<View>(R.id.textView6).performClick()
        // The privacy link is expected as a VIEW intent to an https address, not as another screen
        // of the app.
        val privacy = shadowOf(first).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, privacy.action)
        assertEquals("https", privacy.data!!.scheme)
        first.findViewById<View>(R.id.constraintLayout).performClick()
        // The flag lives in the "value" preferences file; the later launch below reads the same
        // application's preferences, and that is what gives it the returning-user face.
        assertEquals("1", app.getSharedPreferences("value", Context.MODE_PRIVATE).getString("firstTime", null))

        val later = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12))
        assertEquals("Continue", later.findViewById<TextView>(R.id.textView5).text.toString())
        assertEquals(View.GONE, later.findViewById<View>(R.id.textView6).visibility)

        // ratio counter with user_ratio 3: 1 -> 2 -> 3 -> back to 1, each value written to the database
        VideoDownloaderAppMyAppAds.ratio_counter = 1
        VideoDownloaderAppMyAppAds.user_ratio = 3
        // The path the counter update is expected to write to; each pass compares the stored value
        // with the in-memory counter.
        val stored = FirebaseDatabase.getInstance().getReference("VideoDownloaderApp").child("RealIds").child("ratio_counter")
        for (expected in listOf(2, 3, 1)) {
            later.counterUpdateFromFirebase()
            assertEquals(expected, VideoDownloaderAppMyAppAds.ratio_counter)
            assertEquals(expected, stored.getValue())
        }
    }

    /**
     * The first home launch is expected to show a premium dialog. Buy now closes it, and because
     * no purchase completes, the billing helper still reports unpaid and the premium icon stays
     * enabled. A second launch must not show the dialog again.
     */
    @Test
    fun homePremiumDialogOnFirstLaunchOnlyAndPurchaseStaysUnpaid() {
        val home = home()
        // getLatestDialog is global to the test, so the second launch below is judged by whether a
        // newer dialog has replaced this one.
        val premium = ShadowDialog.getLatestDialog()
        assertTrue(premium.isShowing)
        premium.click(R.id.buyNow)
        assertFalse(premium.isShowing)
        // A separate helper on the same activity is asked, so the answer has to come from shared
        // state rather than from the dialog's own objects.
        assertTrue(VideoDowloaderAppBillingHelper(home).isNotAdPurchased)
        // makePurchase's callback: not purchased -> the premium icon stays available
        assertTrue(home.bindingHome.ivPremium.isEnabled)

        // Second launch in the same test, reading the state the first launch left behind.
        home()
        assertSame("no premium dialog on a later launch", premium, ShadowDialog.getLatestDialog())
    }

    /**
     * With purchases answered as bought, Buy now is expected to flip the stored state to paid and
     * disable the premium icon, and a later launch's billing query must report paid again.
     */
    @Test
    fun billingAnswersAreStoredAndUnpaidKeepsThePremiumIcon() {
        val home = home()
        val billing = VideoDowloaderAppBillingHelper(home)
        assertTrue("unpaid: the premium icon opens the dialog", home.bindingHome.ivPremium.isEnabled)
        assertTrue(billing.isNotAdPurchased)
        // While this flag is true, purchase answers come back as bought; the finally block clears
        // it so later tests see unpaid again.
        BillingManager.purchasedForTests = true
        try {
            // The dialog clicked is the premium dialog from this test's own home() call, still
            // open.
            ShadowDialog.getLatestDialog().click(R.id.buyNow) // Buy now's answer
            assertFalse(billing.isNotAdPurchased)
            assertFalse(home.bindingHome.ivPremium.isEnabled)
            // Overwrites the stored answer, so the check after the next launch can only pass if
            // that launch's billing query writes paid back.
            billing.setBillingPreferences(false)
            home() // initBilling's answer on the next launch
            assertFalse(billing.isNotAdPurchased)
        } finally {
            BillingManager.purchasedForTests = false
        }
    }

    /**
     * With media granted, the drawer opens and closes from its button. Each source entry is
     * expected to open TwitterActivity and store its source name in PreferenceUtil, while
     * Downloads and How to use open their own screens.
     */
    @Test
    fun drawerSourcesAndMenuOpenTheirScreens() {
        // Granted first, so the source entries go straight to their screen instead of stopping at
        // a permission request as in the denied test below.
        grantMedia()
        val home = home()
        ShadowDialog.getLatestDialog().dismiss()
        home.bindingHome.ivDrawer.performClick()
        // The drawer state settles only after frames are drawn; checking right after the click
        // would still see the old state.
        frames(home.window.decorView)
        assertTrue(home.bindingHome.drawer.isDrawerOpen(GravityCompat.START))
        home.bindingHome.ivDrawer.performClick()
        frames(home.window.decorView)
        assertFalse(home.bindingHome.drawer.isDrawerOpen(GravityCompat.START))

        val b = home.bindingHome
        // Pairs each drawer entry with the source name it should store; null marks entries that
        // open a fixed screen instead.
        val targets = listOf(
            b.tvTwitter to "Twitter", b.tvVimeo to "Vimeo", b.tvFacebook to "Facebook", b.tvSnack to "Snack",
            b.tvDownloads to null, b.tvHowToUse to null)
        for ((view, source) in targets) {
            view.performClick()
            idle()
            // nextScreen skips the recorded permission requests; the !! fails the test if a click
            // started nothing.
            val next = nextScreen(home)!!.component!!.className
            when {
                source != null -> {
                    assertEquals(TwitterActivity::class.java.name, next)
                    assertEquals(source, PreferenceUtil.getSelectedFragment())
                }
                // Identity comparison tells apart the two entries that have a null source.
                view === b.tvDownloads -> assertEquals(MyDownloadActivity::class.java.name, next)
                else -> assertEquals(HowUseActivity::class.java.name, next)
            }
        }
    }

    /**
     * Without the media permissions, a source click is expected to request them with code 8 and
     * open nothing. The test then feeds denied results to onRequestPermissionsResult by hand and
     * finds the Snackbars by their text.
     */
    @Test
    fun deniedPermissionsBlockTheSourceAndShowSnackbars() {
        val home = home()
        ShadowDialog.getLatestDialog().dismiss()
        home.bindingHome.tvTwitter.performClick()
        idle()
        assertNull("no screen opens without the media permissions", nextScreen(home))
        // lastRequestedPermission keeps only the latest request, so its code is the one from the
        // source click.
        assertEquals(8, shadowOf(home).lastRequestedPermission.requestCode)

        val denied = getString(R.string.permissions_denied)
        val content = home.findViewById<View>(android.R.id.content)
        // code 7, no rationale: an indefinite Snackbar whose action opens the app's settings page
        home.onRequestPermissionsResult(7, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()
        // Exactly one denial message in the content view after the first denial.
        assertEquals(1, views(content, denied).size)
        // single() also fails if the settings action is missing or shown twice.
        views(content, getString(R.string.action_settings)).single().performClick()
        val settings = nextScreen(home)!!
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        // The package: data URI points the settings page at this app.
        assertEquals("package:${home.packageName}", settings.dataString)

        // code 8, rationale allowed: a short Snackbar whose action asks again
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES, true)
        home.onRequestPermissionsResult(8, arrayOf(Manifest.permission.READ_MEDIA_VIDEO), intArrayOf(PackageManager.PERMISSION_DENIED))
        // Lets a second of posted work and animation run before the tree is searched; after two
        // denials the content view must still hold only one denial message.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(1, views(content, denied).size)
        val grant = views(content, getString(R.string.action_grant)).single()
        // The current request is kept so the next check can prove that the Grant action made a new
        // request.
        val before = shadowOf(home).lastRequestedPermission
        grant.performClick()
        assertNotSame(before, shadowOf(home).lastRequestedPermission)
        assertEquals(8, shadowOf(home).lastRequestedPermission.requestCode)
    }

    /**
     * With no star chosen, Submit only toasts and keeps the dialog open. The third image, labelled
     * fair, thanks the user and closes without leaving the app. The fourth image opens the store
     * page for this package.
     */
    @Test
    fun rateUsBranches() {
        val home = home()
        ShadowDialog.getLatestDialog().dismiss()
        home.bindingHome.tvRateUs.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.click(R.id.consubmitt)
        assertEquals("Choose rating first", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
        dialog.click(R.id.img3)
        assertEquals(getString(R.string.rating_fair), dialog.findViewById<TextView>(R.id.textView19).text.toString())
        dialog.click(R.id.consubmitt)
        assertEquals("Thanks for the feedback", ShadowToast.getTextOfLatestToast())
        assertFalse(dialog.isShowing)
        // The fair rating stays inside the app: no activity was started.
        assertNull(shadowOf(home).nextStartedActivity)

        home.bindingHome.tvRateUs.performClick()
        idle()
        val again = ShadowDialog.getLatestDialog()
        again.click(R.id.img4)
        again.click(R.id.consubmitt)
        val store = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The store page is addressed by a market: URI carrying this package's name.
        assertEquals("market://details?id=${home.packageName}", store.dataString)
        assertFalse(again.isShowing)
    }

    /**
     * Back is expected to ask first in a dialog: No closes the dialog and keeps the activity, Yes
     * finishes it.
     */
    @Test
    fun backAsksBeforeLeaving() {
        val home = home()
        ShadowDialog.getLatestDialog().dismiss()
        // onBackPressed is called directly, and the dialog appears only after the looper drains.
        home.onBackPressed()
        idle()
        val exit = ShadowDialog.getLatestDialog()
        exit.click(R.id.btnNo)
        assertFalse(exit.isShowing)
        assertFalse(home.isFinishing)
        home.onBackPressed()
        idle()
        // The second back shows a new exit dialog, so the latest one is clicked.
        ShadowDialog.getLatestDialog().click(R.id.yesCancel)
        assertTrue(home.isFinishing)
    }

    /**
     * Walks the intro with its NEXT button until the button hides on the last slide, collecting
     * the fragment shown each time; five different AppIntro2Fragment slides are expected. DONE on
     * the last slide, or SKIP on the first, opens HomeActivity.
     */
    @Test
    fun howToUseShowsFiveSlidesAndSkipOrDoneGoHome() {
        val intro = Robolectric.buildActivity(HowUseActivity::class.java).setup().get()
        idle()
        val root = intro.window.decorView
        // single() assumes the intro's manager holds one fragment at a time.
        val slides = mutableListOf(intro.supportFragmentManager.fragments.single())
        // Buttons are found by their on-screen labels NEXT, DONE and SKIP, so these lookups depend
        // on that exact text.
        while (views(root, "NEXT").single().visibility == View.VISIBLE) {
            views(root, "NEXT").single().performClick()
            idle()
            slides += intro.supportFragmentManager.fragments.single()
        }
        // distinct() rejects the same fragment being collected twice, so five means five different
        // slides.
        assertEquals(5, slides.distinct().size)
        assertTrue(slides.all { it is AppIntro2Fragment })
        views(root, "DONE").single().performClick()
        assertEquals(HomeActivity::class.java.name, shadowOf(intro).nextStartedActivity.component!!.className)
        assertTrue(intro.isFinishing)

        // A second intro, skipped straight from its first slide.
        val skipped = Robolectric.buildActivity(HowUseActivity::class.java).setup().get()
        views(skipped.window.decorView, "SKIP").single().performClick()
        assertEquals(HomeActivity::class.java.name, shadowOf(skipped).nextStartedActivity.component!!.className)
    }

    /**
     * Each of the three toast layouts is expected to show the given text at the bottom of the
     * screen with a y offset of 300.
     */
    @Test
    fun customToastsShowTheMessageInEachLayout() {
        val activity = home()
        for (layout in listOf(R.layout.layout_success, R.layout.layouterror, R.layout.linknotworking)) {
            // The layout id is part of the message, so each pass checks its own text rather than
            // one left over from the previous pass.
            UtilityClass.showCustomToast(Toast(activity), "message $layout", activity, layout)
            assertEquals("message $layout", lastToastMessage())
            val toast = ShadowToast.getLatestToast()
            assertEquals(Gravity.BOTTOM, toast.gravity)
            assertEquals(300, toast.yOffset)
        }
    }

    /**
     * Resolves string resources through the application, so the tests compare against the same
     * text the screens load.
     */
    private fun getString(id: Int) = app.getString(id)
}
