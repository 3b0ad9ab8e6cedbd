/*
 * Builds the speech-input panel of the keyboard: a strip and an expandable popup of suggestion
 * buttons, a microphone button, a language toggle, and space, enter and delete keys. The
 * constructor reads icons from style attributes, installs the popup's layout and inflates 101
 * reusable item views each for the popup and the strip. onFinishInflate then finds the child
 * views, sends their clicks to onClick, picks the recognizer locale from the toggle's label and
 * applies theme drawables and text color. A mic tap sets the locale and calls startListening with
 * this view as the listener, and onSpeechResult commits the recognized text through LatinIME's
 * input connection. Status texts go through statusHandler. The popup, its container, two of its
 * buttons and suggestionList are static, so every instance shares them and the last one
 * constructed sets the popup's content.
 */
package com.obdarel.eazytype.punjabi.free.stt;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.speech.tts.TextToSpeech;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;

import app.keyboard.listeners.RepeatTouchListener;
import app.keyboard.listeners.StripClickListener;

import com.android.inputmethod.latin.LatinIME;
import com.google.android.flexbox.FlexboxLayout;
import com.obdarel.eazytype.punjabi.free.R;
import com.obdarel.eazytype.punjabi.free.setup.SpeechToTextActivity;
import com.obdarel.eazytype.punjabi.free.stt.ui.SpeechProgressView;

import app.extras.AdConsentChecker;
import app.extras.PunjabiEncoder;
import app.extras.PurchaseChecker;

import java.util.ArrayList;
import java.util.Locale;

import attrs.AttrResources;
import suggestion.SuggestedWord;

import theme.ThemeHelper;

import connection.RichInputConnection;
import speech.SpeechRecognitionManager;
import speech.SpeechResultListener;

public class SpeachView extends LinearLayout implements View.OnClickListener, SpeechResultListener {

    public Drawable openPopupIcon;
    public Drawable deleteIcon;
    /**
     * Static, so it is reassigned by every constructor; onFinishInflate and both popup-closing
     * paths in onClick use whichever value was set last.
     */
    public static Drawable closedPopupIcon;
    public Drawable suggestionBackground;
    public Context context;

    /**
     * Created only once, by the first constructor to find it null, with LatinIME.instance as its
     * context; later instances reuse the window but replace its content view.
     */
    public static PopupWindow suggestionsPopup;
    /**
     * Holds the 101 item views inflated in the constructor, so the popup can show at most 101
     * suggestions.
     */
    public final ArrayList<ViewGroup> popupItemViews = new ArrayList<>();
    public static FlexboxLayout moreSuggestionsContainer;

    public static View closeSuggestionPopupView;

    public static ImageView showSuggestionPopupButton;

    public Button languageToggleButton;
    public Button voiceToTextButton;

    public TextView cancelSpeechButton;
    public ImageView micImageButton;
    public Drawable micIdleIcon;
    public Drawable micActiveIcon;

    public ViewGroup deleteButtonParent;
    public ImageView deleteButton;

    public TextView sharaExperienceText;
    public ViewGroup micIconParent;
    public ImageView targetAppIcon;
    public TextView statusText;
    public SpeechProgressView progressView;


    public int textColor;
    public LinearLayout suggestionsStrip;
    /**
     * Filled once by prepareStripItems with 101 views; showSuggestions indexes it by position, so
     * it needs a list of at most 101 entries.
     */
    public final ArrayList<ViewGroup> stripItemViews = new ArrayList<>();
    /**
     * Holds the last non-empty list given to showSuggestions; the popup reads it when it opens, so
     * the popup and the strip show the same words.
     */
    public static ArrayList<SuggestedWord> suggestionList = new ArrayList<>();

    public SpeechRecognitionManager speechManager;
    public View spacebarButton;
    public View enterButton;

    /**
     * Converted from 10 dp to pixels once, when the field is initialized, and used as the left and
     * right padding of every suggestion button.
     */
    public int suggestionPadding = PunjabiEncoder.dpToPx(10);

