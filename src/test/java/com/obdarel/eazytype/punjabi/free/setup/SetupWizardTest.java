/*
 * Walks the setup wizard through its two steps under Robolectric, faking the input-method state
 * instead of going through system settings. enableKeyboard lists the keyboard service as enabled
 * on the shadow InputMethodManager, and selectKeyboard writes the keyboard as the default input
 * method. Each test sets that state either before building the wizard or between a click and
 * idling the main looper. It then checks the visible step, the button states, the started intents
 * and the waiting threads. The policy screen is covered too: accepting stores a flag through
 * KeyboardUtils, and the link inside its text opens the policy content.
 */
package com.obdarel.eazytype.punjabi.free.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.provider.Settings;
import android.text.Layout;
import android.text.Spannable;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.obdarel.eazytype.punjabi.free.R;
import com.obdarel.eazytype.punjabi.free.views.morphingbutton.impl.LinearProgressButton;

import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import utils.KeyboardUtils;

@RunWith(RobolectricTestRunner.class)
public class SetupWizardTest {

    /**
     * The shared application context the helpers write input-method state and secure settings
     * into.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    private void enableKeyboard() {
        // This package and class name give the same component that selectKeyboard writes as the
        // default.
        ServiceInfo service = new ServiceInfo();
        service.packageName = context.getPackageName();
        service.name = "com.android.inputmethod.latin.LatinIME";
        InputMethodInfo info = new InputMethodInfo(service.packageName, service.name, "keyboard", null);
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Replaces the whole enabled list with just this keyboard.
        shadowOf(imm).setEnabledInputMethodInfoList(Collections.singletonList(info));
    }

    private void selectKeyboard() {
        // The component is stored in flattened form, the string form the default-input-method
        // setting holds.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD,
                new ComponentName(context.getPackageName(), "com.android.inputmethod.latin.LatinIME").flattenToShortString());
    }

    /**
     * Robolectric removes the intent it returns from the queue, so a second call returns null when
     * only one activity was started.
     */
    private static Intent nextActivity(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void opensOnStepOneWhileTheKeyboardIsNotEnabled() {
        SetupWizardActivity wizard = Robolectric.buildActivity(SetupWizardActivity.class).setup().get();

        assertEquals(View.VISIBLE, wizard.stepOneLayout.getVisibility());
        assertEquals(View.GONE, wizard.stepTwoLayout.getVisibility());
        // With nothing enabled, the select button is disabled and the enable button shows its
        // enable-keyboard label.
        assertFalse(wizard.selectKeyboardButton.isEnabled());
        assertEquals(context.getString(R.string.mb_button_enable_keyboard), wizard.enableKeyboardButton.getText().toString());
    }

    @Test
    public void enableWithoutAcceptedPolicyOpensThePolicyNotTheSettings() {
        SetupWizardActivity wizard = Robolectric.buildActivity(SetupWizardActivity.class).setup().get();

        // Without an accepted policy, the click opens only the policy screen.
        wizard.enableKeyboardButton.performClick();

        Intent next = nextActivity(wizard);
        assertEquals(AcceptPoliciesActivity.class.getName(), next.getComponent().getClassName());
        // The null second intent shows that input-method settings were not opened alongside the
        // policy screen.
        assertNull(nextActivity(wizard));
    }

    @Test
    public void acceptingThePolicyStoresItAndOpensInputMethodSettings() {
        Robolectric.buildActivity(SetupWizardActivity.class).setup();
        AcceptPoliciesActivity policy = Robolectric.buildActivity(AcceptPoliciesActivity.class).setup().get();
        assertFalse(KeyboardUtils.isPolicyAccepted(context));

        // Accepting stores the flag, finishes the policy screen and opens input-method settings.
        policy.findViewById(R.id.acceptPrivacy).performClick();

        assertTrue(KeyboardUtils.isPolicyAccepted(context));
        assertTrue(policy.isFinishing());
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, nextActivity(policy).getAction());
    }

    @Test
    public void enabledKeyboardTakesTheWizardToStepTwoThroughTheProgressMorph() {
        // The policy is accepted up front so the click goes straight to input-method settings.
        KeyboardUtils.acceptPolicy(context);
        SetupWizardActivity wizard = Robolectric.buildActivity(SetupWizardActivity.class).setup().get();
        LinearProgressButton enable = wizard.enableKeyboardButton;

        enable.performClick();
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, nextActivity(wizard).getAction());
        // The keyboard is enabled only after the click, and the wizard picks it up while the main
        // looper runs.
        enableKeyboard();
        // After 300 ms of looper time the button is showing its progress.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(enable.progressShown);

