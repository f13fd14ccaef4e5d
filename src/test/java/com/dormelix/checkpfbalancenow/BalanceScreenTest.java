/*
 * Drives BalanceScreen under Robolectric, checking the banner, the instructions loaded into the
 * WebView, and which interstitial ad unit shows on the thanks button and on back.
 */
package com.dormelix.checkpfbalancenow;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BalanceScreenTest {

    /**
     * JUnit builds a new instance for each test, so each test gets its own activity, already
     * created, started and resumed.
     */
    private final BalanceScreen screen = Robolectric.setupActivity(BalanceScreen.class);

    @Test
    public void showsBannerAndInstructions() {
        assertTrue(screen.findViewById(R.id.adView).isShown());
        WebView info = screen.findViewById(R.id.info_tv);
        assertTrue(shadowOf(info).getLastLoadData().data.contains("You should have the UAN"));
    }

    @Test
    public void thanksShowsSecondInterstitialOnceLoaded() {
        screen.findViewById(R.id.thanks).performClick();
        // The stub ad becomes loaded only in a posted main-looper task, so idling runs it; the
        // shown ad appears as a toast of its unit id.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screen.getString(R.string.int_2), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backShowsFirstInterstitialAndCloses() {
        screen.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screen.getString(R.string.int_1), ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }
}