    /**
     * tapToSpeakHint is shown in statusText while idle and listeningPrompt while listening;
     * permissionPrompt labels voiceToTextButton when audio permission is missing;
     * shareExperienceHint fills sharaExperienceText and is passed to showMessage when a result is
     * empty.
     */
    public String tapToSpeakHint = "\u0a2c\u0a4b\u0a32\u0a23 \u0a32\u0a08 \u0a2e\u0a3e\u0a08\u0a15 '\u0a24\u0a47 \u0a15\u0a32\u0a3f\u0a71\u0a15 \u0a15\u0a30\u0a4b.";
    public String listeningPrompt = "\u0a2c\u0a4b\u0a32\u0a23\u0a3e \u0a38\u0a3c\u0a41\u0a30\u0a42 \u0a15\u0a30\u0a4b";
    public String permissionPrompt = "\u0a07\u0a1c\u0a3e\u0a1c\u0a3c\u0a24 \u0a26\u0a3f\u0a13";
    public String shareExperienceHint = "\u0a05\u0a28\u0a41\u0a2d\u0a35 \u0a38\u0a3e\u0a02\u0a1d\u0a3e \u0a15\u0a30\u0a4b.";

    public boolean suggestionsChanged = true;

    public SpeachView(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.keyboardViewStyle);
        this.context = context;
        // This is called again at the end of the constructor; that second call returns at once
        // because the size guard already sees 101 items.
        prepareStripItems();

        // Drawables below are read by their index in the AttrResources arrays (R.styleable).
        TypedArray suggestionStripAttr = getContext().obtainStyledAttributes(attrs, AttrResources.StyleableIds.suggestionStrip,
                R.attr.keyboardViewStyle, R.style.SuggestionStripView);
        TypedArray keyboardViewAttr = getContext().obtainStyledAttributes(attrs, AttrResources.StyleableIds.keyboardView,
                R.attr.keyboardViewStyle, R.style.KeyboardView);

        openPopupIcon = suggestionStripAttr.getDrawable(R.styleable.SuggestionStripView_iconMoreSuggestionsExpanded);
        deleteIcon = suggestionStripAttr.getDrawable(R.styleable.SuggestionStripView_iconDeleteSuggestions);
        suggestionBackground = keyboardViewAttr.getDrawable(R.styleable.KeyboardViewAttrs_keyBackground);
        closedPopupIcon = suggestionStripAttr.getDrawable(R.styleable.SuggestionStripView_iconMoreSuggestionsCollapsed);
        // The drawables were read before these calls, so they stay usable after the arrays are
        // recycled.
        suggestionStripAttr.recycle();
        keyboardViewAttr.recycle();

