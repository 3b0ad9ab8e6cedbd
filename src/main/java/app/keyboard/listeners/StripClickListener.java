/*
 * Handles taps on strip items and buttons for two hosts, chosen by mode: 0 casts host to
 * SuggestionStripHalperView, and any other value casts it to SpeachView. A tapped view tagged with
 * a SuggestedWord is committed through LatinIME's input connection. Its spacing depends on the
 * editor's input type, the tapped character, the current keyboard's element id and the host's
 * commit flag. Afterwards the shared WordComposer is reset and the composing text is cleared. In
 * mode 0 an untagged view is a button, matched by id to open calculator dialogs, settings, the GIF
 * or voice panel, or the text-sticker preview. All state read or written lives in static fields of
 * LatinIME, KeyboardSwitcher and SuggestionStripHalperView.
 */
package app.keyboard.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.text.InputType;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.widget.LinearLayout;

import com.android.inputmethod.keyboard.KeyboardSwitcher;
import com.android.inputmethod.latin.LatinIME;
import com.android.inputmethod.latin.suggestions.SuggestionStripHalperView;
import com.obdarel.eazytype.punjabi.free.R;
import com.obdarel.eazytype.punjabi.free.setup.MainSettingsActivity;
import com.obdarel.eazytype.punjabi.free.stt.SpeachView;

import app.extras.AdConsentChecker;
import app.extras.PunjabiEncoder;
import app.extras.StickersUtils;
import app.ime.locale.InputTypeUtils;
import app.popup.PopupHelper;
import app.spell.suggest.WordComposer;
import app.spell.suggest.SuggestionController;
import chars.InputParams;
import database.WordStore;
import pager.PagerView;
import suggestion.SuggestedWord;

/**
 * Holds one host and one mode, both fixed at construction and read on every click.
 */
public final class StripClickListener implements View.OnClickListener {
    /**
     * Cast on each click to the type that mode selects, so a host of the wrong type throws
     * ClassCastException at its first click.
     */
    public final ViewGroup host;
    public final int mode;

