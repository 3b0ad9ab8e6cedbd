/*
 * Walks the user through two keyboard setup steps: enabling the input method in system settings,
 * then selecting it. Once both are done, it opens MainSettingsActivity. onCreate reads the current
 * IME state through PermissionChecker and picks which step layout, label and button style to show,
 * and styleDoneButton repeats that check after morphing a button into its done state. Tapping the
 * enable button, or accepting the privacy popup, opens the system input method settings and posts
 * message 0 to the static SetupHandler. The handler polls every 200 ms until the keyboard is
 * enabled, brings the wizard back and animates the enable button, while the select button starts
 * an AltSetupCompletionThread and opens the input method picker.
 */
package com.obdarel.eazytype.punjabi.free.setup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.provider.Settings;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obdarel.eazytype.punjabi.free.R;

import app.ime.locale.CodecHandler;
import app.ime.locale.PermissionChecker;

import app.extras.ProgressController;
import app.extras.UrlClickMovementMethod;

import app.setup.AltSetupCompletionThread;
import app.setup.AltSetupDoneCallback;
import app.setup.ResourceActivity;

import com.obdarel.eazytype.punjabi.free.views.morphingbutton.impl.LinearProgressButton;

import app.touch.ProgressTouchListener;
import morph.MorphButton.ButtonParams;

import java.lang.ref.WeakReference;

import utils.KeyboardUtils;

public final class SetupWizardActivity extends ResourceActivity {

    public LinearProgressButton selectKeyboardButton;
    public LinearProgressButton enableKeyboardButton;
    public LinearLayout stepOneLayout;
    public LinearLayout stepTwoLayout;
    public TextView stepTwoLabel;
    public TextView stepOneLabel;

    public InputMethodManager inputMethodManager;
    /**
     * Created on the first select tap and recreated only after it has finished, so at most one
     * instance runs at a time.
     */
    public AltSetupCompletionThread selectKeyboardThread = null;
    /**
     * Rendered into helpText2 by Html.fromHtml in onCreate; the font tag colours only the keyboard
     * name.
     */
    public String switchKeyboardHtml = "Switch to <font color=\"#000000\">Quick Punjabi Keyboad</font> (\u0a2a\u0a39\u0a3f\u0a32\u0a3e\u0a02 \u0a35\u0a47\u0a16\u0a3e\u0a09\u0a23 \u0a35\u0a3e\u0a32\u0a47 \u0a2c\u0a4b\u0a30\u0a21 \u0a26\u0a40 \u0a1a\u0a4b\u0a23 \u0a15\u0a30\u0a4b)";
    /**
     * Rendered into noteText; the font tag colours only the leading label.
     */
    public String noteHtml = "<font color=\"#950806\">Note:  </font> Only 2 steps to switch to Quick Punjabi keyboard.";
    /**
     * Rendered into helpText1; the trailing br tag adds a line break after the text.
     */
    public String enableKeyboardHtml = "Enable <font color=\"#000000\">Quick Punjabi Keyboard</font> (\u0a15\u0a3f\u092c\u094b\u0930\u094d\u0921 \u0a15\u0a3f\u0a30\u0a3f\u0a06 \u0a15\u0a30\u0a4b)<br/>";
    /**
     * Built in onCreate around privacy_dialog_layout; its accept button dismisses it only once the
     * policy is recorded as accepted.
     */
    public PopupWindow privacyPopup = null;
    /**
     * Static so the listeners can post to it; each onCreate replaces it with a handler bound to
     * the newest wizard and its InputMethodManager.
     */
    public static SetupHandler handler;
    /**
     * Toggled by SetupHandler each time it sees the keyboard enabled. A value of 1 means the next
     * pass morphs the enable button into a progress bar and sets 0. A value of 0 means the next
     * pass restores the enable style and sets 1.
     */
    public int stepState = 1;