        // Inflated with no parent; the popup window becomes its holder through setContentView.
        ViewGroup expandPopupLayout = (ViewGroup) ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.expend_suggestions, null);

        ImageView expandDeleteButton = expandPopupLayout.findViewById(R.id.expendSuggestionsDeleteBtn);

        // When the style gives no delete icon, the image from the layout is kept.
        if (deleteIcon != null) {
            expandDeleteButton.setImageDrawable(deleteIcon);
        }

        // Touches on the popup's delete button go through RepeatTouchListener to
        // ParentTouchListener, which calls KeyEventSender.sendBackspace.
        expandDeleteButton.setOnTouchListener(new RepeatTouchListener(new ParentTouchListener()));

        closeSuggestionPopupView = expandPopupLayout.findViewById(R.id.close_suggestion_popup);

        closeSuggestionPopupView.setOnClickListener(this);

        closeSuggestionPopupView.setBackgroundColor(Color.RED);


        // The window is kept across instances; its content is replaced just below, so the newest
        // view's layout is the one that shows.
        if (suggestionsPopup == null) {
            suggestionsPopup = new PopupWindow(LatinIME.instance);
        }

        suggestionsPopup.setContentView(expandPopupLayout);

        moreSuggestionsContainer = expandPopupLayout.findViewById(R.id.moreSuggestionsContents);

        // This copies the background the view has at construction; the themed background set later
        // in onFinishInflate does not reach the popup.
        expandPopupLayout.setBackground(getBackground());
        suggestionsPopup.setContentView(expandPopupLayout);

        ViewGroup itemView;
        LayoutInflater suggestionPopupLayoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Runs for i from 0 to 100 inclusive, so 101 items. textColor is still 0 here; onClick
        // sets the real color on each item before the popup is shown.
        for (int i = 0; i <= 100; i++) {
            itemView = (ViewGroup) suggestionPopupLayoutInflater.inflate(R.layout.suggestion_item, null);

            Button view = itemView.findViewById(R.id.suggestion_text);
            if (i == 0) {
                view.setTextColor(textColor);
            } else {
                view.setTextColor(textColor);
            }

            // Each button starts with a placeholder SuggestedWord as its text and tag, and both
            // are overwritten when the popup is filled.
            SuggestedWord placeholder = new SuggestedWord();
            placeholder.word = "----------------------------------------";
            view.setText(placeholder.word);
            view.setTag(placeholder);

            popupItemViews.add(itemView);
            view.setOnClickListener(suggestionClickListener);
        }

        this.context = context;

        prepareStripItems();
    }

    /**
     * The size check makes repeated calls do nothing, so the strip items are inflated only once
     * per instance; each starts with an "&" placeholder.
     */
    public final void prepareStripItems() {
        if (stripItemViews.size() > 0) {
            return;
        }

        ViewGroup itemView;
        LayoutInflater stripLayoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for (int i = 0; i <= 100; i++) {
            itemView = (ViewGroup) stripLayoutInflater.inflate(R.layout.suggestion_item, null);

            Button view = itemView.findViewById(R.id.suggestion_text);
            if (i == 0) {
                view.setTextColor(textColor);
            } else {
                view.setTextColor(textColor);
            }

            SuggestedWord placeholder = new SuggestedWord();
            placeholder.word = "&";
            view.setText(placeholder.word);
            view.setTag(placeholder);

            stripItemViews.add(itemView);
            view.setOnClickListener(suggestionClickListener);
        }
    }


    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        showSuggestionPopupButton = findViewById(R.id.show_suggestion_popup);
        // closedPopupIcon was read by the constructor, which has already run when inflation
        // finishes.
        showSuggestionPopupButton.setImageDrawable(closedPopupIcon);
        showSuggestionPopupButton.setOnClickListener(this);

        languageToggleButton = findViewById(R.id.langToggleBtn);
        voiceToTextButton = findViewById(R.id.enableVoiceToTextBtn);
        cancelSpeechButton = findViewById(R.id.cancel_speech_view_btn);
        micImageButton = findViewById(R.id.mic_imageBtn);
        deleteButtonParent = findViewById(R.id.deleteButtonParent);
        deleteButton = findViewById(R.id.deleteButton);
        sharaExperienceText = findViewById(R.id.sharaExperience);

        targetAppIcon = findViewById(R.id.targateAppIcon);
        statusText = findViewById(R.id.tap_toSpeak_instruction);


        micIconParent = findViewById(R.id.micIconParentLayout);

        // These backgrounds, and the cleared delete image, are temporary; the theme read further
        // down replaces them with the keyboard style's drawables.
        languageToggleButton.setBackground(suggestionBackground);

        deleteButton.setBackground(suggestionBackground);
        deleteButton.setImageDrawable(null);

        languageToggleButton.setBackground(suggestionBackground);

        // textColor has not been read from the theme yet; the same views are colored again after
        // that read.
        voiceToTextButton.setTextColor(textColor);

        int px = PunjabiEncoder.dpToPx(10);

        languageToggleButton.setPadding(px, 0, px, 0);

        languageToggleButton.setTextColor(textColor);
        languageToggleButton.setOnClickListener(this);

        voiceToTextButton.setOnClickListener(this);
        cancelSpeechButton.setOnClickListener(this);
        micImageButton.setOnClickListener(this);




        sharaExperienceText.setText(shareExperienceHint);

        // Inserts a fixed share message only when the target field's inputType equals
        // TYPE_TEXT_VARIATION_SHORT_MESSAGE exactly. The whole value is compared, so a field
        // reporting text class plus that variation (0x01 | 0x40 = 0x41) does not match 0x40.
        targetAppIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int inputType = 1;
                // Any exception from the editor-info lookup or the commit is printed, and the
                // click then does nothing more.
                try {

                    inputType = LatinIME.instance.getCurrentInputEditorInfo().inputType;
                    if (inputType == InputType.TYPE_TEXT_VARIATION_SHORT_MESSAGE) {
                        // The fixed text is followed by two blank lines and a download line, all
                        // committed as a single string.
                        LatinIME.inputConnection.commitText("\u0a39\u0a48\u0a32\u0a4b \u0a26\u0a4b\u0a38\u0a24\u0a4b, \u0a05\u0a38\u0a40\u0a02 \u0a2c\u0a39\u0a41\u0a24 \u0a26\u0a3f\u0a28\u0a3e\u0a02 \u0a24\u0a4b\u0a02 Quick \u0a2a\u0a70\u0a1c\u0a3e\u0a2c\u0a40 keyboard \u0a26\u0a40 \u0a35\u0a30\u0a24\u0a4b\u0a02 \u0a15\u0a30 \u0a30\u0a39\u0a47 \u0a39\u0a3e\u0a02\u0964 \u0a2e\u0a4b\u0a2c\u0a3e\u0a08\u0a32 \u0a35\u0a3f\u0a71\u0a1a \u0a06\u0a38\u0a3e\u0a28\u0a40 \u0a28\u0a3e\u0a32 \u0a39\u0a3f\u0a70\u0a26\u0a40 \u0a32\u0a3f\u0a16\u0a23 \u0a32\u0a08, \u0a24\u0a41\u0a38\u0a40\u0a02 \u0a07\u0a38\u0a28\u0a42\u0a70 \u0a07\u0a71\u0a15 \u0a35\u0a3e\u0a30 \u0a1c\u0a3c\u0a30\u0a42\u0a30 \u0a35\u0a30\u0a24 \u0a15\u0a47 \u0a26\u0a47\u0a16\u0a4b\u0964" + "\n" + "\n" + "Download Link:" + "\n"
                                + " https://play.google.com/store/apps/details?id=com.obdarel.eazytype.punjabi.free "
                        );
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        suggestionsStrip = findViewById(R.id.suggestionsStrip);

        // The speech recognition manager is shared by all views and created on first use
        if (SpeechRecognitionManager.instance == null) {
            SpeechRecognitionManager.instance = new SpeechRecognitionManager(context);
        }
        speechManager = SpeechRecognitionManager.instance;

        // The button's label names the language a tap switches to, as in onClick: "Punjabi"
        // means English is spoken now.
        if (languageToggleButton.getText().equals("Punjabi")) {
            speechManager.setLocale(new Locale("en", "IN"));
            showSuggestions(AdConsentChecker.englishPunctuationItems);
        } else {
            speechManager.setLocale(new Locale("pa", "IN"));
            showSuggestions(AdConsentChecker.punjabiPunctuationItems);
        }

        // The panel's own delete key uses the same repeat wrapper and backspace listener as the
        // popup's delete button.
        deleteButtonParent.setOnTouchListener(new RepeatTouchListener(new ParentTouchListener()));

        statusText.setText(tapToSpeakHint);
        // The same check is repeated in onVisibilityChanged, so a permission granted while the
        // panel was hidden takes effect the next time it is shown.
        boolean audioPermissionGranted = PackageManager.PERMISSION_GRANTED == ContextCompat
                .checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO);


        // Without RECORD_AUDIO the mic area is hidden and voiceToTextButton shows
        // permissionPrompt; onClick sends that button to SpeechToTextActivity.
        if (!audioPermissionGranted) {
            micIconParent.setVisibility(GONE);
            voiceToTextButton.setVisibility(VISIBLE);
            voiceToTextButton.setText(permissionPrompt);
        } else {
            micIconParent.setVisibility(VISIBLE);
            voiceToTextButton.setVisibility(GONE);

        }

        progressView = findViewById(R.id.progress);

        spacebarButton = findViewById(R.id.spacebar_speech_view_btn);
        enterButton = findViewById(R.id.enter_speech_view_btn);

        spacebarButton.setOnClickListener(this);
        enterButton.setOnClickListener(this);


        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                0
        );
        setLayoutParams(params);

        // Two steps: first the resource id that the current keyboard theme gives for
        // keyboardViewStyle, then seven attributes from that style.
        ThemeHelper themeHelper = ThemeHelper.getInstance(getContext());
        final int themeId = themeHelper.styleRes;
        int[] xmlAttr = {R.attr.keyboardViewStyle};

        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(this.context, themeId);
        TypedArray themeAttr = contextThemeWrapper.getTheme().obtainStyledAttributes(themeId, xmlAttr);
        int keyboardStyleResourceId = themeAttr.getResourceId(0, 0);
        themeAttr.recycle();
        // The later getResourceId and getColor calls use indexes 0 to 6 in the order of this
        // array, so adding or reordering entries means changing those indexes too.
        themeAttr = new ContextThemeWrapper(this.context, keyboardStyleResourceId).getTheme().obtainStyledAttributes(keyboardStyleResourceId, new int[]{
                android.R.attr.background,
                R.attr.keyBackground,
                R.attr.iconDeleteKey,
                R.attr.keyTextColor,
                R.attr.iconSpeechToTextMic,
                R.attr.iconShareExperience,
                R.attr.iconSpeechToTextMicDisabled,

        });

        Drawable background;

        // If the style's background is a plain color rather than a drawable reference,
        // getResourceId returns the default 0 and getDrawable(0) throws, so the catch builds a
        // ColorDrawable from the color at index 0.
        try {
            background = context.getResources().getDrawable(themeAttr.getResourceId(0, 0));

            if (background != null) {
                // The bounds span the screen width and the keyboard height that keyboardSwitcher
                // reports.
                background.setBounds(0, 0, PunjabiEncoder.getScreenSize(getContext())[0],
                        LatinIME.keyboardSwitcher.getKeyboardHeight());
            }
        } catch (Exception e) {
            e.printStackTrace();
            int backgroundColor = themeAttr.getColor(0, 0);
            background = new ColorDrawable();
            ((ColorDrawable) background).setColor(backgroundColor);
        }
        setBackground(background);

        // Index 1 (keyBackground) is loaded by three separate getDrawable calls, one for each
        // button.
        Drawable languageKeyBackground = context.getResources().getDrawable(themeAttr.getResourceId(1, 0));
        Drawable deleteKeyBackground = context.getResources().getDrawable(themeAttr.getResourceId(1, 0));
        Drawable voiceKeyBackground = context.getResources().getDrawable(themeAttr.getResourceId(1, 0));
        Drawable deleteKeyIcon = context.getResources().getDrawable(themeAttr.getResourceId(2, 0));
        languageToggleButton.setBackground(languageKeyBackground);
        voiceToTextButton.setBackground(voiceKeyBackground);
        deleteButton.setBackground(deleteKeyBackground);
        deleteButton.setImageDrawable(deleteKeyIcon);

        // Index 3 has to be a color resource reference; a literal color would give id 0, and that
        // lookup is not caught here.
        textColor = context.getResources().getColor(themeAttr.getResourceId(3, 0));

        Drawable micIdle = context.getResources().getDrawable(themeAttr.getResourceId(4, 0));
        Drawable targatApp = null;
        // Index 5 is optional: if loading fails, targatApp stays null and the icon from the layout
        // is kept.
        try {
            targatApp = context.getResources().getDrawable(themeAttr.getResourceId(5, 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
        Drawable micActive = context.getResources().getDrawable(themeAttr.getResourceId(6, 0));
        themeAttr.recycle();


        if (targatApp != null) {
            targetAppIcon.setImageDrawable(targatApp);
        }

        // Both mic drawables are bounded to a 72 dp square, so switching between idle and active
        // keeps the button the same size.
        int pixel = PunjabiEncoder.dpToPx(72);
        micIdle.setBounds(0, 0, pixel, pixel);
        micActive.setBounds(0, 0, pixel, pixel);
        micIdleIcon = micIdle;
        micActiveIcon = micActive;

        micImageButton.setImageDrawable(micIdle);


        languageToggleButton.setTextColor(textColor);
        voiceToTextButton.setTextColor(textColor);
        sharaExperienceText.setTextColor(textColor);
        statusText.setTextColor(textColor);
        cancelSpeechButton.setTextColor(textColor);


        // The strip is filled again now that textColor holds the themed color; this list replaces
        // whichever one the label check above chose.
        showSuggestions(AdConsentChecker.englishPunctuationItems);



    }

    /**
     * The permission is checked each time visibility changes, so the mic area and the permission
     * button follow the current grant.
     */
    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        boolean audioPermissionGranted = PackageManager.PERMISSION_GRANTED == ContextCompat
                .checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO);

        if (!audioPermissionGranted) {
            micIconParent.setVisibility(GONE);
            voiceToTextButton.setVisibility(VISIBLE);
            voiceToTextButton.setText(permissionPrompt);
        } else {
            micIconParent.setVisibility(VISIBLE);
            voiceToTextButton.setVisibility(GONE);

        }

        // An inputType that differs from TYPE_TEXT_VARIATION_SHORT_MESSAGE hides the share row;
        // this method only hides it and never shows it again.
        int inputType = LatinIME.instance.getCurrentInputEditorInfo().inputType;

        if (!(inputType == InputType.TYPE_TEXT_VARIATION_SHORT_MESSAGE))
            findViewById(R.id.sharaExperienceParent).setVisibility(GONE);


    }



    /**
     * result has to be non-null because isEmpty is called on it. An empty string shows
     * shareExperienceHint through the manager, and any other text is committed if an input
     * connection exists.
     */
    @Override
    public final void onSpeechResult(String result) {

        micImageButton.setImageDrawable(micIdleIcon);
        // The status change goes through statusHandler, so setText runs on the thread that created
        // this view rather than on the calling thread.
        Message msg = new Message();

        msg.obj = tapToSpeakHint;
        statusHandler.sendMessage(msg);

        System.out.println("onSpeechResult : " + result);
        if (result.isEmpty()) {
            speechManager.showMessage(shareExperienceHint);
        } else {
            RichInputConnection ric = LatinIME.inputConnection;
            if (ric != null) {
                ric.commitText(result);
            }
        }


    }


    /**
     * Built with the no-argument Handler constructor, so it is tied to the Looper of the thread
     * that constructs the view; each message carries the status String in obj.
     */
    public Handler statusHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            String status = (String) message.obj;
            statusText.setText(status);
            super.handleMessage(message);

        }
    };

    /**
     * All of the panel's buttons share this handler, and the view id chooses the branch.
     */
    @Override
    public void onClick(View view) {

        int viewId = view.getId();
        // Example: the label reads "Punjabi", a tap changes it to "English", sets the pa-IN locale
        // and shows the Punjabi punctuation list.
        if (viewId == R.id.langToggleBtn) {
            if (languageToggleButton.getText().equals("Punjabi")) {
                languageToggleButton.setText("English");
                speechManager.setLocale(new Locale("pa", "IN"));
                showSuggestions(AdConsentChecker.punjabiPunctuationItems);
            } else {
                languageToggleButton.setText("Punjabi");
                speechManager.setLocale(new Locale("en", "IN"));
                showSuggestions(AdConsentChecker.englishPunctuationItems);
            }
        } else if (viewId == R.id.enableVoiceToTextBtn) {
            // The keyboard starts this activity from outside an activity, so
            // FLAG_ACTIVITY_NEW_TASK is set; SINGLE_TOP avoids stacking a second copy on top of a
            // running one.
            Intent intent = new Intent(getContext(), SpeechToTextActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            LatinIME.instance.startActivity(intent);
        } else if (viewId == R.id.cancel_speech_view_btn) {
            // Leaves the speech panel and goes back to the stored keyboard.
            int keyboardId = PurchaseChecker.getCurrentKeyboardId(getContext());
            LatinIME.keyboardSwitcher.switchKeyboard(keyboardId);
        } else if (viewId == R.id.spacebar_speech_view_btn) {
            LatinIME.inputConnection.commitText(" ");
        } else if (viewId == R.id.enter_speech_view_btn) {
            LatinIME.inputConnection.commitText("\n");
        } else if (viewId == R.id.mic_imageBtn) {
            if (speechManager == null) {
                return;
            }
            // The locale is reapplied from the label before each listen, so it matches the
            // language the toggle chose (the label names the other one).
            if (languageToggleButton.getText().equals("Punjabi")) {
                speechManager.setLocale(new Locale("en", "IN"));
            } else {
                speechManager.setLocale(new Locale("pa", "IN"));
            }

            // Each catch puts back the idle icon and the tap hint so the panel does not stay in
            // the listening state; only the first two also show a message through the manager.
            try {
                micImageButton.setImageDrawable(micActiveIcon);
                Message msg = new Message();
                msg.obj = listeningPrompt;

                statusHandler.sendMessage(msg);

                // Any speech output in progress is stopped before listening starts.
                TextToSpeech textToSpeech = speechManager.textToSpeech;
                if (textToSpeech != null) {
                    textToSpeech.stop();
                }

                speechManager.startListening(progressView, this);
            } catch (SpeechRecognitionNotAvailable e) {
                e.printStackTrace();
                micImageButton.setImageDrawable(micIdleIcon);
                speechManager.showMessage("speechRecognitionNotAvailable : Speech To Text not available on this device.");
                Message msg = new Message();
                msg.obj = tapToSpeakHint;
                statusHandler.sendMessage(msg);
            } catch (GoogleVoiceTypingDisabledException e) {
                e.printStackTrace();
                micImageButton.setImageDrawable(micIdleIcon);

                speechManager.showMessage("GoogleVoiceTypingDisabledException : Speech To Text not available on this device.");
                Message msg = new Message();
                msg.obj = tapToSpeakHint;
                statusHandler.sendMessage(msg);
            } catch (Exception e) {
                e.printStackTrace();
                micImageButton.setImageDrawable(micIdleIcon);
                System.out.println("Exception: Speech To Text not available on this device.");
                Message msg = new Message();
                msg.obj = tapToSpeakHint;
                statusHandler.sendMessage(msg);
            }

        } else {
            // Toggles the popup. If it is showing, it is closed and the collapsed icon is
            // restored; otherwise it is filled from suggestionList. Example: a 5-word list adds
            // the first five popup items and leaves the other 96 unused.
            if (viewId == R.id.show_suggestion_popup) {
                if (suggestionsPopup.isShowing()) {
                    suggestionsPopup.dismiss();
                    if (view instanceof ImageView) {
                        ((ImageView) view).setImageDrawable(closedPopupIcon);
                    }
                    return;
                }
                if (view instanceof ImageView)
                    ((ImageView) view).setImageDrawable(openPopupIcon);

                // The item views are reused, so they have to be removed from their old parent
                // before they can be added again; adding a view that still has a parent throws.
                moreSuggestionsContainer.removeAllViews();
                TextView suggestionView;
                for (int i = 0; i < suggestionList.size() && i < popupItemViews.size(); i++) {
                    ViewGroup itemView = popupItemViews.get(i);
                    suggestionView = itemView.findViewById(R.id.suggestion_text);
                    suggestionView.setText(suggestionList.get(i).word);
                    suggestionView.setTag(suggestionList.get(i));
                    itemView.setTag(suggestionList.get(i));

                    // A new Drawable is made from the shared constant state for each item, so the
                    // items do not share one Drawable object.
                    suggestionView.setBackground(suggestionBackground.getConstantState().newDrawable());

                    suggestionView.setTextColor(textColor);
                    suggestionView.setPadding(suggestionPadding, 0, suggestionPadding, 0);


                    FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    itemView.setLayoutParams(params);


                    moreSuggestionsContainer.addView(itemView);

                    itemView.setOnClickListener(suggestionClickListener);
                    suggestionView.setOnClickListener(suggestionClickListener);

                    itemView.setTag(suggestionView.getTag(R.string.label_wait_key));


                }


                // The popup opens below the button that was tapped.
                suggestionsPopup.showAsDropDown(view);
            } else if (viewId == R.id.close_suggestion_popup) {
                // The icon is reset even when the popup is already closed; dismiss is called only
                // if it is showing.
                showSuggestionPopupButton.setImageDrawable(closedPopupIcon);
                if (suggestionsPopup.isShowing()) {
                    suggestionsPopup.dismiss();
                }


            }
        }


    }

    /**
     * Field initializers run before the constructor body, so the item loops there already see a
     * non-null listener.
     */
    public StripClickListener suggestionClickListener = new StripClickListener(this,1);


    /**
     * A null or empty list returns at once and leaves the previous list and strip as they are.
     * Every element has to be a SuggestedWord, or the cast below throws.
     */
    public final void showSuggestions(ArrayList suggestionList) {
        if (suggestionList == null || suggestionList.size()==0) {
            return;
        }

        // This keeps the caller's list object itself, so later changes to that list also show in
        // the popup.
        SpeachView.suggestionList = suggestionList;
        suggestionsChanged = true;

        // The strip items are reused from stripItemViews, so they are removed before being added
        // again in the new order.
        suggestionsStrip.removeAllViews();
        TextView suggestionView;
        for (int i = 0; i < suggestionList.size(); i++) {
            ViewGroup itemView = stripItemViews.get(i);
            suggestionView = itemView.findViewById(R.id.suggestion_text);
            suggestionView.setTextColor(textColor);
            SuggestedWord suggestedWord = (SuggestedWord) suggestionList.get(i);
            suggestionView.setText(suggestedWord.word);
            suggestionView.setTag(suggestedWord);
            itemView.setTag(suggestedWord);
            suggestionView.setBackground(suggestionBackground.getConstantState().newDrawable());
            suggestionView.setPadding(suggestionPadding, 0, suggestionPadding, 0);
            suggestionsStrip.addView(itemView);

        }


        System.gc();


    }

}
