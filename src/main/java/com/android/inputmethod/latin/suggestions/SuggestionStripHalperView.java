/*
 * Builds and drives the keyboard's suggestion strip: a horizontally scrolling row of pooled
 * suggestion buttons next to action icons, plus three popups for a sticker preview, an expandable
 * grid of more suggestions and a hint preview shown on long-press. The constructor reads styled
 * drawables and inflates two pools of 101 item views, and onFinishInflate binds the child views
 * and applies the theme. showSuggestions fills the strip pool and keeps the list in static
 * suggestionList, which the expand button reuses to fill the popup pool. A long-press sets
 * isPreviewing and shows the hint popup; the following finger lift, seen by
 * SuggestionTouchListener, commits the word through LatinIME.inputConnection, saves it to
 * WordStore and reloads the strip with symbols. Many fields are static, so popups and lists are
 * shared by every instance.
 */
package com.android.inputmethod.latin.suggestions;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import attrs.AttrResources;
import database.WordStore;
import app.extras.AdConsentChecker;
import app.extras.PunjabiEncoder;
import app.extras.PurchaseChecker;
import app.extras.SuggestionLoader;
import app.ime.locale.InputTypeUtils;
import app.keyboard.listeners.ImagePreviewClickListener;
import app.keyboard.listeners.RepeatTouchListener;
import listeners.StickerSendClickListener;
import app.keyboard.listeners.StripClickListener;
import app.popup.PopupHelper;
import app.spell.suggest.WordComposer;
import androidx.core.view.inputmethod.EditorInfoCompat;
import com.obdarel.eazytype.punjabi.free.stt.ParentTouchListener;
import theme.ThemeHelper;
import chars.InputParams;
import utils.KeyboardUtils;
import suggestion.SuggestedWord;

import com.android.inputmethod.latin.LatinIME;
import com.google.android.flexbox.FlexboxLayout;
import com.obdarel.eazytype.punjabi.free.R;

import java.io.File;
import java.util.ArrayList;

public final class SuggestionStripHalperView extends FrameLayout implements View.OnLongClickListener, View.OnClickListener {
    /**
     * Static, set from the constructor's context and used by the theme, preference and preview
     * code, so the most recently constructed strip's context is the one in effect.
     */
    public static Context appContext = null;
    /**
     * Static holder for the keyboard view style's background, key background, spacebar background
     * and key text color; applyThemeAttributes fills it only while it is null.
     */
    public static TypedArray stripAttributes;
    /**
     * Created once with LatinIME.instance as its context; each constructor then gives it freshly
     * inflated content whose buttons report to that new strip.
     */
    public static PopupWindow stickerPreviewPopup;

    /** The two item pools hold POOL_SIZE + 1 views each. */
    public static final int POOL_SIZE = 100;
    /** The number of items shown last. */
    public static int suggestionCount = 100;
    /**
     * Only its emptiness is checked here: while it stays empty, every constructor rebuilds the
     * more-suggestions popup content.
     */
    public static final ArrayList<ViewGroup> popupViewCache = new ArrayList<ViewGroup>();
    /**
     * Holds the last non-empty list passed to showSuggestions; it starts empty, so opening the
     * popup before any call shows no items.
     */
    public static ArrayList<SuggestedWord> suggestionList = new ArrayList<SuggestedWord>();
    public static ImageView showSuggestionsButton;
    public static Drawable showSuggestionsIcon;
    public static FlexboxLayout moreSuggestionsContents;
    public static PopupWindow moreSuggestionsPopup;
    public static View closeSuggestionPopupButton;
    public static PopupWindow hintPreviewPopup;
    public static ViewGroup stickerPreviewContainer;
    public static LayoutInflater layoutInflater;
    public static ViewGroup calculatorBtnParent;
    public static File pendingFile = null;
    public AppCompatImageView stickerPreviewImage;

    public ImageView textStickerButton;
    public ImageView speechToTextButton;
    public ImageView gifViewButton;
    public ImageView calculatorButton;
    /**
     * Stays 0 until applyThemeAttributes stores the theme color; pool items built in the
     * constructor get 0, and showSuggestions and onClick reapply the current value each time they
     * fill an item.
     */
    public int textColor = 0;
    public ImageView settingLogoButton;
    /**
     * Set by the long-click listener and cleared by the touch listener on the next finger lift;
     * only while it is true does a lift commit the word.
     */
    public boolean isPreviewing = false;

    /**
     * Applied as left and right padding to each item whenever it is filled.
     */
    public int suggestionPadding = PunjabiEncoder.dpToPx(10);
    public boolean hideCalculatorIcon = false;
    /**
     * Strip pool; a separate pool feeds the popup, so one view never has to sit in the strip and
     * the popup at once, which a view with two parents cannot do.
     */
    public final ArrayList<ViewGroup> suggestionViews = new ArrayList<ViewGroup>();
    public final ArrayList<ViewGroup> popupItemViews = new ArrayList<ViewGroup>();
    public TextView hintTitleText;
    public Button confirmHintButton;
    public Drawable speechIconDrawable;
    public Drawable stickerIconDrawable;
    public Drawable gifIconDrawable;
    public Drawable expandIconDrawable;
    public Drawable calculatorIconDrawable;
    public Drawable settingsIconDrawable;
    public ViewGroup settingsParent;
    public ViewGroup suggestionStripParent;
    public HorizontalScrollView suggestionScrollView;