    /**
     * Binds views, shows step one by default and builds the privacy popup, then sets step
     * visibility and button styles from whether the IME is enabled and selected. When both are
     * already true it starts MainSettingsActivity and finishes. Click listeners are attached after
     * that check, and only when enableKeyboardButton exists.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.setup_wizard_activity_main_tv);
        stepOneLayout = findViewById(R.id.stepOneParent);
        stepTwoLayout = findViewById(R.id.stepTwoParent);
        stepOneLabel = findViewById(R.id.stepOneLabel);
        stepTwoLabel = findViewById(R.id.stepTwoLabel);
        inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Must exist before any listener runs, since the popup and enable-button listeners post
        // message 0 to this static handler.
        SetupWizardActivity.handler = new SetupHandler(this, inputMethodManager);
        enableKeyboardButton = findViewById(R.id.enableKeyboardBtn);
        selectKeyboardButton = findViewById(R.id.selectKeyboardBtn);
        // Step one is the default until the IME checks below adjust it.
        stepOneLayout.setVisibility(View.VISIBLE);
        stepTwoLayout.setVisibility(View.GONE);
        stepTwoLabel.setVisibility(View.GONE);
        TextView noteText = findViewById(R.id.noteText);
        noteText.setText(Html.fromHtml(this.noteHtml));

        privacyPopup = new PopupWindow(this);
        View privacyContainer = this.getLayoutInflater().inflate(R.layout.privacy_dialog_layout, null);
        privacyPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        privacyPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        privacyPopup.setContentView(privacyContainer);
        privacyPopup.setOutsideTouchable(true);

        Button accept = privacyContainer.findViewById(R.id.acceptPrivacy);
        accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Records acceptance, then checks it was stored before leaving for the IME
                // settings; if the check fails the popup stays open and no polling starts.
                KeyboardUtils.acceptPolicy(SetupWizardActivity.this);
                if (KeyboardUtils.isPolicyAccepted(SetupWizardActivity.this)) {
                    privacyPopup.dismiss();
                    Intent imeSettings = new Intent();
                    imeSettings.setAction(Settings.ACTION_INPUT_METHOD_SETTINGS);
                    imeSettings.addCategory(Intent.CATEGORY_DEFAULT);
                    startActivity(imeSettings);
                    // Starts the SetupHandler polling loop 200 ms after the settings screen is
                    // requested.
                    handler.sendMessageDelayed(handler.obtainMessage(0), 200);
                }
            }
        });
        TextView privacyText = privacyContainer.findViewById(R.id.policy_contents);
        // A URL tap reported through onUrlClicked opens PolicyContentActivity.
        privacyText.setMovementMethod(new UrlClickMovementMethod() {
            @Override
            public void onUrlClicked() {
                Intent privacyIntent = new Intent(SetupWizardActivity.this, PolicyContentActivity.class);
                privacyIntent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                startActivity(privacyIntent);
            }
        });

        if (selectKeyboardButton != null) {
            // Gives the select button its step-two text and colours at once, since a duration of 0
            // means no animation.
            this.styleButton(selectKeyboardButton, 0, 2);
        }

        // The four IME states map as follows. Neither: step one, select button disabled. Selected
        // but not enabled: step one, select button enabled. Enabled but not selected: step two,
        // select button as styled above. Both: done styling, then MainSettingsActivity and finish.
        if (enableKeyboardButton != null && selectKeyboardButton != null) {
            // keyboard already enabled: move on to step two
            if (PermissionChecker.isImeEnabled(this, inputMethodManager)) {
                enableKeyboardButton.setEnabled(false);
                enableKeyboardButton.setClickable(false);
                // styleDoneButton also re-reads the IME state and sets the same step-two views
                // itself.
                this.styleDoneButton(enableKeyboardButton);
                stepOneLayout.setVisibility(View.GONE);
                stepTwoLayout.setVisibility(View.VISIBLE);
                stepTwoLabel.setVisibility(View.VISIBLE);
                stepOneLabel.setVisibility(View.GONE);
            } else {
                stepOneLayout.setVisibility(View.VISIBLE);
                stepTwoLayout.setVisibility(View.GONE);
                stepTwoLabel.setVisibility(View.GONE);
                stepOneLabel.setVisibility(View.VISIBLE);
                this.styleButton(enableKeyboardButton, 0, 1);
            }

            // keyboard neither enabled nor selected: stay on step one
            if (!PermissionChecker.isImeSelected(this, inputMethodManager) && !PermissionChecker.isImeEnabled(this, inputMethodManager)) {
                selectKeyboardButton.setEnabled(false);
                selectKeyboardButton.setClickable(false);
                stepOneLayout.setVisibility(View.VISIBLE);
                stepTwoLayout.setVisibility(View.GONE);
                stepTwoLabel.setVisibility(View.GONE);
                stepOneLabel.setVisibility(View.VISIBLE);
                this.styleButton(selectKeyboardButton, 0, 2);
            }

            if (PermissionChecker.isImeSelected(this, inputMethodManager) && !PermissionChecker.isImeEnabled(this, inputMethodManager)) {
                selectKeyboardButton.setEnabled(true);
                selectKeyboardButton.setClickable(true);
                stepOneLayout.setVisibility(View.VISIBLE);
                stepTwoLayout.setVisibility(View.GONE);
                stepTwoLabel.setVisibility(View.GONE);
                stepOneLabel.setVisibility(View.VISIBLE);
                this.styleButton(selectKeyboardButton, 0, 2);
            }

            // Both steps are complete, so the wizard hands over to the settings screen. With
            // CLEAR_TOP and SINGLE_TOP, an existing MainSettingsActivity in the task receives the
            // intent instead of a new one being stacked.
            if (PermissionChecker.isImeEnabled(this, inputMethodManager) && PermissionChecker.isImeSelected(this, inputMethodManager)) {
                selectKeyboardButton.setEnabled(false);
                selectKeyboardButton.setClickable(false);
                enableKeyboardButton.setEnabled(false);
                enableKeyboardButton.setClickable(false);
                this.styleDoneButton(selectKeyboardButton);
                this.styleDoneButton(enableKeyboardButton);
                stepOneLayout.setVisibility(View.GONE);
                stepTwoLayout.setVisibility(View.GONE);
                stepOneLayout.setVisibility(View.GONE);
                stepTwoLabel.setVisibility(View.GONE);
                Intent settingsIntent = new Intent();
                settingsIntent.setClass(this, MainSettingsActivity.class);
                settingsIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(settingsIntent);
                // finish does not end onCreate: the help texts and listeners below are still set
                // on the closing activity.
                finish();
            }
        }

        TextView helpText1 = findViewById(R.id.helpText1);
        helpText1.setText(Html.fromHtml(this.enableKeyboardHtml));

        TextView helpText2 = findViewById(R.id.helpText2);
        helpText2.setText(Html.fromHtml(this.switchKeyboardHtml));
        // Without the enable button, neither listener is attached, including the select one.
        if (enableKeyboardButton == null) {
            return;
        }

        enableKeyboardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // The policy must be accepted first; otherwise AcceptPoliciesActivity is shown and
                // no polling starts.
                if (KeyboardUtils.isPolicyAccepted(SetupWizardActivity.this)) {
                    Intent imeSettings = new Intent();
                    imeSettings.setAction(Settings.ACTION_INPUT_METHOD_SETTINGS);
                    imeSettings.addCategory(Intent.CATEGORY_DEFAULT);
                    startActivity(imeSettings);
                    // One poll at a time: a poll left from an earlier tap is dropped first.
                    handler.removeMessages(0);
                    handler.sendMessageDelayed(handler.obtainMessage(0), 200);
                } else {
                    Intent policyIntent = new Intent();
                    policyIntent.setClass(SetupWizardActivity.this, AcceptPoliciesActivity.class);
                    policyIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    startActivity(policyIntent);
                }
            }
        });

        selectKeyboardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // A thread that has already run cannot be restarted, so a finished one is
                // replaced. If the current one is still alive, start throws
                // IllegalThreadStateException, which is caught so the picker still opens.
                if (selectKeyboardThread == null || !selectKeyboardThread.isAlive()) {
                    selectKeyboardThread = new AltSetupCompletionThread(SetupWizardActivity.this);
                }
                try {
                    selectKeyboardThread.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Opens the system dialog in which the user selects the active keyboard.
                inputMethodManager.showInputMethodPicker();
            }
        });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Ends the select thread's wait, so it neither outlives nor navigates from this wizard.
        if (selectKeyboardThread != null) {
            selectKeyboardThread.interrupt();
        }
    }

    /**
     * Morphs the button into the blue enable style for step 1 or the blue select style for step 2,
     * over animationDurationMillis (0 jumps straight to it). A null button or any other step value
     * leaves it unchanged. Both styles share size, corners and colours and differ only in their
     * text.
     */
    public final void styleButton(LinearProgressButton button, int animationDurationMillis, int step) {
        if (button == null) {
            return;
        }

        if (step == 1) {
            ButtonParams enableButtonParams = new ButtonParams();
            enableButtonParams.duration = animationDurationMillis;
            enableButtonParams.cornerRadius = this.getDimensionPx(R.dimen.mb_corner_radius_2);
            enableButtonParams.width = this.getDimensionPx(R.dimen.mb_width_200);
            enableButtonParams.height = this.getDimensionPx(R.dimen.mb_height_66);
            enableButtonParams.color = this.getColorCompat(R.color.mb_blue);
            enableButtonParams.colorDark = this.getColorCompat(R.color.mb_blue_dark);
            enableButtonParams.text = this.getString(R.string.mb_button_enable_keyboard);
            button.morph(enableButtonParams);
        }
        if (step == 2) {
            ButtonParams selectButtonParams = new ButtonParams();
            selectButtonParams.duration = animationDurationMillis;
            selectButtonParams.cornerRadius = this.getDimensionPx(R.dimen.mb_corner_radius_2);
            selectButtonParams.width = this.getDimensionPx(R.dimen.mb_width_200);
            selectButtonParams.height = this.getDimensionPx(R.dimen.mb_height_66);
            selectButtonParams.color = this.getColorCompat(R.color.mb_blue);
            selectButtonParams.colorDark = this.getColorCompat(R.color.mb_blue_dark);
            selectButtonParams.text = this.getString(R.string.mb_button_select_keyboard);
            button.morph(selectButtonParams);
        }
    }

