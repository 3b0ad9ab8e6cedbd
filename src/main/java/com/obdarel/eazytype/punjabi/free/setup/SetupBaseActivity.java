/*
 * Runs a two-step wizard: the user first enables the input method in system settings, then selects
 * it with the system picker. onCreate reads the enabled and selected state from PermissionChecker
 * and shows the step-one layout, the step-two layout, or, when both steps are done, opens
 * MainSettingsActivity and finishes. The enable button opens the privacy popup until the policy
 * reads as accepted. Once it does, the button opens input method settings and starts a 200 ms poll
 * on the static ActivityHandler, which brings the wizard back and animates the button once the
 * keyboard is enabled. The select button starts a SetupCompletionThread and opens the picker, and
 * onDestroy interrupts that thread.
 */
package com.obdarel.eazytype.punjabi.free.setup;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.ime.locale.CodecHandler;
import app.ime.locale.PermissionChecker;

import app.setup.ResourceActivity;
import app.setup.SetupCompletionThread;
import app.setup.SetupDoneCallback;

import com.obdarel.eazytype.punjabi.free.R;
import com.obdarel.eazytype.punjabi.free.views.morphingbutton.impl.LinearProgressButton;

import app.extras.ProgressController;
import app.extras.UrlClickMovementMethod;

import morph.MorphButton.ButtonParams;
import app.touch.ProgressTouchListener;

import utils.KeyboardUtils;

import java.lang.ref.WeakReference;

public class SetupBaseActivity extends ResourceActivity {

    /**
     * Static, so it is shared by every instance and replaced in each onCreate; the popup and
     * enable-button listeners post message 0 to whichever handler was created last.
     */
    public static ActivityHandler handler;
    /**
     * Handles only message 0, the enable poll. The wizard is reached through the inherited owner
     * field, read as a WeakReference, and the only other state is the InputMethodManager used for
     * the enabled check.
     */
    public static final class ActivityHandler extends CodecHandler {

        public final InputMethodManager inputMethodManager;

        public ActivityHandler(SetupBaseActivity owner, InputMethodManager imm) {
            super(owner);
            inputMethodManager = imm;
        }

        @Override
        public final void handleMessage(Message msg) {
            // Once the wizard has been collected, get returns null and the message is dropped
            // without re-posting, which ends the poll.
            SetupBaseActivity activity = (SetupBaseActivity) ((WeakReference) owner).get();
            if(activity == null) return;
            switch (msg.what){
                // Polls until the keyboard is enabled, then brings the wizard back to the front
                case 0:
                    // SINGLE_TOP with CLEAR_TOP brings an existing wizard instance back above the
                    // settings screen rather than stacking a new one on top of it.
                    if(PermissionChecker.isImeEnabled(activity,inputMethodManager)){
                        Intent intent = new Intent();
                        intent.setClass(activity, SetupBaseActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                                | Intent.FLAG_ACTIVITY_CLEAR_TOP
                                | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        activity.startActivity(intent);

                        LinearProgressButton enableButton = activity.enableKeyboardButton;

                        // setupStep starts at 1, so the first enabled poll takes the second
                        // branch: it resets the step to 0 and turns the button into a progress
                        // bar. A later enabled poll finds 0, moves it to 1 and restyles the button
                        // as the plain enable button again.
                        if(activity.setupStep==0){
                            ++activity.setupStep;
                            activity.applyButtonStyle(enableButton,activity.getAnimationDuration(),1);

                        }else if(activity.setupStep==1){
                            activity.setupStep = 0;
                            int progressColor = activity.getColorCompat(R.color.mb_green);
                            int bgColor = activity.getColorCompat(R.color.mb_gray);
                            int cornerRadius = activity.getDimensionPx(R.dimen.mb_corner_radius_4);
                            int width = activity.getDimensionPx(R.dimen.mb_width_200);
                            int height = activity.getDimensionPx(R.dimen.mb_height_8);

                            int duration = activity.getAnimationDuration();
                            // The controller drives the progress button and reports back through
                            // SetupDoneCallback, which receives both the wizard and the button.
                            SetupDoneCallback callback = new SetupDoneCallback(activity,enableButton);
                            ProgressController controller = new ProgressController(callback);
                            enableButton.setOnTouchListener(new ProgressTouchListener());

                            // Morphs into a 200 by 8 bar, gray with green progress, over the usual
                            // animation time. controller.start runs after the morph, and the
                            // callback is given the wizard and the button.
                            enableButton.morphToProgress(bgColor,
                                    progressColor,
                                    cornerRadius,
                                    width,
                                    height,
                                    duration);
                            controller.start(enableButton);
                        }
                    }else{
                        // Not enabled yet, so the same message is posted again in 200 ms. There is
                        // no attempt limit; polling stops only when the keyboard is enabled or the
                        // wizard is gone.
                        sendMessageDelayed(obtainMessage(0),200);
                    }
                    break;
            }
        }
    }
    /**
     * Either button may be missing from the layout, so the methods below check them for null
     * before use.
     */
    public LinearProgressButton enableKeyboardButton;
    public LinearProgressButton selectKeyboardButton;
    public LinearLayout stepOneLayout;
    public LinearLayout stepTwoLayout;
    public TextView stepOneLabel;
    public TextView stepTwoLabel;
    /**
     * Passed to every PermissionChecker call and to the handler, and used by the select button to
     * open the picker.
     */
    public InputMethodManager inputMethodManager;
    /**
     * The three strings below are HTML fragments rendered with Html.fromHtml into the note and the
     * two help texts, and their font tags colour parts of the text.
     */
    public String switchInstructionText = "Switch to <font color=\"#000000\">Quick Punjabi Keyboad</font> " +
            "(ਪਹਿਲਾਂ ਵੇਖਾਉਣ ਵਾਲੇ ਬੋਰਡ ਦੀ ਚੋਣ ਕਰੋ)";
    public String noteText = "<font color=\"#950806\">Note:  </font> Only 2 steps to switch to Quick Punjabi keyboard.";
    public String enableInstructionText = "Enable <font color=\"#000000\">Quick Punjabi Keyboard</font> (ਕਿ\u092c\u094b\u0930\u094d\u0921 ਕਿਰਿਆ ਕਰੋ)<br/>";
    /**
     * Built in onCreate and shown by the enable button while the policy does not read as accepted.
     */
    public PopupWindow privacyPopup=null;
    /**
     * Created by the select button when none exists or the last one has finished, and interrupted
     * in onDestroy.
     */
    public SetupCompletionThread pickerThread = null;
    /**
     * Only the handler reads or changes this value, toggling it between 1 and 0 as traced there.
     */
    public int setupStep = 1;

