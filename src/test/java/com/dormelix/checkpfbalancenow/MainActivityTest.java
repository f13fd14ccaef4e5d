/*
 * Drives MainActivity under Robolectric: both buttons must fit inside their parent, the call
 * button must dial a fixed number and open BalanceScreen only on the first off-hook state, and the
 * SMS button must send a fixed text, toast, then open BalanceScreen.
 */
package com.dormelix.checkpfbalancenow;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSmsManager.TextSmsParams;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    /**
     * Takes the next recorded started-activity intent and returns its target class name, or null
     * if none; each call consumes one intent, so later asserts see only newer starts.
     */
    private String nextStarted() {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void showsBothButtonsOnScreen() {
        for (int id : new int[] {R.id.call_now, R.id.sms_now}) {
            View button = activity.findViewById(id);
            assertTrue(button.isShown() && button.getHeight() > 0);
            // Bottom edge no greater than the parent's height means the button is not pushed past
            // the screen.
            assertTrue(button.getBottom() <= ((View) button.getParent()).getHeight());
        }
    }

    @Test
    public void callDialsAndOpensBalanceScreenWhenOffHook() {
        activity.findViewById(R.id.call_now).performClick();
        // Consuming the dial intent here keeps it out of the nextStarted checks below.
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:01122901406", call.getDataString());

        TelephonyManager phone = activity.getSystemService(TelephonyManager.class);
        // IDLE must start nothing, the switch to OFFHOOK opens BalanceScreen, and a repeated
        // OFFHOOK starts nothing more, so the reaction happens once.
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE);
        assertNull(nextStarted());
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        assertEquals(BalanceScreen.class.getName(), nextStarted());
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        assertNull(nextStarted());
    }

    @Test
    public void smsSendsTextAndOpensBalanceScreen() {
        activity.findViewById(R.id.sms_now).performClick();
        TextSmsParams sms = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
        assertEquals("7738299899", sms.getDestinationAddress());
        assertEquals("EPFOHO UAN ENG", sms.getText());
        assertEquals("Message Sent", ShadowToast.getTextOfLatestToast());
        assertEquals(BalanceScreen.class.getName(), nextStarted());
    }
}