    /**
     * Key background from the keyboard view style; items get a new instance through its
     * ConstantState so that they do not share one drawable's state.
     */
    public Drawable suggestionBackground = null;
    public Drawable keyboardFeedbackDrawable = null;
    /**
     * Copied from showSuggestions' flag; the touch listener uses it to choose how a picked word is
     * committed.
     */
    public boolean shouldCommitWord = true;
    /**
     * Shared by every pooled item: the long-press opens the preview, the touch listener commits on
     * lift after a preview, and clickListener handles plain taps and the icon buttons.
     */
    public SuggestionLongClickListener longClickListener = new SuggestionLongClickListener();
    public final SuggestionTouchListener touchListener = new SuggestionTouchListener();
    public StripClickListener clickListener = new StripClickListener(this, 0);


    /**
     * Order matters: styled drawables and popups are prepared here because onFinishInflate, which
     * runs after the children are inflated, puts those drawables into the child views.
     */
    public SuggestionStripHalperView(final Context context, final AttributeSet attrs) {
        // Attributes missing from the layout come from the theme's suggestionStripViewStyle and
        // then from the default styles named in the calls below.
        super(context, attrs, R.attr.suggestionStripViewStyle);
        appContext = context;
        final int stripHeight = getResources().getDimensionPixelSize(R.dimen.config_suggestions_strip_height);
        // Used as the height of the more-suggestions popup.
        final int keyboardHeight = (int) getResources().getDimension(R.dimen.config_default_keyboard_height);


        keyboardFeedbackDrawable = getResources().getDrawable(R.drawable.keyboard_key_feedback_ics);

        // Falls back to R.style.SuggestionStripView when neither the layout nor the theme
        // attribute supplies a value.
        final TypedArray stripAttrs = getContext().obtainStyledAttributes(
                attrs, AttrResources.StyleableIds.suggestionStrip, R.attr.suggestionStripViewStyle, R.style.SuggestionStripView);

        layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        final TypedArray colorAttrs = getContext().obtainStyledAttributes(attrs, AttrResources.StyleableIds.suggestionColors, R.attr.suggestionStripViewStyle, R.style.SuggestionStripView);
        stripAttrs.getDrawable(R.styleable.SuggestionStripView_suggestionStripHeader);
        final int autoCorrectionHighlightColor = colorAttrs.getColor(R.styleable.SuggestionColors_colorAutoCorrect, 0);
        final int suggestedHighlightColor = colorAttrs.getColor(R.styleable.SuggestionColors_colorSuggested, 0);
        final int normalTextColor = colorAttrs.getColor(R.styleable.SuggestionColors_colorTypedWord, 0);
        final int debugTextColor = colorAttrs.getColor(R.styleable.SuggestionColors_colorDebugInfo, 0);
        final TypedArray keyboardViewAttrs = getContext().obtainStyledAttributes(attrs, AttrResources.StyleableIds.keyboardView, R.attr.suggestionStripViewStyle, R.style.KeyboardView);
        suggestionBackground = keyboardViewAttrs.getDrawable(R.styleable.KeyboardViewAttrs_keyBackground);
        speechIconDrawable = stripAttrs.getDrawable(R.styleable.SuggestionStripView_iconSpeechToText);
        stickerIconDrawable = stripAttrs.getDrawable(R.styleable.SuggestionStripView_iconTextSticker);
        gifIconDrawable = stripAttrs.getDrawable(R.styleable.SuggestionStripView_iconGif);
        showSuggestionsIcon = stripAttrs.getDrawable(R.styleable.SuggestionStripView_iconMoreSuggestionsCollapsed);
        expandIconDrawable = stripAttrs.getDrawable(R.styleable.SuggestionStripView_iconMoreSuggestionsExpanded);
        Drawable stripBackground = stripAttrs.getDrawable(R.styleable.SuggestionStripView_suggestionStripBackground);
        settingsIconDrawable = stripAttrs.getDrawable(R.styleable.SuggestionStripView_iconSettings);
        calculatorIconDrawable = stripAttrs.getDrawable(R.styleable.SuggestionStripView_iconCalculator);
        Drawable deleteIconDrawable = stripAttrs.getDrawable(R.styleable.SuggestionStripView_iconDeleteSuggestions);

        // Drawables already taken stay usable after recycle; the TypedArrays must not be read
        // again.
        stripAttrs.recycle();
        colorAttrs.recycle();
        keyboardViewAttrs.recycle();

        // Needs LatinIME.instance to exist before the strip is constructed, since the popup is
        // built with it as its context.
        if (stickerPreviewPopup == null) {
            stickerPreviewPopup = new PopupWindow(LatinIME.instance);
        }
        stickerPreviewPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        stickerPreviewPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        View stickerPreviewContainer = layoutInflater.inflate(R.layout.sticker_preview_edit, null);
        stickerPreviewImage = stickerPreviewContainer.findViewById(R.id.stickerPreviewImage);
        AppCompatButton changeColor = stickerPreviewContainer.findViewById(R.id.changeStickerColorBtn);
        changeColor.setOnClickListener(new ImagePreviewClickListener(this));
        AppCompatButton sendToWhatsapp = stickerPreviewContainer.findViewById(R.id.sendStickerToWhatsapp);
        sendToWhatsapp.setOnClickListener(new StickerSendClickListener(this));
        // Outside-touchable lets a tap outside the sticker preview reach the window below it.
        stickerPreviewPopup.setOutsideTouchable(true);
        stickerPreviewPopup.setContentView(stickerPreviewContainer);


        if (moreSuggestionsPopup == null) {
            moreSuggestionsPopup = new PopupWindow(LatinIME.instance);
        }

        if (popupViewCache.size() == 0) {
            // A second, separate inflation of the sticker preview layout goes into static
            // stickerPreviewContainer; it is not the content set on stickerPreviewPopup above.
            ViewGroup originalSuggestionsPopupContent = (ViewGroup) layoutInflater.inflate(R.layout.sticker_preview_edit, null);
            SuggestionStripHalperView.stickerPreviewContainer = originalSuggestionsPopupContent;

            ViewGroup expendSuggestions = (ViewGroup) layoutInflater.inflate(R.layout.expend_suggestions, null);

            final ImageView deleteButton = expendSuggestions.findViewById(R.id.expendSuggestionsDeleteBtn);
            // Keeps the layout's own delete icon when the style gives none.
            if (deleteIconDrawable != null) {
                deleteButton.setImageDrawable(deleteIconDrawable);
            }

            // The delete button reacts to touches through RepeatTouchListener wrapping a
            // ParentTouchListener instead of a click listener.
            deleteButton.setOnTouchListener(new RepeatTouchListener(new ParentTouchListener()));

            closeSuggestionPopupButton = expendSuggestions.findViewById(R.id.close_suggestion_popup);
            // Handled by onClick, which restores the collapsed icon and dismisses the popup.
            closeSuggestionPopupButton.setOnClickListener(this);
            closeSuggestionPopupButton.setBackgroundColor(Color.RED);
            moreSuggestionsPopup.setContentView(expendSuggestions);
            // The flex container that onClick refills with popup pool items each time the popup
            // opens.
            moreSuggestionsContents = expendSuggestions.findViewById(R.id.moreSuggestionsContents);
            // At this point this view only has its style background. applyThemeAttributes
            // later replaces it with the themed one.
            expendSuggestions.setBackground(this.getBackground());
            moreSuggestionsPopup.setContentView(expendSuggestions);
        }
        // The popup spans the full width and the default keyboard height, applied on every
        // construction even when the content block above is skipped.
        moreSuggestionsPopup.setHeight(keyboardHeight);
        moreSuggestionsPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);