    /**
     * step 1 gives the "enable" label and step 2 the "select" label, both with the same blue 200
     * by 66 style. Any other value, or a null button, leaves the button unchanged. onCreate and
     * showDoneState pass a duration of 0.
     */
    public final void applyButtonStyle(LinearProgressButton button, int duration, int step){
        if(button==null) return;
        if(step==1){
            ButtonParams style = new ButtonParams();
            style.duration = duration;
            style.cornerRadius = getDimensionPx(R.dimen.mb_corner_radius_2);
            style.width = getDimensionPx(R.dimen.mb_width_200);
            style.height = getDimensionPx(R.dimen.mb_height_66);
            int color = getColorCompat(R.color.mb_blue);
            int colorDark = getColorCompat(R.color.mb_blue_dark);

            style.color = color;
            style.colorDark = colorDark;
            style.text = getString(R.string.mb_button_enable_keyboard);
            button.morph(style);
        }
        if(step==2){
            ButtonParams style = new ButtonParams();
            style.duration = duration;
            style.cornerRadius = getDimensionPx(R.dimen.mb_corner_radius_2);
            style.width = getDimensionPx(R.dimen.mb_width_200);
            style.height = getDimensionPx(R.dimen.mb_height_66);
            int color = getColorCompat(R.color.mb_blue);
            int colorDark = getColorCompat(R.color.mb_blue_dark);

            style.color = color;
            style.colorDark = colorDark;
            style.text = getString(R.string.mb_button_select_keyboard);
            button.morph(style);
        }

    }