        // Five more seconds bring progress to 100, hide the bar and set an icon. By then the
        // wizard has swapped step one for step two and enabled the select button.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(100, enable.progress);
        assertFalse(enable.progressShown);
        assertNotNull(enable.icon);
        assertEquals(View.GONE, wizard.stepOneLayout.getVisibility());
        assertEquals(View.VISIBLE, wizard.stepTwoLayout.getVisibility());
        assertTrue(wizard.selectKeyboardButton.isEnabled());
    }

    @Test
    public void enabledAndSelectedKeyboardOpensMainSettings() {
        // With the keyboard enabled and selected before the wizard is built, setup starts main
        // settings and finishes the wizard without showing either step.
        enableKeyboard();
        selectKeyboard();
        SetupWizardActivity wizard = Robolectric.buildActivity(SetupWizardActivity.class).setup().get();

        assertEquals(MainSettingsActivity.class.getName(), nextActivity(wizard).getComponent().getClassName());
        assertTrue(wizard.isFinishing());
    }

    @Test
    public void selectingOnStepTwoOpensMainSettings() throws InterruptedException {
        enableKeyboard();
        SetupWizardActivity wizard = Robolectric.buildActivity(SetupWizardActivity.class).setup().get();
        assertEquals(View.VISIBLE, wizard.stepTwoLayout.getVisibility());

        // The click starts selectKeyboardThread, which waits off the main thread. Main settings
        // opens once the thread is joined and the looper is idled to run what it posted.
        wizard.selectKeyboardButton.performClick();
        wizard.selectKeyboardThread.join(5000);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        assertEquals(MainSettingsActivity.class.getName(), nextActivity(wizard).getComponent().getClassName());
        assertTrue(wizard.isFinishing());
    }

    @Test
    public void leavingTheWizardEndsTheWaitForTheKeyboard() throws InterruptedException {
        ActivityController<SetupBaseActivity> base = Robolectric.buildActivity(SetupBaseActivity.class).setup();
        ActivityController<SetupWizardActivity> wizard = Robolectric.buildActivity(SetupWizardActivity.class).setup();
        // Each screen's select button starts its own waiting thread: pickerThread on
        // SetupBaseActivity and selectKeyboardThread on the wizard.
        base.get().selectKeyboardButton.performClick();
        wizard.get().selectKeyboardButton.performClick();

        // Destroying both activities must end their threads; the two-second joins followed by the
        // isAlive checks show that neither thread outlives its screen.
        base.pause().stop().destroy();
        wizard.pause().stop().destroy();
        base.get().pickerThread.join(2000);
        wizard.get().selectKeyboardThread.join(2000);
        assertFalse(base.get().pickerThread.isAlive());
        assertFalse(wizard.get().selectKeyboardThread.isAlive());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void linkInThePolicyTextOpensThePolicy() {
        // Native graphics mode gives the text view real line layout, so the link has a position
        // that can be touched.
        AcceptPoliciesActivity policy = Robolectric.buildActivity(AcceptPoliciesActivity.class).setup().get();
        TextView text = policy.findViewById(R.id.policy_contents);
        // Measuring at width 1000 with unbounded height and then laying out gives the view a
        // Layout that maps text offsets to coordinates.
        text.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        text.layout(0, 0, 1000, text.getMeasuredHeight());
        Spannable spannable = (Spannable) text.getText();
        URLSpan link = spannable.getSpans(0, spannable.length(), URLSpan.class)[0];
        Layout layout = text.getLayout();
        // One character past the link's start lies inside the link. x is that character's
        // horizontal position plus padding and one pixel, and y is the middle of its line plus the
        // top padding.
        int offset = spannable.getSpanStart(link) + 1;
        int line = layout.getLineForOffset(offset);
        float x = layout.getPrimaryHorizontal(offset) + text.getTotalPaddingLeft() + 1;
        float y = (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f + text.getTotalPaddingTop();

        // An ACTION_UP at that point is passed straight to the view's movement method, which is
        // what fires a link click.
        text.getMovementMethod().onTouchEvent(text, spannable, MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));

        assertEquals(PolicyContentActivity.class.getName(), nextActivity(policy).getComponent().getClassName());
    }
}