    public StripClickListener(ViewGroup host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    /**
     * The tag decides the path. A non-null SuggestedWord means a pick from the strip; null means a
     * button, which is resolved by id in mode 0 and ignored in every other mode.
     */
    @Override
    public void onClick(View v) {
        // Always empty, so word + emptySuffix commits the word unchanged.
        String emptySuffix = "";

        Bitmap myBitmap = null;
        EditorInfo editorInfo = null;
        boolean voiceNoSpace;
        SpeachView voiceView = null;
        int viewId;

        SuggestionStripHalperView suggestionStripView;
        SuggestedWord suggestedWord = null;
        // Only 0 selects the strip. Every other value, negatives included, takes the voice branch
        // under default.
        switch (mode) {
            case 0:
                suggestionStripView = (SuggestionStripHalperView) host;
                viewId = v.getId();
                suggestedWord = (SuggestedWord) v.getTag();
                editorInfo = LatinIME.instance.getCurrentInputEditorInfo();
                // True when inputType is exactly TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS or when any
                // InputTypeUtils password or URL check passes. When true, words are committed
                // without an added trailing space.
                final boolean stripNoSpace = InputTypeUtils.isPasswordInputType(editorInfo.inputType)
                        || editorInfo.inputType == InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS
                        || InputTypeUtils.isUrlOrPasswordType(editorInfo.inputType)
                        || InputTypeUtils.isPasswordVariation(editorInfo.inputType);
                // Picks are handled here. The else branch below handles buttons.
                if (suggestedWord != null) {
                    // hint_tipPref is read on every pick. While its isAllreadyConfirmed flag is
                    // false, the hint popup is shown again on each pick.
                    SharedPreferences hintPrefs = SuggestionStripHalperView.appContext.getSharedPreferences("hint_tipPref", Context.MODE_PRIVATE);
                    // Only words marked fromDictionary raise the native word count, and the count
                    // goes up before any text is committed.
                    if (suggestedWord.fromDictionary) {
                        AdConsentChecker.incrementNativeWordCount(SuggestionStripHalperView.appContext);
                    }
                    if (!hintPrefs.getBoolean("isAllreadyConfirmed", false)) {
                        View contentView = SuggestionStripHalperView.layoutInflater.inflate(R.layout.hint_preview_layout, null);
                        WindowManager wm = (WindowManager) suggestionStripView.getContext().getSystemService(Context.WINDOW_SERVICE);
                        Display display = wm.getDefaultDisplay();
                        Point size = new Point();
                        display.getSize(size);
                        int screenWidth = size.x;
                        // The popup is the screen width less this margin. On a 1080 px screen,
                        // with dpToPx(80) at 240 px, it is 840 px wide.
                        int horizontalMargin = PunjabiEncoder.dpToPx(80);
                        // When hintPreviewPopup is null, the inflated view is dropped and no hint
                        // shows, but the pick still goes on to commit.
                        if (SuggestionStripHalperView.hintPreviewPopup != null) {
                            SuggestionStripHalperView.hintPreviewPopup.setWidth(screenWidth - horizontalMargin);
                            SuggestionStripHalperView.hintPreviewPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

                            contentView.findViewById(R.id.confirm_hint_button).setOnClickListener(new ConfirmHintClickListener(contentView));
                            SuggestionStripHalperView.hintPreviewPopup.setContentView(contentView);
                            // Centred over LatinIME.instance.inputView and raised by dpToPx(90).
                            SuggestionStripHalperView.hintPreviewPopup.showAtLocation(LatinIME.instance.inputView, Gravity.CENTER, 0, -(PunjabiEncoder.dpToPx(90)));
                        }

                    }
                    // Reads up to three characters before the cursor. txt may be null or shorter,
                    // so each use below checks it for null and a length above 2 before reading
                    // characters.
                    CharSequence txt = LatinIME.instance.inputLogic.richConnection.getTextBeforeCursor(3, 0);
                    String pickedWord = suggestedWord.word;
                    if (txt != null && txt.length() > 2 && pickedWord != null && (pickedWord.equals("\u0964") || suggestedWord.word.equals(".")) && suggestedWord.word.length() == 1 && txt.charAt(txt.length() - 1) == ' ') {
                        int codePointBeforeSpace;
                        // When the first two chars form a surrogate pair, the three chars are one
                        // supplementary code point and the space, so index length − 3 = 0 reads
                        // the whole code point. Otherwise index length − 2 is used; for "at " that
                        // is 't'.
                        if (Character.isSurrogatePair(txt.charAt(0), txt.charAt(1))) {
                            codePointBeforeSpace = Character.codePointAt(txt, (txt.length() - 3));
                        } else {
                            codePointBeforeSpace = txt.charAt(txt.length() - 2);
                        }
                        // Taken only when swapSuppressed is false and that character is a word character.
                        // This path returns early, so the buffer flush, recorder and strip refresh
                        // below do not run.
                        if (!LatinIME.instance.inputLogic.swapSuppressed && SuggestionController.isWordChar(codePointBeforeSpace)) {
                            // Removes the space so the mark attaches to the word. "at " with "."
                            // becomes "at. ", or "at." when stripNoSpace holds.
                            LatinIME.instance.inputLogic.richConnection.deleteTextBeforeCursor(1);
                            String word = suggestedWord.word;
                            if (!stripNoSpace) {
                                LatinIME.instance.inputLogic.richConnection.commitText(word + " ");
                                LatinIME.instance.inputLogic.requireShiftUpdate(1);
                            } else {
                                LatinIME.instance.inputLogic.richConnection.commitText(word);
                            }
                            WordComposer.getInstance().reset();
                            LatinIME.instance.inputLogic.requireShiftUpdate(1);
                            return;
                        }
                    }
                    // With shouldCommitWord set, any text held in WordComposer is committed ahead of the
                    // chosen word. The buffer is then emptied so the same text cannot be sent
                    // twice.
                    if (suggestionStripView.shouldCommitWord) {
                        if (WordComposer.getInstance().size > 0) {
                            LatinIME.inputConnection.commitText(WordComposer.getInstance().typedWord);
                            WordComposer.getInstance().reset();
                        }
                    }
                    boolean hasKeyboardId = false;

                    // Both the keyboard and its id are checked for null before the element id is read.
                    if (LatinIME.keyboardSwitcher.getKeyboard() != null) {
                        if (LatinIME.keyboardSwitcher.getKeyboard().id != null) {
                            hasKeyboardId = true;
                        }
                    }
                    if (hasKeyboardId && (LatinIME.keyboardSwitcher.getKeyboard().id.elementId == 9 || LatinIME.keyboardSwitcher.getKeyboard().id.elementId == 14)) {
                        // Branch order matters. A single mark that attaches without a space wins
                        // over one that takes a trailing space. Next, any word goes unchanged while
                        // shouldCommitWord is set. Only the rest gets a space, and only when
                        // stripNoSpace is false.
                        if (suggestionStripView.shouldCommitWord && suggestedWord.word != null && suggestedWord.word.length() == 1 && InputParams.attachesWithoutSpace(suggestedWord.word.charAt(suggestedWord.word.length() - 1))) {
                            LatinIME.inputConnection.commitText(suggestedWord.word + emptySuffix);
                            // The more-suggestions popup closes, and its toggle gets
                            // showSuggestionsIcon back, only while isTextKeyboard is true. The
                            // plain shouldCommitWord branch below leaves the popup as it is.
                            if (AdConsentChecker.isTextKeyboard()) {
                                SuggestionStripHalperView.moreSuggestionsPopup.dismiss();
                                SuggestionStripHalperView.showSuggestionsButton.setImageDrawable(SuggestionStripHalperView.showSuggestionsIcon);
                            }
                        } else if (txt != null && txt.length() > 2 && suggestionStripView.shouldCommitWord && suggestedWord.word != null
                                && !suggestedWord.word.equals("\u0964") && !suggestedWord.word.equals("\u0965")
                                && txt.charAt(txt.length() - 1) != ' ' && suggestedWord.word.length() == 1
                                && InputParams.takesTrailingSpace(suggestedWord.word.charAt(suggestedWord.word.length() - 1))) {
                            // stripNoSpace chooses between "word " and "word". The else appends an
                            // empty string, which gives the bare word.
                            if (!stripNoSpace) {
                                LatinIME.inputConnection.commitText(suggestedWord.word + " ");
                            } else {
                                LatinIME.inputConnection.commitText(suggestedWord.word + "");
                            }
                            if (AdConsentChecker.isTextKeyboard()) {
                                SuggestionStripHalperView.moreSuggestionsPopup.dismiss();
                                SuggestionStripHalperView.showSuggestionsButton.setImageDrawable(SuggestionStripHalperView.showSuggestionsIcon);
                            }
                        } else if (suggestedWord.word != null && suggestionStripView.shouldCommitWord) {
                            LatinIME.inputConnection.commitText(suggestedWord.word + emptySuffix);
                        } else {
                            // Every pick made while shouldCommitWord is false lands here. It is
                            // the only place in mode 0 that records the pick to WordStore.
                            if (!stripNoSpace) {
                                LatinIME.inputConnection.commitText(suggestedWord.word + " ");
                            } else {
                                LatinIME.inputConnection.commitText(suggestedWord.word + "");
                            }
                            if (AdConsentChecker.isTextKeyboard()) {
                                SuggestionStripHalperView.moreSuggestionsPopup.dismiss();
                                SuggestionStripHalperView.showSuggestionsButton.setImageDrawable(SuggestionStripHalperView.showSuggestionsIcon);
                            }
                            WordStore db = WordStore.getInstance(LatinIME.instance);
                            // typedText is filled from the composer before recording, so the stored entry
                            // carries the text present when the word was picked.
                            suggestedWord.typedText = LatinIME.instance.inputLogic.composer.typedWord.toString();
                            db.saveWord(suggestedWord);
                        }
                    } else {
                        // Used when the element id is neither 9 nor 14, or when no keyboard id was
                        // found. The cascade matches the one above, but the trailing-space case
                        // ignores the text before the cursor, and no branch saves to WordStore.
                        if (suggestionStripView.shouldCommitWord && suggestedWord.word != null && suggestedWord.word.length() == 1 && InputParams.attachesWithoutSpace(suggestedWord.word.charAt(suggestedWord.word.length() - 1))) {
                            LatinIME.inputConnection.commitText(suggestedWord.word + emptySuffix);
                            if (AdConsentChecker.isTextKeyboard()) {
                                SuggestionStripHalperView.moreSuggestionsPopup.dismiss();
                                SuggestionStripHalperView.showSuggestionsButton.setImageDrawable(SuggestionStripHalperView.showSuggestionsIcon);
                            }
                        } else if (suggestionStripView.shouldCommitWord && suggestedWord.word != null && suggestedWord.word.length() == 1 && InputParams.takesTrailingSpace(suggestedWord.word.charAt(suggestedWord.word.length() - 1))) {
                            if (!stripNoSpace) {
                                LatinIME.inputConnection.commitText(suggestedWord.word + " ");
                            } else {
                                LatinIME.inputConnection.commitText(suggestedWord.word + "");

                            }
                            if (AdConsentChecker.isTextKeyboard()) {
                                SuggestionStripHalperView.moreSuggestionsPopup.dismiss();
                                SuggestionStripHalperView.showSuggestionsButton.setImageDrawable(SuggestionStripHalperView.showSuggestionsIcon);
                            }

                        } else if (suggestedWord.word != null && suggestionStripView.shouldCommitWord) {
                            // Commits the word as it is and leaves the more-suggestions popup
                            // open.
                            LatinIME.inputConnection.commitText(suggestedWord.word + emptySuffix);
                        } else {
                            // The fallback adds a space unless stripNoSpace holds, but the pick is
                            // not recorded here.
                            if (!stripNoSpace) {
                                LatinIME.inputConnection.commitText(suggestedWord.word + " ");
                            } else {
                                LatinIME.inputConnection.commitText(suggestedWord.word + "");

                            }
                            if (AdConsentChecker.isTextKeyboard()) {
                                SuggestionStripHalperView.moreSuggestionsPopup.dismiss();
                                SuggestionStripHalperView.showSuggestionsButton.setImageDrawable(SuggestionStripHalperView.showSuggestionsIcon);
                            }
                        }
                    }
                    // Runs after every commit path except the early return above.
                    // setComposingText("") replaces any remaining composing region with empty
                    // text.
                    WordComposer.getInstance().reset();
                    LatinIME.inputConnection.setComposingText("");

                    System.out.println("viewId ============ :      " + viewId);
                    System.gc();
                    // Refills the strip with the list from getSymbolsForKeyboard. In the
                    // suggestion path only mode 0 does this; the voice branch leaves its view as
                    // it is.
                    suggestionStripView.showSuggestions(AdConsentChecker.getSymbolsForKeyboard(), true);

                } else {
                    // Untagged views are matched in two separate chains, calculatorBtn and
                    // setting_logo_Btn in the first and the rest in the second. Each id is tested
                    // against both chains but matches at most one of them.
                    if (viewId == R.id.calculatorBtn) {
                        PopupHelper.showDialog(R.layout.calculator_content_main);
                    } else if (viewId == R.id.setting_logo_Btn) {
                        // FLAG_ACTIVITY_NEW_TASK lets startActivity run from a context that is not
                        // an Activity. FLAG_ACTIVITY_SINGLE_TOP reuses the settings screen when it
                        // is already on top of its task.
                        Intent launchIntent = new Intent(suggestionStripView.getContext(), MainSettingsActivity.class);
                        launchIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                                | Intent.FLAG_ACTIVITY_NEW_TASK);
                        suggestionStripView.getContext().startActivity(launchIntent);
                    }
                    if (viewId == R.id.stdCalBtn) {
                        PopupHelper.showDialog(R.layout.content_standard_cal);
                    } else if (viewId == R.id.scientificCalculatorBtn) {
                        PopupHelper.showDialog(R.layout.content_scientific_cal);
                    } else if (viewId == R.id.unitConverterBtn) {
                        PopupHelper.showDialog(R.layout.content_unit_coverter);
                    } else if (viewId == R.id.closeCalculator) {

                    } else if (viewId == R.id.gif_view_click) {
                        // The key popup closes before the visibility changes. Only the GIF panel is
                        // left visible; then the pager is refreshed and set to page 1.
                        KeyboardSwitcher switcher = LatinIME.keyboardSwitcher;
                        switcher.dismissMoreKeysPopup();
                        if (switcher.keyboardView != null) {
                            switcher.keyboardView.setVisibility(View.GONE);
                        }
                        if (switcher.extraPanel != null) {
                            switcher.extraPanel.setVisibility(View.GONE);
                        }
                        if (switcher.gifPanel != null) {
                            switcher.gifPanel.setVisibility(View.VISIBLE);
                        }
                        if (switcher.voicePanel != null) {
                            switcher.voicePanel.setVisibility(View.GONE);
                        }
                        // gifPager is a static field on KeyboardSwitcher. When it is null the
                        // refresh and page change are skipped, yet the GIF panel has already been
                        // made visible.
                        PagerView gifPager = KeyboardSwitcher.gifPager;
                        if (gifPager != null) {
                            gifPager.refresh();
                            gifPager.setPageIndex(1);
                        }
                    } else if (viewId == R.id.speechTotextBtn) {
                        KeyboardSwitcher switcher = LatinIME.keyboardSwitcher;
                        // The key view's height is taken while it is still shown. The voice panel is
                        // then sized to it plus the strip height, so 600 px and 150 px give 750 px.
                        if (switcher.keyboardView != null) {
                            switcher.keyboardViewHeight = switcher.keyboardView.getHeight();
                        }
                        if (switcher.voicePanel != null) {
                            switcher.voicePanel.setLayoutParams(new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT, switcher.keyboardViewHeight + switcher.stripHeight));
                        }
                        if (switcher.keyboardView != null) {
                            switcher.keyboardView.setVisibility(View.GONE);
                        }
                        if (switcher.extraPanel != null) {
                            switcher.extraPanel.setVisibility(View.GONE);
                        }
                        if (switcher.gifPanel != null) {
                            switcher.gifPanel.setVisibility(View.GONE);
                        }
                        if (switcher.voicePanel != null) {
                            switcher.voicePanel.setVisibility(View.VISIBLE);
                        }
                    } else if (viewId == R.id.textStickerBtn) {
                        // Opens only when stickerPreviewPopup exists and is not already showing.
                        // The sticker is built from the whole field text, trimmed. A failure there
                        // is logged, and the popup still opens with whatever stickerPreviewImage
                        // held.
                        if (SuggestionStripHalperView.stickerPreviewPopup != null) {
                            if (!SuggestionStripHalperView.stickerPreviewPopup.isShowing()) {
                                try {
                                    ExtractedText extracted = LatinIME.instance.inputLogic.richConnection.inputConnection.getExtractedText(new ExtractedTextRequest(), 0);
                                    CharSequence text = extracted.text;
                                    // Whitespace-only text trims to the empty string, and that
                                    // empty string is what createStickerFromText receives.
                                    String txt = (text != null) ? text.toString().trim() : emptySuffix;
                                    SuggestionStripHalperView.pendingFile = StickersUtils.createStickerFromText(LatinIME.instance, txt);
                                    myBitmap = BitmapFactory.decodeFile(SuggestionStripHalperView.pendingFile.getAbsolutePath());
                                    suggestionStripView.stickerPreviewImage.setImageBitmap(myBitmap);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                int[] location = new int[2];
                                // Sits outside the try, so the popup is still placed even when
                                // building the sticker failed. location receives the key view's
                                // top-left screen x and y, and only y is used.
                                LatinIME.keyboardSwitcher.keyboardView.getLocationOnScreen(location);

                                int y = location[1];
                                // Places the popup above the key view. With its top at y = 1500, dpToPx(230)
                                // = 690 and the key view 150 px high, the popup's y is 1500 − 840 − 30 = 630;
                                // its x is 20 px.
                                int customizedHeight = PunjabiEncoder.dpToPx(230) + LatinIME.keyboardSwitcher.keyboardView.getMeasuredHeight();

                                SuggestionStripHalperView.stickerPreviewPopup.showAtLocation(suggestionStripView, Gravity.NO_GRAVITY, 20, y - customizedHeight - 30);
                                System.gc();

                            }

                        }

                    }
                }
                break;
            // Every mode other than 0 ends up here.
            default:
                // Voice host path. It uses the same commit rules as mode 0 but shows no hint
                // popup, dismisses no popup and does not refresh the strip.
                // voiceView.suggestionsChanged takes the place of shouldCommitWord.
                voiceView = (SpeachView) host;
                viewId = v.getId();
                suggestedWord = (SuggestedWord) v.getTag();
                editorInfo = LatinIME.instance.getCurrentInputEditorInfo();
                // Runs the same input-type test as stripNoSpace, repeated for this host.
                voiceNoSpace = InputTypeUtils.isPasswordInputType(editorInfo.inputType)
                        || editorInfo.inputType == InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS
                        || InputTypeUtils.isUrlOrPasswordType(editorInfo.inputType)
                        || InputTypeUtils.isPasswordVariation(editorInfo.inputType);
                // A null tag does nothing in this mode, because buttons are not handled here.
                if (suggestedWord != null) {
                    if (suggestedWord.fromDictionary) {
                        // The count uses the voice view's own context rather than the strip's
                        // appContext.
                        AdConsentChecker.incrementNativeWordCount(voiceView.context);
                    }
                    // Runs the same three-character check and mark swap as mode 0. Its early
                    // return still resets WordComposer, but it skips the setComposingText("") at
                    // the end.
                    CharSequence txt = LatinIME.instance.inputLogic.richConnection.getTextBeforeCursor(3, 0);
                    if (txt != null && txt.length() > 2 && suggestedWord.word != null && (suggestedWord.word.equals("\u0964") || suggestedWord.word.equals(".")) && suggestedWord.word.length() == 1 && txt.charAt(txt.length() - 1) == ' ') {
                        int codePointBeforeSpace;
                        if (Character.isSurrogatePair(txt.charAt(0), txt.charAt(1))) {
                            codePointBeforeSpace = Character.codePointAt(txt, (txt.length() - 3));
                        } else {
                            codePointBeforeSpace = txt.charAt(txt.length() - 2);
                        }
                        if (!LatinIME.instance.inputLogic.swapSuppressed && SuggestionController.isWordChar(codePointBeforeSpace)) {
                            LatinIME.instance.inputLogic.richConnection.deleteTextBeforeCursor(1);
                            String word = suggestedWord.word;
                            if (!voiceNoSpace) {
                                LatinIME.instance.inputLogic.richConnection.commitText(word + " ");
                                LatinIME.instance.inputLogic.requireShiftUpdate(1);
                            } else {
                                LatinIME.instance.inputLogic.richConnection.commitText(word);
                            }
                            WordComposer.getInstance().reset();
                            LatinIME.instance.inputLogic.requireShiftUpdate(1);
                            return;
                        }
                    }
                    // With suggestionsChanged set, pending composer text is committed ahead of the
                    // chosen word, and the buffer is emptied so the reset below cannot repeat it.
                    if (voiceView.suggestionsChanged) {
                        if (WordComposer.getInstance().size > 0) {
                            LatinIME.inputConnection.commitText(WordComposer.getInstance().typedWord);
                            WordComposer.getInstance().reset();
                        }
                    }

                        // Element ids 9 and 14 get the stricter trailing-space test and the
                        // WordStore save in the last fallback, as in mode 0.
                        if (LatinIME.keyboardSwitcher.getKeyboard().id.elementId == 9 || LatinIME.keyboardSwitcher.getKeyboard().id.elementId == 14) {
                            if (voiceView.suggestionsChanged && suggestedWord.word != null && suggestedWord.word.length() == 1 && InputParams.attachesWithoutSpace(suggestedWord.word.charAt(suggestedWord.word.length() - 1))) {
                                LatinIME.inputConnection.commitText(suggestedWord.word + emptySuffix);
                            } else if (txt != null && txt.length() > 2 && voiceView.suggestionsChanged && suggestedWord.word != null
                                    && !suggestedWord.word.equals("\u0964") && !suggestedWord.word.equals("\u0965")
                                    && txt.charAt(txt.length() - 1) != ' ' && suggestedWord.word.length() == 1
                                    && InputParams.takesTrailingSpace(suggestedWord.word.charAt(suggestedWord.word.length() - 1))) {
                                if (!voiceNoSpace) {
                                    LatinIME.inputConnection.commitText(suggestedWord.word + " ");
                                } else {
                                    LatinIME.inputConnection.commitText(suggestedWord.word + "");
                                }
                            } else if (suggestedWord.word != null && voiceView.suggestionsChanged) {
                                LatinIME.inputConnection.commitText(suggestedWord.word + emptySuffix);
                            } else {
                                if (!voiceNoSpace) {
                                    LatinIME.inputConnection.commitText(suggestedWord.word + " ");
                                } else {
                                    LatinIME.inputConnection.commitText(suggestedWord.word + "");
                                }
                                // Only this fallback records the pick, after typedText is copied
                                // from the composer.
                                WordStore db = WordStore.getInstance(LatinIME.instance);
                                suggestedWord.typedText = LatinIME.instance.inputLogic.composer.typedWord.toString();
                                db.saveWord(suggestedWord);
                            }
                        } else {
                            // For other element ids there is no text-before-cursor test for the
                            // trailing-space mark, and no branch saves to WordStore.
                            if (voiceView.suggestionsChanged && suggestedWord.word != null && suggestedWord.word.length() == 1 && InputParams.attachesWithoutSpace(suggestedWord.word.charAt(suggestedWord.word.length() - 1))) {
                                LatinIME.inputConnection.commitText(suggestedWord.word + emptySuffix);
                            } else if (voiceView.suggestionsChanged && suggestedWord.word != null && suggestedWord.word.length() == 1 && InputParams.takesTrailingSpace(suggestedWord.word.charAt(suggestedWord.word.length() - 1))) {
                                if (!voiceNoSpace) {
                                    LatinIME.inputConnection.commitText(suggestedWord.word + " ");
                                } else {
                                    LatinIME.inputConnection.commitText(suggestedWord.word + "");

                                }

                            } else if (suggestedWord.word != null && voiceView.suggestionsChanged) {
                                LatinIME.inputConnection.commitText(suggestedWord.word + emptySuffix);
                            } else {
                                if (!voiceNoSpace) {
                                    LatinIME.inputConnection.commitText(suggestedWord.word + " ");
                                } else {
                                    LatinIME.inputConnection.commitText(suggestedWord.word + "");

                                }
                            }
                        }
                    // The common tail for each commit path in this mode that does not return
                    // early.
                    WordComposer.getInstance().reset();
                    LatinIME.inputConnection.setComposingText("");

                    System.out.println("viewId ============ :      " + viewId);
                    System.gc();

                }
                break;
        }

    }
}