    /**
     * The given button becomes a green 56 by 56 done icon, with its corner radius also taken from
     * mb_height_56. The four checks below then run in order, each overriding the one before.
     * Enabled and selected hides both steps and disables both buttons. Enabled only shows step two
     * with the select button active. Neither restyles the enable button and shows step one with
     * select disabled. Selected only restyles the enable button and leaves the layouts as they
     * were.
     */
    public final void showDoneState(LinearProgressButton button) {
        ButtonParams style = new ButtonParams();
        style.duration = getAnimationDuration();

        style.cornerRadius = getDimensionPx(R.dimen.mb_height_56);
        style.width = getDimensionPx(R.dimen.mb_height_56);
        style.height = getDimensionPx(R.dimen.mb_height_56);
        int color = getColorCompat(R.color.mb_green);
        int colorDark = getColorCompat(R.color.mb_green_dark);
        style.color=color;
        style.colorDark=colorDark;
        style.iconRes = R.drawable.ic_done;
        button.morph(style);

        // The morph above has already run, so with either field null only the given button
        // changes.
        if(enableKeyboardButton==null || selectKeyboardButton == null) return;

        if(PermissionChecker.isImeEnabled(SetupBaseActivity.this,inputMethodManager)){
            enableKeyboardButton.setEnabled(false);
            enableKeyboardButton.setClickable(false);
            stepOneLayout.setVisibility(View.GONE);
            stepTwoLayout.setVisibility(View.VISIBLE);
            stepTwoLabel.setVisibility(View.VISIBLE);
            stepOneLabel.setVisibility(View.GONE);
        }else{
            applyButtonStyle(enableKeyboardButton,0,1);
        }
        if(!PermissionChecker.isImeSelected(SetupBaseActivity.this,inputMethodManager) &&
                !PermissionChecker.isImeEnabled(SetupBaseActivity.this,inputMethodManager)){
            selectKeyboardButton.setEnabled(false);
            selectKeyboardButton.setClickable(false);
            stepOneLayout.setVisibility(View.VISIBLE);
            stepTwoLayout.setVisibility(View.GONE);
            stepTwoLabel.setVisibility(View.GONE);
            stepOneLabel.setVisibility(View.VISIBLE);
        }

        if(!PermissionChecker.isImeSelected(SetupBaseActivity.this,inputMethodManager) &&
                PermissionChecker.isImeEnabled(SetupBaseActivity.this,inputMethodManager)) {
            selectKeyboardButton.setEnabled(true);
            selectKeyboardButton.setClickable(true);
            stepOneLayout.setVisibility(View.GONE);
            stepTwoLayout.setVisibility(View.VISIBLE);
            stepTwoLabel.setVisibility(View.VISIBLE);
            stepOneLabel.setVisibility(View.GONE);
        }

        if(PermissionChecker.isImeEnabled(SetupBaseActivity.this,inputMethodManager) &&
                PermissionChecker.isImeSelected(SetupBaseActivity.this,inputMethodManager)){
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

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setup_wizard_activity_main);
        stepOneLayout = findViewById(R.id.stepOneParent);
        stepTwoLayout = findViewById(R.id.stepTwoParent);
        stepOneLabel = findViewById(R.id.stepOneLabel);
        stepTwoLabel = findViewById(R.id.stepTwoLabel);

        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        // Created before the click listeners are attached, because they post to it; the views it
        // reaches are looked up just above.
        handler = new ActivityHandler(this,inputMethodManager);

        enableKeyboardButton = findViewById(R.id.enableKeyboardBtn);
        selectKeyboardButton = findViewById(R.id.selectKeyboardBtn);

        // A default step-one view that the state checks below may override.
        stepOneLayout.setVisibility(View.VISIBLE);
        stepTwoLayout.setVisibility(View.GONE);
        stepTwoLabel.setVisibility(View.GONE);

        TextView note = findViewById(R.id.noteText);
        note.setText(Html.fromHtml(noteText));

        // Inflated with a null parent; WRAP_CONTENT sizes the popup to its content, and outside
        // touches are enabled.
        privacyPopup = new PopupWindow(this);
        View view = getLayoutInflater().inflate(R.layout.privacy_dialog_layout,null);
        privacyPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        privacyPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        privacyPopup.setContentView(view);
        Button accept = view.findViewById(R.id.acceptPrivacy);
        privacyPopup.setOutsideTouchable(true);
        accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.acceptPolicy(SetupBaseActivity.this);
                // The acceptance is stored and read back: only once it reads as accepted does the
                // popup close and the input method settings open. Otherwise the popup stays open.
                boolean accepted = KeyboardUtils.isPolicyAccepted(SetupBaseActivity.this);
                if(accepted){
                    privacyPopup.dismiss();
                    Intent intent = new Intent();
                    intent.setAction("android.settings.INPUT_METHOD_SETTINGS");
                    intent.addCategory("android.intent.category.DEFAULT");
                    startActivity(intent);
                    // Starts the same 200 ms enable poll as the enable button, which resumes when
                    // the handler brings the wizard back.
                    handler.sendMessageDelayed(handler.obtainMessage(0),200);
                }
            }
        });

        TextView policyBox = view.findViewById(R.id.policy_contents);
        // Link taps in the policy text call onUrlClicked, which opens PolicyContentActivity.
        policyBox.setMovementMethod(new UrlClickMovementMethod(){
            @Override
            public final void onUrlClicked() {
                startActivity(new Intent(SetupBaseActivity.this,PolicyContentActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
            }
        });

        // Styled at once with duration 0, before the state checks below may enable or disable it.
        if(selectKeyboardButton != null){
            applyButtonStyle(selectKeyboardButton,0,2);
        }

        // Runs the same four state checks as showDoneState with one difference: a selected but not
        // enabled keyboard makes the select button active here. Enabled and selected marks both
        // buttons done and leaves the wizard for MainSettingsActivity. Example: enabled but not
        // selected ends with step two shown, the enable button done and disabled, and the select
        // button unchanged.
        if(enableKeyboardButton!=null && selectKeyboardButton != null) {

            if(PermissionChecker.isImeEnabled(SetupBaseActivity.this,inputMethodManager)){
                enableKeyboardButton.setEnabled(false);
                enableKeyboardButton.setClickable(false);
                showDoneState(enableKeyboardButton);
                stepOneLayout.setVisibility(View.GONE);
                stepTwoLayout.setVisibility(View.VISIBLE);
                stepTwoLabel.setVisibility(View.VISIBLE);
                stepOneLabel.setVisibility(View.GONE);
            }else{
                stepOneLayout.setVisibility(View.VISIBLE);
                stepTwoLayout.setVisibility(View.GONE);
                stepTwoLabel.setVisibility(View.GONE);
                stepOneLabel.setVisibility(View.VISIBLE);
                applyButtonStyle(enableKeyboardButton,0,1);
            }
            if(!PermissionChecker.isImeSelected(SetupBaseActivity.this,inputMethodManager) &&
                    !PermissionChecker.isImeEnabled(SetupBaseActivity.this,inputMethodManager)){
                selectKeyboardButton.setEnabled(false);
                selectKeyboardButton.setClickable(false);
                stepOneLayout.setVisibility(View.VISIBLE);
                stepTwoLayout.setVisibility(View.GONE);
                stepTwoLabel.setVisibility(View.GONE);
                stepOneLabel.setVisibility(View.VISIBLE);
                applyButtonStyle(selectKeyboardButton,0,2);
            }

            if(PermissionChecker.isImeSelected(SetupBaseActivity.this,inputMethodManager) &&
                    !PermissionChecker.isImeEnabled(SetupBaseActivity.this,inputMethodManager)) {
                selectKeyboardButton.setEnabled(true);
                selectKeyboardButton.setClickable(true);
                stepOneLayout.setVisibility(View.VISIBLE);
                stepTwoLayout.setVisibility(View.GONE);
                stepTwoLabel.setVisibility(View.GONE);
                stepOneLabel.setVisibility(View.VISIBLE);
                applyButtonStyle(selectKeyboardButton,0,2);
            }

            if(PermissionChecker.isImeEnabled(SetupBaseActivity.this,inputMethodManager) &&
                    PermissionChecker.isImeSelected(SetupBaseActivity.this,inputMethodManager)){
                selectKeyboardButton.setEnabled(false);
                selectKeyboardButton.setClickable(false);
                enableKeyboardButton.setEnabled(false);
                enableKeyboardButton.setClickable(false);
                showDoneState(selectKeyboardButton);
                showDoneState(enableKeyboardButton);
                stepOneLayout.setVisibility(View.GONE);
                stepTwoLayout.setVisibility(View.GONE);
                stepOneLayout.setVisibility(View.GONE);
                stepTwoLabel.setVisibility(View.GONE);
                Intent intent = new Intent();
                intent.setClass(SetupBaseActivity.this,MainSettingsActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(intent);
                // finish does not return from onCreate; the help texts and listeners below are
                // still set on this finishing instance.
                finish();
            }
        }

        TextView helpText1 = findViewById(R.id.helpText1);
        helpText1.setText(Html.fromHtml(enableInstructionText));
        TextView helpText2 = findViewById(R.id.helpText2);
        helpText2.setText(Html.fromHtml(switchInstructionText));

        // Without the enable button no listeners are attached, the select listener included.
        if(enableKeyboardButton==null) return;

        enableKeyboardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(KeyboardUtils.isPolicyAccepted(SetupBaseActivity.this)){
                    Intent intent = new Intent();
                    intent.setAction("android.settings.INPUT_METHOD_SETTINGS");
                    intent.addCategory("android.intent.category.DEFAULT");
                    startActivity(intent);
                    // One poll at a time: a poll left from an earlier tap is dropped first.
                    handler.removeMessages(0);
                    handler.sendMessageDelayed(handler.obtainMessage(0), 200);
                }else{
                    privacyPopup.showAtLocation(enableKeyboardButton, Gravity.CENTER,0,0);
                }
            }
        });

        selectKeyboardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An alive thread is kept. Calling start on it again throws
                // IllegalThreadStateException, which the catch prints, and the picker still opens.
                if (pickerThread == null || !pickerThread.isAlive()) {
                    pickerThread = new SetupCompletionThread(SetupBaseActivity.this);
                }
                try {
                    pickerThread.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                inputMethodManager.showInputMethodPicker();
            }
        });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Ends the picker thread's wait, so it neither outlives nor navigates from this wizard.
        if (pickerThread != null) {
            pickerThread.interrupt();
        }
    }
}
