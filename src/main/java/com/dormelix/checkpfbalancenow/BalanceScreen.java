/*
 * Shows a static bulleted list of HTML-formatted requirements in a WebView, with a banner ad and
 * interstitial ads. onCreate inflates the layout, starts the banner load and feeds html_tv to the
 * WebView. The thanks button and the back key each request an interstitial through
 * showInterstitial, each passing a different ad unit id from string resources. Every request
 * builds a fresh InterstitialAd that shows itself once it finishes loading, so no ad state is kept
 * between calls.
 */
package com.dormelix.checkpfbalancenow;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class BalanceScreen extends Activity{

    private WebView info_tv;
    String message_1 ="You should have the UAN\n"+
            "The UAN should be activated.\n"+
            "Your correct mobile number should be given at UAN portal. If not change the mobile number first.\n"+
            "You should call from the same mobile number which is given at UAN portal.";

    /**
     * Passed whole to loadData in onCreate, so editing this markup directly changes the list on
     * screen.
     */
    private String html_tv="<ul style=\"list-style-type: disc;\">\n" +
            "<li>\n" +
            "<h2><strong>You should have the UAN</strong></h2>\n" +
            "</li>\n" +
            "<li>\n" +
            "<h2><strong>The UAN should be <span id=\"IL_AD4\" class=\"IL_AD\">activated</span>.</strong></h2>\n" +
            "</li>\n" +
            "<li>\n" +
            "<h2><strong>Your correct mobile number should be given at UAN portal. If not change the mobile number first.</strong></h2>\n" +
            "</li>\n" +
            "<li>\n" +
            "<h2><strong>You should call or send sms from the same mobile number which is given at UAN portal.</strong></h2>\n" +
            "</li>\n" +
            "</ul>\n" +
            "<h2>&nbsp;</h2>";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.balance_screen);

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        info_tv= findViewById(R.id.info_tv);
        // The string is used as the page body, and the MIME type and encoding tell the WebView how
        // to parse it.
        info_tv.loadData(html_tv,"text/html","UTF-8");

        findViewById(R.id.thanks).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showInterstitial(getResources().getString(R.string.int_2));
            }
        });
    }

    @Override
    public void onBackPressed() {

        // The interstitial load only starts here and completes asynchronously, while
        // super.onBackPressed closes this screen without waiting for it.
        showInterstitial(getResources().getString(R.string.int_1));
        super.onBackPressed();
    }

    /**
     * Builds a new InterstitialAd on every call instead of reusing one, so repeated taps each
     * start their own independent load.
     */
    private void showInterstitial(String adUnitId){
        //Show Interstitial Ads
        final InterstitialAd mInterstitialAd = new InterstitialAd(BalanceScreen.this);
        mInterstitialAd.setAdUnitId(adUnitId);
        AdRequest adRequestnew = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequestnew);

        // The ad is shown only from onAdLoaded, after the isLoaded check, so a failed load shows
        // nothing and raises no error.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }
        });
    }


}
