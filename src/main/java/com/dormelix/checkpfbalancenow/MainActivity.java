/*
 * Main screen with two actions that both lead to BalanceScreen: placing a phone call, or sending a
 * fixed SMS text. onCreate initialises the ad SDK, loads a banner and builds callStateListener
 * before wiring up the buttons. The call button starts ACTION_CALL and then registers the
 * listener, which opens BalanceScreen once the phone goes off-hook and then unregisters itself.
 * The SMS button sends the text and opens BalanceScreen straight away. onDestroy unregisters the
 * listener so that call-state events stop reaching this activity.
 */
package com.dormelix.checkpfbalancenow;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.telephony.PhoneStateListener;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class MainActivity extends AppCompatActivity {

    /**
     * Shared by initializeCallStateListener, which creates it, the call button, which registers
     * it, and onDestroy, which unregisters it.
     */
    private PhoneStateListener callStateListener;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);



        // Runs before the buttons are wired up, so callStateListener already exists by the time
        // the call button can register it.
        initializeCallStateListener();

        findViewById(R.id.call_now).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent callIntent = new Intent(Intent.ACTION_CALL);
                    callIntent.setData(Uri.parse("tel:01122901406"));
                    startActivity(callIntent);

                    TelephonyManager telephonyManager = (TelephonyManager)  getSystemService(Context.TELEPHONY_SERVICE);
                    // Registered only after the call has been started, so the listener reacts to
                    // this call's state changes.
                    telephonyManager.listen(callStateListener, PhoneStateListener.LISTEN_CALL_STATE);

                } catch (Exception e) {
                    // Any failure, such as a missing call permission, is shown as a toast instead
                    // of ending the app.
                    Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_LONG).show();
                }
            }
        });

        findViewById(R.id.sms_now).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    SmsManager smsManager = SmsManager.getDefault();
                    // Both PendingIntent arguments are null, so there is no sent or delivery
                    // callback, and the toast and screen switch below happen once the send is
                    // handed off, not once it is confirmed.
                    smsManager.sendTextMessage("7738299899", null, "EPFOHO UAN ENG", null, null);
                    Toast.makeText(getApplicationContext(), "Message Sent", Toast.LENGTH_LONG).show();

                    Intent balanceScreenIntent = new Intent(MainActivity.this, BalanceScreen.class);
                    startActivity(balanceScreenIntent);

                } catch (Exception ex) {
                    Toast.makeText(getApplicationContext(), ex.getMessage().toString(), Toast.LENGTH_LONG).show();
                    ex.printStackTrace();
                }
            }
        });
    }

    private void initializeCallStateListener() {

        final TelephonyManager phoneManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        callStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                // Only OFFHOOK triggers anything; IDLE and RINGING are ignored.
                if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                    // Unregisters before navigating so that later OFFHOOK events from the same
                    // call do not open BalanceScreen again.
                    phoneManager.listen(this, PhoneStateListener.LISTEN_NONE);

                    Intent balanceScreenIntent = new Intent(MainActivity.this, BalanceScreen.class);
                    startActivity(balanceScreenIntent);

                }
            }
        };
    }

    @Override
    protected void onDestroy() {
        ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).listen(callStateListener, PhoneStateListener.LISTEN_NONE);
        super.onDestroy();
    }


}