        // Initial hint content; the first long-press replaces the popup's content with a
        // HintPreviewView and resizes it to wrap content.
        final View hintView = layoutInflater.inflate(R.layout.hint_preview_layout, null);
        hintTitleText = hintView.findViewById(R.id.hintTitleText);
        confirmHintButton = hintView.findViewById(R.id.confirm_hint_button);
        hintTitleText.setOnClickListener(clickListener);
        confirmHintButton.setOnClickListener(clickListener);
        hintPreviewPopup = new PopupWindow(LatinIME.instance);
        // A private preferences file records whether the hint has been confirmed; a missing key
        // counts as not confirmed.
        SharedPreferences hintPrefs = SuggestionStripHalperView.appContext.getSharedPreferences("hint_tipPref", Context.MODE_PRIVATE);
        boolean isAllreadyConfirmed = hintPrefs.getBoolean("isAllreadyConfirmed", false);
        // Once confirmed the confirm button is hidden and outside touches are not taken by the
        // popup.
        if (isAllreadyConfirmed) {
            hintPreviewPopup.setOutsideTouchable(false);
            hintPreviewPopup.setFocusable(false);
            hintPreviewPopup.setTouchable(true);
            confirmHintButton.setVisibility(GONE);
        } else {
            // Before confirmation a tap outside the popup can dismiss it.
            hintPreviewPopup.setOutsideTouchable(true);
            hintPreviewPopup.setFocusable(false);
        }

        // The default display's size in pixels gives the popup width below.
        WindowManager wm = (WindowManager) this.getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;

        int margin = PunjabiEncoder.dpToPx(60);

        // Width is the display width minus the converted 60dp margin; if dpToPx returned 180 on a
        // 1080-pixel display, the popup would be 900 wide.
        hintPreviewPopup.setWidth(width - margin);
        hintPreviewPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        hintPreviewPopup.setContentView(hintView);

        // Fully transparent background, so only the content view's own drawing is visible.
        int color = Color.parseColor("#00000000");
        ColorDrawable colorDrawable = new ColorDrawable(color);
        hintPreviewPopup.setBackgroundDrawable(colorDrawable);

        ViewGroup itemView;
        LayoutInflater itemInflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Runs for i from 0 through POOL_SIZE inclusive, so 101 views; textColor is still 0 here,
        // and showSuggestions sets the real color later.
        for (int i = 0; i <= POOL_SIZE; i++) {
            itemView = (ViewGroup) itemInflater.inflate(R.layout.suggestion_item, null);
            Button itemTextView = itemView.findViewById(R.id.suggestion_text);
            if (i == 0) {
                itemTextView.setTextColor(textColor);
            } else {
                itemTextView.setTextColor(textColor);
            }
            SuggestedWord suggestedWord = new SuggestedWord();
            suggestedWord.word = "&";
            // The initial text and tag are overwritten by showSuggestions for each item it shows.
            itemTextView.setText("&");
            // Two tags per text button: the plain tag holds the SuggestedWord read by the touch
            // and long-click listeners, and the keyed tag holds the HintPreviewView that the
            // long-press shows.
            itemTextView.setTag(suggestedWord);
            itemTextView.setTag(R.string.label_wait_key, getHintPreviewView());
            suggestionViews.add(itemView);
            // Listeners sit on the text button, not on the container, so the button's tags are
            // what they read.
            itemTextView.setOnClickListener(clickListener);
            itemTextView.setOnLongClickListener(longClickListener);
            itemTextView.setOnTouchListener(touchListener);
        }

