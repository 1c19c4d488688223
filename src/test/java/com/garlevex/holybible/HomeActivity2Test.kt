/*
 * Robolectric Compose tests of the home screen. Each card, bar icon and the banner is tapped by
 * its text or content description, and the intent it starts is checked. noFirstLaunch clears the
 * application flag first so taps go straight to their screens. The last test leaves the flag set
 * and follows the first action through AdsActivity and back.
 */
package com.garlevex.holybible

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.dorrerex.ads.AdsActivity
import com.dorrerex.ads.Interstitial
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1600dp-h800dp") // wide enough for the LazyRow to lay out all five cards
class HomeActivity2Test {
    @get:Rule
    val rule = createAndroidComposeRule<HomeActivity2>()

    /**
     * waitForIdle lets Compose run the click handler, then this returns the next intent the
     * activity started, or null if none.
     */
    private fun tap(node: SemanticsNodeInteraction): Intent {
        node.performClick()
        rule.waitForIdle()
        return shadowOf(rule.activity).nextStartedActivity
    }

    private fun tapText(text: String) = tap(rule.onNodeWithText(text))

    private fun noFirstLaunch() {
        (rule.activity.application as QuoteApplication).isFirstLaunch = false
    }

    @Test
    fun cardsOpenTheirScreens() {
        noFirstLaunch()
        val random = tapText("Read chapter")
        assertEquals(QuoteDetailsActivity::class.java.name, random.component!!.className)
        // The random-chapter card opens the details screen with quote_id 0.
        assertEquals(0, random.getIntExtra("quote_id", -1))
        for ((card, tab) in listOf("A to Z" to "Quotes", "Read Favorites" to "Fav", "Read Books" to "Sport", "Read chapters" to "Author")) {
            val intent = tapText(card)
            assertEquals(MainActivity::class.java.name, intent.component!!.className)
            // The card text is the assertion message, so a failure names the card.
            assertEquals(card, tab, intent.getStringExtra("tab"))
        }
    }

    @Test
    fun barsAndBannerOpenTheirLinks() {
        noFirstLaunch()
        val a = rule.activity
        assertEquals(SettingsActivity::class.java.name, tap(rule.onNodeWithContentDescription("Settings")).component!!.className)
        val rate = tap(rule.onNodeWithContentDescription("Rate"))
        assertEquals(Intent.ACTION_VIEW, rate.action)
        assertEquals("market://details?id=" + a.getString(R.string.package_name), rate.dataString)
        val more = tap(rule.onNodeWithContentDescription("More Apps"))
        assertEquals(Intent.ACTION_VIEW, more.action)
        assertEquals(a.getString(R.string.more_apps_url), more.dataString)
        val contact = tap(rule.onNodeWithContentDescription("Contact Us"))
        assertEquals(Intent.ACTION_SENDTO, contact.action)
        assertEquals("mailto", contact.data!!.scheme)
        assertEquals(a.getString(R.string.contact_email), contact.dataString)
        val banner = tapText("Brand NEW Bible App")
        assertEquals(Intent.ACTION_VIEW, banner.action)
        assertTrue(banner.dataString!!.startsWith("https://play.google.com/store/apps/details?id=com.garlevex.biblekjv&"))
    }

    @Test
    fun rateAndContactWithNoAppToOpenThemKeepTheHomeScreen() {
        noFirstLaunch()
        // checkActivities(true) makes startActivity fail when no activity matches, as with no
        // store or mail app installed. The home screen must stay open and start nothing.
        shadowOf(rule.activity.application).checkActivities(true)
        for (bar in listOf("Rate", "Contact Us")) {
            rule.onNodeWithContentDescription(bar).performClick()
            rule.waitForIdle()
        }
        assertFalse(rule.activity.isFinishing)
        assertNull(shadowOf(rule.activity).nextStartedActivity)
    }

    @Test
    fun firstActionGoesThroughTheInterstitial() {
        val home = rule.activity
        rule.onNodeWithText("A to Z").performClick()
        rule.waitForIdle()
        // With the first-launch flag still set, the tap starts AdsActivity for a result instead of
        // the list, passing the ad unit id from resources.
        val adsIntent = shadowOf(home).nextStartedActivityForResult.intent
        assertEquals(AdsActivity::class.java.name, adsIntent.component!!.className)
        assertEquals(home.getString(R.string.interstitial_ad_unit_id), adsIntent.getStringExtra("interstitial.ad.unit.extra"))

        val ads = Robolectric.buildActivity(AdsActivity::class.java, adsIntent).setup().get()
        // Idles the main looper so the ad's load and dismiss callbacks run. The activity should
        // then be finishing with RESULT_OK and a stored display time.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ads.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(ads).resultCode)
        assertTrue(Interstitial.getDisplayTime(ads) > 0)

        // Feeding the result back makes the home screen start the screen it held back,
        // MainActivity on the Quotes tab. The later Settings tap then opens directly.
        shadowOf(home).receiveResult(adsIntent, shadowOf(ads).resultCode, shadowOf(ads).resultIntent)
        val pending = shadowOf(home).nextStartedActivity
        assertEquals(MainActivity::class.java.name, pending.component!!.className)
        assertEquals("Quotes", pending.getStringExtra("tab"))
        assertEquals(SettingsActivity::class.java.name, tap(rule.onNodeWithContentDescription("Settings")).component!!.className)
    }
}