    /**
     * Morphs the button into a green done shape whose width, height and corner radius all come
     * from mb_height_56, then re-reads the IME state to set step visibility and button enablement.
     * Unlike onCreate, it makes the select button clickable when the IME is enabled but not
     * selected, and it never navigates away. The button argument must not be null.
     */
    public final void styleDoneButton(LinearProgressButton button) {
        ButtonParams doneButtonParams = new ButtonParams();
        int animationDuration = this.getAnimationDuration();
        doneButtonParams.duration = animationDuration;
        doneButtonParams.cornerRadius = this.getDimensionPx(R.dimen.mb_height_56);
        doneButtonParams.width = this.getDimensionPx(R.dimen.mb_height_56);
        doneButtonParams.height = this.getDimensionPx(R.dimen.mb_height_56);
        doneButtonParams.color = this.getColorCompat(R.color.mb_green);
        doneButtonParams.colorDark = this.getColorCompat(R.color.mb_green_dark);
        doneButtonParams.iconRes = R.drawable.ic_done;
        button.morph(doneButtonParams);
        if (enableKeyboardButton != null && selectKeyboardButton != null) {
            if (PermissionChecker.isImeEnabled(this, inputMethodManager)) {
                enableKeyboardButton.setEnabled(false);
                enableKeyboardButton.setClickable(false);
                stepOneLayout.setVisibility(View.GONE);
                stepTwoLayout.setVisibility(View.VISIBLE);
                stepTwoLabel.setVisibility(View.VISIBLE);
                stepOneLabel.setVisibility(View.GONE);
            } else {
                this.styleButton(enableKeyboardButton, 0, 1);
            }

            if (!PermissionChecker.isImeSelected(this, inputMethodManager) && !PermissionChecker.isImeEnabled(this, inputMethodManager)) {
                selectKeyboardButton.setEnabled(false);
                selectKeyboardButton.setClickable(false);
                stepOneLayout.setVisibility(View.VISIBLE);
                stepTwoLayout.setVisibility(View.GONE);
                stepTwoLabel.setVisibility(View.GONE);
                stepOneLabel.setVisibility(View.VISIBLE);
            }

            if (!PermissionChecker.isImeSelected(this, inputMethodManager) && PermissionChecker.isImeEnabled(this, inputMethodManager)) {
                selectKeyboardButton.setEnabled(true);
                selectKeyboardButton.setClickable(true);
                stepOneLayout.setVisibility(View.GONE);
                stepTwoLayout.setVisibility(View.VISIBLE);
                stepTwoLabel.setVisibility(View.VISIBLE);
                stepOneLabel.setVisibility(View.GONE);
            }

            if (PermissionChecker.isImeEnabled(this, inputMethodManager) && PermissionChecker.isImeSelected(this, inputMethodManager)) {
                selectKeyboardButton.setEnabled(false);
                selectKeyboardButton.setClickable(false);
                enableKeyboardButton.setEnabled(false);
                enableKeyboardButton.setClickable(false);
                stepOneLayout.setVisibility(View.GONE);
                stepTwoLayout.setVisibility(View.GONE);
                stepTwoLabel.setVisibility(View.GONE);
                stepOneLabel.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Polls the IME enabled state after the user has been sent to the system settings and drives
     * the enable button of the wizard it was built with. It reads that wizard through owner as a
     * WeakReference, so it holds no strong link to the activity.
     */
    public static final class SetupHandler extends CodecHandler {

        public final InputMethodManager inputMethodManager;

        public SetupHandler(SetupWizardActivity setupWizardActivity, InputMethodManager inputMethodManager) {
            super(setupWizardActivity);
            this.inputMethodManager = inputMethodManager;
        }

        @Override
        public final void handleMessage(final Message msg) {
            // A collected wizard ends the loop, since nothing is re-posted.
            SetupWizardActivity activity = (SetupWizardActivity) ((WeakReference) owner).get();
            if (activity == null) return;

            // Only message 0 is handled; other messages are ignored.
            if (msg.what == 0) {
                if (PermissionChecker.isImeEnabled(activity, this.inputMethodManager)) {
                    Intent wizardIntent = new Intent();
                    wizardIntent.setClass(activity, SetupWizardActivity.class);
                    wizardIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    // Brings the wizard back over the settings screen. With CLEAR_TOP and
                    // SINGLE_TOP, an existing wizard instance at the top receives the intent
                    // instead of a new copy being created.
                    activity.startActivity(wizardIntent);
                    final LinearProgressButton enableButton = activity.enableKeyboardButton;
                    // Trace: stepState starts at 1, so the first enabled poll sets 0 and shows
                    // progress. A later enabled poll, after another tap, sets it back to 1 and
                    // restores the enable style.
                    if (activity.stepState == 0) {
                        activity.stepState++;
                        activity.styleButton(enableButton, activity.getAnimationDuration(), 1);
                    } else if (activity.stepState == 1) {
                        activity.stepState = 0;

                        // Progress bar look: gray track, green fill, mb_width_200 by mb_height_8
                        // with mb_corner_radius_4 corners.
                        int progressColor = activity.getColorCompat(R.color.mb_green);
                        final int bgColor = activity.getColorCompat(R.color.mb_gray);
                        int cornerRadius = activity.getDimensionPx(R.dimen.mb_corner_radius_4);
                        final int width = activity.getDimensionPx(R.dimen.mb_width_200);
                        final int height = activity.getDimensionPx(R.dimen.mb_height_8);

                        int animationDuration = activity.getAnimationDuration();
                        // The controller is handed an AltSetupDoneCallback for this wizard and
                        // button, and it is started on the button only after morphToProgress has
                        // switched it into bar form.
                        ProgressController controller = new ProgressController(new AltSetupDoneCallback(activity, enableButton));
                        enableButton.setOnTouchListener(new ProgressTouchListener());
                        enableButton.morphToProgress(bgColor, progressColor, cornerRadius, width, height, animationDuration);
                        controller.start(enableButton);
                    }
                } else {
                    // Not enabled yet, so the handler re-posts itself: the check repeats every 200
                    // ms until the keyboard is enabled or the wizard is gone.
                    this.sendMessageDelayed(this.obtainMessage(0), 200);
                    return;
                }
            }
        }
    }
}