        ViewGroup popupItemView;
        LayoutInflater popupItemInflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Same setup for the popup pool; onClick later overwrites the text, tags, background and
        // layout params of each item it shows.
        for (int i = 0; i <= POOL_SIZE; i++) {
            popupItemView = (ViewGroup) popupItemInflater.inflate(R.layout.suggestion_item, null);
            Button popupItemTextView = popupItemView.findViewById(R.id.suggestion_text);
            if (i == 0) {
                popupItemTextView.setTextColor(textColor);
            } else {
                popupItemTextView.setTextColor(textColor);
            }
            SuggestedWord suggestedWord = new SuggestedWord();
            suggestedWord.word = "----------------------------------------";
            popupItemTextView.setText("----------------------------------------");
            popupItemTextView.setTag(suggestedWord);
            popupItemTextView.setTag(R.string.label_wait_key, getHintPreviewView());
            popupItemViews.add(popupItemView);
            popupItemTextView.setOnClickListener(clickListener);
            popupItemTextView.setOnLongClickListener(longClickListener);
            popupItemTextView.setOnTouchListener(touchListener);
        }

        appContext = context;
    }

    /**
     * Dismisses the sticker, more-suggestions and PopupHelper spinner popups on any configuration
     * change, such as rotation, so none stays laid out for the old configuration.
     */
    @Override
    public final void onConfigurationChanged(final Configuration conf) {
        super.onConfigurationChanged(conf);
        if (stickerPreviewPopup != null) {
            stickerPreviewPopup.dismiss();
        }
        if (moreSuggestionsPopup != null) {
            moreSuggestionsPopup.dismiss();
        }
        PopupWindow activePopup = PopupHelper.spinnerPopup;
        if (activePopup != null) {
            activePopup.dismiss();
        }
    }

    public void setMoreSuggestionsHeight(final int remainingHeight) {
    }

    /**
     * Runs after the constructor, so the drawables it loaded are ready to put into the child views
     * found here.
     */
    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        suggestionStripParent = findViewById(R.id.suggestionStripParent);
        textStickerButton = findViewById(R.id.textStickerBtn);
        speechToTextButton = findViewById(R.id.speechTotextBtn);
        gifViewButton = findViewById(R.id.gif_view_click);
        showSuggestionsButton = findViewById(R.id.show_suggestion_popup);
        calculatorButton = findViewById(R.id.calculatorBtn);
        settingLogoButton = findViewById(R.id.setting_logo_Btn);
        settingsParent = findViewById(R.id.settingsParent);
        calculatorBtnParent = findViewById(R.id.calculatorBtnParent);
        suggestionScrollView = findViewById(R.id.suggestionStripScrollView);

        textStickerButton.setImageDrawable(stickerIconDrawable);
        speechToTextButton.setImageDrawable(speechIconDrawable);
        gifViewButton.setImageDrawable(gifIconDrawable);
        showSuggestionsButton.setImageDrawable(showSuggestionsIcon);
        calculatorButton.setImageDrawable(calculatorIconDrawable);
        settingLogoButton.setImageDrawable(settingsIconDrawable);

        textStickerButton.setOnClickListener(clickListener);
        speechToTextButton.setOnClickListener(clickListener);
        gifViewButton.setOnClickListener(clickListener);
        settingLogoButton.setOnClickListener(clickListener);
        calculatorButton.setOnClickListener(clickListener);
        // The expand button goes to this view's onClick, not to clickListener, because the popup
        // toggle lives here.
        showSuggestionsButton.setOnClickListener(this);
        // Called last because it sets backgrounds on moreSuggestionsPopup, which the constructor
        // has created by now.
        applyThemeAttributes();
    }

    /**
     * Rereads the calculator preference on each visibility change, so a changed setting takes
     * effect the next time the strip is shown.
     */
    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        Context context = appContext;
        // Lazily creates the shared default preferences from appContext when no other code has
        // done so.
        if (KeyboardUtils.preferences == null) {
            KeyboardUtils.preferences = PreferenceManager.getDefaultSharedPreferences(context);
        }

        hideCalculatorIcon = KeyboardUtils.preferences.getBoolean("hide_clc_icon_from_keyboard", false);
        // True shows the calculator parent and false hides it; showSuggestions uses the same
        // mapping when its flag is true.
        if (hideCalculatorIcon) {
            calculatorBtnParent.setVisibility(VISIBLE);
        } else {
            calculatorBtnParent.setVisibility(GONE);
        }
        invalidate();
    }

    /**
     * Resolves the current theme from ThemeHelper.styleRes in two steps: the theme gives style
     * resource ids, and each style then gives the background, text color and delete icon applied
     * to the strip and its popup.
     */
    private void applyThemeAttributes() {
        ThemeHelper themeHelper = ThemeHelper.getInstance(appContext);
        final int[] themeSuggestionAttrs = {
                R.attr.suggestionWordStyle,
                R.attr.keyboardViewStyle
        };
        final int[] themeKeyboardKeysAttr = {
                R.attr.iconDeleteKey
        };
        // Index 0 of themeSuggestionAttrs is the suggestion word style and index 1 the keyboard
        // view style; an unset attribute yields id 0.
        int keyboardSuggestionsId = new ContextThemeWrapper(appContext, themeHelper.styleRes).getTheme().obtainStyledAttributes(themeHelper.styleRes, themeSuggestionAttrs).getResourceId(0, 0);
        int keyboardViewStyleId = new ContextThemeWrapper(appContext, themeHelper.styleRes).getTheme().obtainStyledAttributes(themeHelper.styleRes, themeSuggestionAttrs).getResourceId(1, 0);
        // From the suggestion word style, index 0 is the background and index 1 the text color.
        final TypedArray keyboardSuggestionsAttribs = new ContextThemeWrapper(appContext, keyboardSuggestionsId).getTheme().obtainStyledAttributes(keyboardSuggestionsId, new int[]{android.R.attr.background, android.R.attr.textColor});
        // From the keyboard view style, index 0 is the delete key icon used in the popup.
        final TypedArray keyboardAttribs = new ContextThemeWrapper(appContext, keyboardViewStyleId).getTheme().obtainStyledAttributes(keyboardViewStyleId, themeKeyboardKeysAttr);
        final int[] themeKeyboardAttributes = {
                android.R.attr.background,
                R.attr.keyBackground,
                R.attr.spacebarBackground,
                R.attr.keyTextColor
        };
        final int[] themeKeyboardAttrs = {
                R.attr.keyboardViewStyle
        };
        int keyboardStyleId = new ContextThemeWrapper(appContext, themeHelper.styleRes).getTheme().obtainStyledAttributes(themeHelper.styleRes, themeKeyboardAttrs).getResourceId(0, 0);
        // Resolved once per input view: LatinIME clears stripAttributes when it builds the view
        // anew, so a theme switch refreshes it.
        if (stripAttributes == null) {
            stripAttributes = new ContextThemeWrapper(appContext, keyboardStyleId).getTheme().obtainStyledAttributes(keyboardStyleId, themeKeyboardAttributes);
        }

        // The background may be a drawable resource or a plain color: when loading the id as a
        // drawable throws, as it does for id 0, the attribute is read as a color instead; if both
        // fail it stays null.
        Drawable backgroundDrawable = null;
        try {
            backgroundDrawable = appContext.getResources().getDrawable(keyboardSuggestionsAttribs.getResourceId(0, 0));
        } catch (Exception e) {
            e.printStackTrace();
            try {
                int backgroundColor = keyboardSuggestionsAttribs.getColor(0, 0);
                ColorDrawable colorDrawable = new ColorDrawable();
                colorDrawable.setColor(backgroundColor);
                backgroundDrawable = colorDrawable;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        if (backgroundDrawable != null) {
            // Bounds span the screen width and default keyboard height; with a 1080-pixel-wide
            // screen and a 750-pixel keyboard the bounds are 0,0 to 1080,750.
            backgroundDrawable.setBounds(0, 0, PunjabiEncoder.getScreenSize(appContext)[0], getResources().getDimensionPixelSize(R.dimen.config_default_keyboard_height));
        }
        // The same drawable instance becomes the popup's, this strip's and the popup content's
        // background.
        moreSuggestionsPopup.setBackgroundDrawable(backgroundDrawable);
        setBackground(backgroundDrawable);

        View contentView = moreSuggestionsPopup.getContentView();
        if (contentView != null) {
            contentView.setBackground(backgroundDrawable);
            // Any failure loading or setting the themed delete icon is ignored, leaving the icon
            // set in the constructor.
            try {
                Drawable deleteDrawable = appContext.getResources().getDrawable(keyboardAttribs.getResourceId(0, 0));
                ImageView deleteButton = contentView.findViewById(R.id.expendSuggestionsDeleteBtn);
                deleteButton.setImageDrawable(deleteDrawable);
            } catch (Exception ex) {

            }
        }

        // Index 1 is read as a color resource id and only stored; existing items change color the
        // next time they are filled.
        int textColor = appContext.getResources().getColor(keyboardSuggestionsAttribs.getResourceId(1, 0));
        keyboardSuggestionsAttribs.recycle();
        keyboardAttribs.recycle();
        setTextColor(textColor);
    }

    /**
     * Only stores the color; items pick it up when showSuggestions or onClick fills them.
     */
    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTextColorAutoCorrect(TextView view) {
    }

    public void setTextColorSuggested(TextView view) {
    }

    /**
     * Fills the strip from words and toggles the action icons; the flag both selects the item
     * background and icon set and is stored as shouldCommitWord for the touch listener.
     */
    public final void showSuggestions(final ArrayList<SuggestedWord> words, final boolean shouldBlockAutoCorrect) {

        // A null or empty list leaves the strip, suggestionList and icons as they were.
        if (words == null || words.size() == 0) {
            return;
        }

        // Stores the caller's list itself, so the popup shows the same objects, including any word
        // a later pick upper-cases.
        suggestionList = words;
        shouldCommitWord = shouldBlockAutoCorrect;
        // Pooled views must be detached before being added again, since addView rejects a view
        // that still has a parent.
        suggestionStripParent.removeAllViews();
        // Capped at the pool size: 150 words show 101 items, while 3 words show 3 and leave the
        // rest of the pool detached.
        suggestionCount = ((words.size() > suggestionViews.size() ? suggestionViews.size() : words.size()));
        for (int i = 0; i < suggestionCount; i++) {

            ViewGroup viewGroup = suggestionViews.get(i);
            TextView suggestionTextView = viewGroup.findViewById(R.id.suggestion_text);
            suggestionTextView.setTextColor(textColor);

            SuggestedWord suggestedWord = words.get(i);


            suggestionTextView.setText(suggestedWord.word);
            suggestionTextView.setTag(suggestedWord);
            viewGroup.setTag(suggestedWord);
            // With the flag set each item gets its own copy of the key background; otherwise items
            // are transparent.
            if (shouldBlockAutoCorrect) {
                suggestionTextView.setBackground(suggestionBackground.getConstantState().newDrawable());
            } else {
                suggestionTextView.setBackgroundColor(Color.TRANSPARENT);
            }
            suggestionTextView.setPadding(suggestionPadding, 0, suggestionPadding, 0);
            suggestionStripParent.addView(viewGroup);
        }

        // The flag also shows the gif, settings and speech icons and the calculator per
        // preference, clears SuggestionLoader.suggestions and requests garbage collection; without
        // it all four are hidden.
        if (shouldBlockAutoCorrect) {
            gifViewButton.setVisibility(VISIBLE);
            if (hideCalculatorIcon) {
                calculatorBtnParent.setVisibility(VISIBLE);
            } else {
                calculatorBtnParent.setVisibility(GONE);
            }
            settingsParent.setVisibility(VISIBLE);
            speechToTextButton.setVisibility(VISIBLE);
            if (SuggestionLoader.suggestions != null)
                SuggestionLoader.suggestions.clear();
            System.gc();
        } else {
            gifViewButton.setVisibility(GONE);
            calculatorBtnParent.setVisibility(GONE);
            settingsParent.setVisibility(GONE);
            speechToTextButton.setVisibility(GONE);
        }

        //Sticker Icon

        CharSequence textBeforeCursor = LatinIME.inputConnection.getTextBeforeCursor(10, InputConnection.GET_TEXT_WITH_STYLES);
        // Up to 10 characters before the cursor are read; any text there lets the sticker button
        // follow the editor's MIME check, and none hides it.
        if (textBeforeCursor != null && textBeforeCursor.length() > 0) {
            setStickerButtonVisibility(VISIBLE);
        } else {
            setStickerButtonVisibility(GONE);
        }

        // Each new list starts from the left end of the strip.
        suggestionScrollView.scrollTo(0, 0);
    }

    /**
     * The requested visibility is applied only when the editor accepts one of the image MIME
     * types; otherwise the sticker button is always hidden.
     */
    public final void setStickerButtonVisibility(int visibility) {
        String mimeTypes[] = null;

        if (LatinIME.instance != null) {
            // A null editor info or an editor declaring no content types gives no match below.
            mimeTypes = EditorInfoCompat.getContentMimeTypes(LatinIME.instance.getCurrentInputEditorInfo());
        }

        boolean isMatched = false;
        if (mimeTypes != null && mimeTypes.length != 0) {
            // Compares the first five entries of PurchaseChecker.imageMimeTypes, ignoring case,
            // against each editor type and stops at the first match; that array must hold at least
            // five entries.
            outerloop:
            for (int i = 0; i < 5; i++) {
                for (int j = 0; j < mimeTypes.length; j++) {

                    if (PurchaseChecker.imageMimeTypes[i].equalsIgnoreCase(mimeTypes[j])) {
                        isMatched = true;
                        break outerloop;
                    }
                }
            }
        }
        if (isMatched) {
            if (getStickerBtn() != null) {
                getStickerBtn().setVisibility(visibility);
            }
        } else {
            if (getStickerBtn() != null) {
                getStickerBtn().setVisibility(GONE);
            }
        }
    }

    /**
     * Handles the expand button, which toggles the more-suggestions popup, and the popup's close
     * button.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.show_suggestion_popup) {
            // A second tap while the popup is open closes it and restores the collapsed icon.
            if (moreSuggestionsPopup.isShowing()) {
                moreSuggestionsPopup.dismiss();
                if (view instanceof ImageView) {
                    ((ImageView) view).setImageDrawable(showSuggestionsIcon);
                }
                return;
            }
            if (view instanceof ImageView) {
                ((ImageView) view).setImageDrawable(expandIconDrawable);
            }
            // Clears the container before refilling, because popup pool views may still be
            // attached from the previous opening.
            moreSuggestionsContents.removeAllViews();
            // Shows at most as many items as the popup pool holds, 101, even when suggestionList
            // is longer.
            for (int index = 0; index < suggestionList.size() && index < popupItemViews.size(); index++) {
                ViewGroup itemView = popupItemViews.get(index);
                TextView itemTextView = itemView.findViewById(R.id.suggestion_text);
                itemTextView.setText(suggestionList.get(index).word);
                // Each opening attaches a new HintPreviewView to every shown item.
                itemTextView.setTag(R.string.label_wait_key, getHintPreviewView());
                itemTextView.setTag(suggestionList.get(index));
                itemView.setTag(suggestionList.get(index));
                // Popup items always get a copy of the key background, whatever flag the last
                // showSuggestions call had.
                itemTextView.setBackground(suggestionBackground.getConstantState().newDrawable());
                itemTextView.setTextColor(textColor);
                itemTextView.setPadding(suggestionPadding, 0, suggestionPadding, 0);
                // Flexbox params with wrap-content size let items of different widths wrap into
                // rows.
                itemView.setLayoutParams(new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                moreSuggestionsContents.addView(itemView);
                itemView.setOnClickListener(clickListener);
                itemTextView.setOnClickListener(clickListener);
                // The item view's plain tag is replaced by the preview view of its text
                itemView.setTag(itemTextView.getTag(R.string.label_wait_key));
            }
            // Anchored below the expand button; the popup's height was fixed to the keyboard
            // height in the constructor.
            moreSuggestionsPopup.showAsDropDown(view);
        } else if (id == R.id.close_suggestion_popup) {
            showSuggestionsButton.setImageDrawable(showSuggestionsIcon);
            if (moreSuggestionsPopup.isShowing()) {
                moreSuggestionsPopup.dismiss();
            }
        }
    }

    private View getStickerBtn() {
        return textStickerButton;
    }

    /**
     * Returns a new view on each call, so each item keeps its own preview.
     */
    public HintPreviewView getHintPreviewView() {
        return new HintPreviewView(appContext);
    }

    /**
     * Returns false, so a long press on this view is not consumed.
     */
    @Override
    public final boolean onLongClick(View view) {
        return false;
    }

    /**
     * Commits a word only on the finger lift that ends a long-press preview; other touches return
     * false so normal click handling goes on.
     */
    public class SuggestionTouchListener implements OnTouchListener {
        @Override
        public final boolean onTouch(View view, MotionEvent motionEvent) {
            // The lift always dismisses the hint popup, whether or not a preview was running.
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                if (hintPreviewPopup.isShowing()) {
                    hintPreviewPopup.dismiss();
                }
                // Returning true below consumes the lift, so the tap that ended the preview does
                // not also fire clickListener.
                if (isPreviewing) {
                    EditorInfo ei = LatinIME.instance.getCurrentInputEditorInfo();
                    // Such fields get the word committed without a trailing space
                    boolean isNoPersonalNoAutocorrectionField = InputTypeUtils.isPasswordInputType(ei.inputType) ||
                            ei.inputType == InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS || InputTypeUtils.
                            isUrlOrPasswordType(ei.inputType) || InputTypeUtils.isPasswordVariation(ei.inputType);
                    // The plain tag of the touched button holds the SuggestedWord set by
                    // showSuggestions, onClick or the constructor.
                    SuggestedWord picked = (SuggestedWord) view.getTag();
                    if (picked != null) {
                        // Upper-cases the stored object, so the same entry in suggestionList stays
                        // upper-cased afterwards.
                        picked.word = picked.word.toUpperCase();
                        // When committing and the composer holds typed letters, those letters are
                        // committed first and the composer is reset, so both the typed text and
                        // the picked word reach the editor.
                        if (shouldCommitWord && WordComposer.getInstance().size > 0) {
                            LatinIME.inputConnection.commitText(WordComposer.getInstance().typedWord);
                            WordComposer.getInstance().reset();
                        }

                        WordStore database = WordStore.getInstance(LatinIME.instance);
                        // The composer's current text is saved with the word before the word
                        // itself is committed.
                        picked.typedText = LatinIME.instance.inputLogic.composer.typedWord.toString();
                        database.saveWord(picked);

                        // The branch depends on the current keyboard's element id being 9 or 14; a
                        // missing keyboard or id takes the other branch.
                        if (LatinIME.keyboardSwitcher.getKeyboard() != null && LatinIME.keyboardSwitcher.getKeyboard().id != null &&
                                (LatinIME.keyboardSwitcher.getKeyboard().id.elementId == 9 || LatinIME.keyboardSwitcher.getKeyboard().id.elementId == 14)) {

                            // A single character that InputParams.attachesWithoutSpace accepts is
                            // committed bare.
                            if (shouldCommitWord && picked.word != null && picked.word.length() == 1 && InputParams.attachesWithoutSpace(picked.word.charAt(picked.word.length() - 1))) {
                                // For example, with shouldCommitWord true, a one-character pick
                                // accepted by InputParams.attachesWithoutSpace is committed bare.
                                LatinIME.inputConnection.commitText(picked.word + "");
                                if (AdConsentChecker.isTextKeyboard()) {
                                    moreSuggestionsPopup.dismiss();
                                    showSuggestionsButton.setImageDrawable(showSuggestionsIcon);
                                }
                            } else if (shouldCommitWord && picked.word != null && picked.word.length() == 1 && InputParams.takesTrailingSpace(picked.word.charAt(picked.word.length() - 1))) {
                                // A one-character pick accepted by InputParams.takesTrailingSpace
                                // gets a trailing space except in the grouped fields, where it is
                                // committed bare.
                                if (isNoPersonalNoAutocorrectionField) {
                                    LatinIME.inputConnection.commitText(picked.word);
                                } else {
                                    LatinIME.inputConnection.commitText(picked.word + " ");
                                }
                                if (AdConsentChecker.isTextKeyboard()) {
                                    moreSuggestionsPopup.dismiss();
                                    showSuggestionsButton.setImageDrawable(showSuggestionsIcon);
                                }
                            } else {
                                // Longer words are committed without a space when shouldCommitWord
                                // is true; with it false, "ab" becomes "AB " in an ordinary field
                                // and "AB" in the grouped fields.
                                if (picked.word != null && shouldCommitWord) {
                                    LatinIME.inputConnection.commitText(picked.word + "");
                                } else {
                                    if (isNoPersonalNoAutocorrectionField) {
                                        LatinIME.inputConnection.commitText(picked.word);
                                    } else {
                                        LatinIME.inputConnection.commitText(picked.word + " ");
                                    }
                                    if (AdConsentChecker.isTextKeyboard()) {
                                        moreSuggestionsPopup.dismiss();
                                        showSuggestionsButton.setImageDrawable(showSuggestionsIcon);
                                    }
                                }
                            }
                        } else {
                            // The same rules as in the other branch: a bare single character when
                            // InputParams.attachesWithoutSpace accepts it and shouldCommitWord is
                            // true.
                            if (shouldCommitWord && picked.word != null && picked.word.length() == 1 && InputParams.attachesWithoutSpace(picked.word.charAt(picked.word.length() - 1))) {
                                LatinIME.inputConnection.commitText(picked.word + "");
                                if (AdConsentChecker.isTextKeyboard()) {
                                    moreSuggestionsPopup.dismiss();
                                    showSuggestionsButton.setImageDrawable(showSuggestionsIcon);
                                }
                            } else if (shouldCommitWord && picked.word != null && picked.word.length() == 1 && InputParams.takesTrailingSpace(picked.word.charAt(picked.word.length() - 1))) {
                                // A trailing space for a single character that
                                // InputParams.takesTrailingSpace accepts, except in the grouped
                                // fields.
                                if (isNoPersonalNoAutocorrectionField) {
                                    LatinIME.inputConnection.commitText(picked.word);
                                } else {
                                    LatinIME.inputConnection.commitText(picked.word + " ");
                                }
                                if (AdConsentChecker.isTextKeyboard()) {
                                    moreSuggestionsPopup.dismiss();
                                    showSuggestionsButton.setImageDrawable(showSuggestionsIcon);
                                }
                            } else {
                                // Otherwise the word goes in bare while shouldCommitWord is true,
                                // and with a space outside the grouped fields when it is false.
                                if (picked.word != null && shouldCommitWord) {
                                    LatinIME.inputConnection.commitText(picked.word + "");
                                } else {
                                    if (isNoPersonalNoAutocorrectionField) {
                                        LatinIME.inputConnection.commitText(picked.word);
                                    } else {
                                        LatinIME.inputConnection.commitText(picked.word + " ");
                                    }
                                    if (AdConsentChecker.isTextKeyboard()) {
                                        moreSuggestionsPopup.dismiss();
                                        showSuggestionsButton.setImageDrawable(showSuggestionsIcon);
                                    }
                                }
                            }
                        }

                        // After any commit the composer and composing text are cleared, and the
                        // strip is reloaded with the keyboard's symbol list with its flag set.
                        WordComposer.getInstance().reset();
                        LatinIME.inputConnection.setComposingText("");
                        showSuggestions(AdConsentChecker.getSymbolsForKeyboard(), true);
                    }
                    // Cleared even when the tag held no word, so the next plain tap is not taken
                    // as the end of a preview.
                    isPreviewing = false;
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Shows the enlarged upper-cased word in the hint popup and sets isPreviewing, so the next
     * lift, handled by SuggestionTouchListener, commits it.
     */
    public class SuggestionLongClickListener implements OnLongClickListener {
        @Override
        public final boolean onLongClick(View view) {
            // A long-press while the preview is already showing does nothing but consume the
            // event.
            if (!hintPreviewPopup.isShowing()) {
                // The keyed tag must hold a HintPreviewView; the constructor and onClick put one
                // on every pooled text button.
                HintPreviewView hintPreviewView = (HintPreviewView) view.getTag(R.string.label_wait_key);
                hintPreviewView.setTextSize(PunjabiEncoder.dpToPx(25));
                hintPreviewView.setTextColor(Color.WHITE);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(10, 10, 10, 10);
                hintPreviewView.setLayoutParams(params);

                // Set before the popup is shown so the lift that follows finds it.
                isPreviewing = true;

                hintPreviewPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                hintPreviewPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                // Replaces the hint layout from the constructor with the item's preview view.
                hintPreviewPopup.setContentView(hintPreviewView);

                SuggestedWord suggestion = (SuggestedWord) view.getTag();
                if (suggestion != null) {
                    // Upper-cased and trimmed, so " ab " is shown as "AB".
                    hintPreviewView.setText(suggestion.word.toUpperCase().trim());
                }
                keyboardFeedbackDrawable.setBounds(0, 0, hintPreviewView.getMeasuredWidth(), hintPreviewView.getMeasuredHeight());
                int[] coords = new int[2];
                view.getLocationOnScreen(coords);

                int margin = PunjabiEncoder.dpToPx(60);
                int frameHeight = LatinIME.keyboardSwitcher.mainKeyboardFrame.getMeasuredHeight();
                // Centered over the input view and shifted up by the converted 60dp margin, since
                // a negative y offset with centered gravity moves the popup upward.
                hintPreviewPopup.showAtLocation(LatinIME.instance.inputView, Gravity.CENTER, 0, -margin);
            }
            // Returning true consumes the long-press, so no click follows it.
            return true;
        }
    }
}
