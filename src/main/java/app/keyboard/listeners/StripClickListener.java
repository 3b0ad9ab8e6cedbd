package app.keyboard.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.widget.LinearLayout;

import com.android.inputmethod.keyboard.c_2;
import com.android.inputmethod.latin.LatinIME;
import com.android.inputmethod.latin.suggestions.SuggestionStripHalperView;
import com.obdarel.eazytype.punjabi.free.R;
import com.obdarel.eazytype.punjabi.free.setup.MainSettingsActivity;
import com.obdarel.eazytype.punjabi.free.stt.SpeachView;

import app.extras.AdConsentChecker;
import app.extras.PunjabiEncoder;
import app.extras.StickersUtils;
import app.popup.PopupHelper;
import app.spell.suggest.SuggestionBuffer;
import app.spell.suggest.SuggestionController;
import chars.InputParams;
import history.SuggestionRecorder;
import pager.PagerView;
import words.SuggestedWord;

/**
 * One listener serves two hosts, chosen by mode. A mode of 0 means the host is a
 * SuggestionStripHalperView, and any other value means a SpeachView; a mismatch fails at the cast.
 * A view tagged with a SuggestedWord commits that word. An untagged view in mode 0 is dispatched
 * by its id.
 */
public final class StripClickListener implements View.OnClickListener {
    public final ViewGroup host;
    public final int mode;

    public StripClickListener(ViewGroup editor, int editorInfo) {
        mode = editorInfo;
        host = editor;
    }

    @Override
    public void onClick(View v) {
        int state = mode;
        String error2 = "";

        Bitmap myBitmap = null;
        EditorInfo attribute = null;
        boolean noMicrophoneKey;
        SpeachView stripView = null;
        int viewId;

        SuggestionStripHalperView suggestionStripView;
        SuggestedWord suggestedWord = null;
        switch (state) {
            case 0:
                suggestionStripView = (SuggestionStripHalperView) host;
                viewId = v.getId();
                suggestedWord = (SuggestedWord) v.getTag();
                attribute = LatinIME.I.getCurrentInputEditorInfo();
                // True when inputType is exactly 208 or when any c3.d_2 check passes. When true,
                // words are committed without an added trailing space.
                final boolean noMicrophoneKeyForStr = c3.d_2.b(attribute.inputType)
                        || attribute.inputType == 208
                        || c3.d_2.d(attribute.inputType)
                        || c3.d_2.c(attribute.inputType);
                if (suggestedWord != null) {
                    // The hint popup appears on every suggestion click until "isAllreadyConfirmed"
                    // in "hint_tipPref" reads true.
                    SharedPreferences pres = SuggestionStripHalperView.a0.getSharedPreferences("hint_tipPref", 0);
                    if (suggestedWord.needsCheck) {
                        AdConsentChecker.check(SuggestionStripHalperView.a0);
                    }
                    if (!pres.getBoolean("isAllreadyConfirmed", false)) {
                        View contentView = SuggestionStripHalperView.l0.inflate(R.layout.hint_preview_layout, null);
                        WindowManager wm = (WindowManager) suggestionStripView.getContext().getSystemService(Context.WINDOW_SERVICE);
                        Display display = wm.getDefaultDisplay();
                        Point size = new Point();
                        display.getSize(size);
                        int screenWidth = size.x;
                        // Popup width is the screen width minus dpToPx(80). If that returns 240 on
                        // a 1080-pixel-wide screen, the width is 840.
                        int horizontalMargin = PunjabiEncoder.dpToPx(80);
                        if (SuggestionStripHalperView.f0 != null) {
                            SuggestionStripHalperView.f0.setWidth(screenWidth - horizontalMargin);
                            SuggestionStripHalperView.f0.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                        }

                        contentView.findViewById(R.id.confirm_hint_button).setOnClickListener(new ConfirmHintClickListener(contentView));
                        SuggestionStripHalperView.f0.setContentView(contentView);
                        // Centred over LatinIME.I.A and raised by dpToPx(90).
                        SuggestionStripHalperView.f0.showAtLocation(LatinIME.I.A, Gravity.CENTER, 0, -(PunjabiEncoder.dpToPx(90)));

                    }
                    CharSequence txt = LatinIME.I.w.x.f(3, 0);
                    String room = suggestedWord.word;
                    if (txt != null && txt.length() > 2 && room != null && (room.equals("\u0a64") || suggestedWord.word.equals(".")) && suggestedWord.word.length() == 1 && txt.charAt(txt.length() - 1) == ' ') {
                        int topcodePoint;
                        // Whether the first two units form a surrogate pair decides how the
                        // character before the space is read. It is either a code point starting
                        // at length − 3 or the single unit at length − 2. For "ab " that is 'b' at
                        // index 1.
                        if (Character.isSurrogatePair(txt.charAt(0), txt.charAt(1))) {
                            topcodePoint = Character.codePointAt(txt, (txt.length() - 3));
                        } else {
                            topcodePoint = txt.charAt(txt.length() - 2);
                        }
                        // Taken only when w.v is false and that character is a word character.
                        // This path returns early, so the buffer flush, recorder and strip refresh
                        // below do not run.
                        if (!LatinIME.I.w.v && SuggestionController.isWordChar(topcodePoint)) {
                            LatinIME.I.w.x.c(1);
                            String word = suggestedWord.word;
                            if (!noMicrophoneKeyForStr) {
                                LatinIME.I.w.x.b(word + " ");
                                LatinIME.I.w.h(1);
                            } else {
                                LatinIME.I.w.x.b(word);
                            }
                            SuggestionBuffer.getInstance().clear();
                            LatinIME.I.w.h(1);
                            return;
                        }
                    }
                    // With S set, any text held in SuggestionBuffer goes to J.b ahead of the
                    // chosen word. The buffer is then emptied so the same text cannot be sent
                    // twice.
                    if (suggestionStripView.S) {
                        if (SuggestionBuffer.getInstance().size > 0) {
                            LatinIME.J.b(SuggestionBuffer.getInstance().text);
                            SuggestionBuffer.getInstance().clear();
                        }
                    }
                    boolean retrieve = false;

                    // Both L.a() and its field a are checked for null before e is read.
                    if (LatinIME.L.a() != null) {
                        if (LatinIME.L.a().a != null) {
                            retrieve = true;
                        }
                    }
                    if (retrieve && (LatinIME.L.a().a.e == 9 || LatinIME.L.a().a.e == 14)) {
                        // Branch order matters. A single mark that attaches without a space wins
                        // over one that takes a trailing space. Next, any word with S set goes
                        // unchanged. Only the rest gets a space, and only when
                        // noMicrophoneKeyForStr is false.
                        if (suggestionStripView.S && suggestedWord.word != null && suggestedWord.word.length() == 1 && InputParams.attachesWithoutSpace(suggestedWord.word.charAt(suggestedWord.word.length() - 1))) {
                            LatinIME.J.b(suggestedWord.word + error2);
                            if (AdConsentChecker.isPopupShown()) {
                                SuggestionStripHalperView.g0.dismiss();
                                SuggestionStripHalperView.b0.setImageDrawable(SuggestionStripHalperView.d0);
                            }
                        } else if (txt != null && txt.length() > 2 && suggestionStripView.S && suggestedWord.word != null
                                && !suggestedWord.word.equals("\u0a64") && !suggestedWord.word.equals("\u0a65")
                                && txt.charAt(txt.length() - 1) != ' ' && suggestedWord.word.length() == 1
                                && InputParams.takesTrailingSpace(suggestedWord.word.charAt(suggestedWord.word.length() - 1))) {
                            if (!noMicrophoneKeyForStr) {
                                LatinIME.J.b(suggestedWord.word + " ");
                            } else {
                                LatinIME.J.b(suggestedWord.word + "");
                            }
                            if (AdConsentChecker.isPopupShown()) {
                                SuggestionStripHalperView.g0.dismiss();
                                SuggestionStripHalperView.b0.setImageDrawable(SuggestionStripHalperView.d0);
                            }
                        } else if (suggestedWord.word != null && suggestionStripView.S) {
                            LatinIME.J.b(suggestedWord.word + error2);
                        } else {
                            if (!noMicrophoneKeyForStr) {
                                LatinIME.J.b(suggestedWord.word + " ");
                            } else {
                                LatinIME.J.b(suggestedWord.word + "");
                            }
                            if (AdConsentChecker.isPopupShown()) {
                                SuggestionStripHalperView.g0.dismiss();
                                SuggestionStripHalperView.b0.setImageDrawable(SuggestionStripHalperView.d0);
                            }
                            SuggestionRecorder db = SuggestionRecorder.getInstance(LatinIME.I);
                            // inputText is filled from w.w.a before recording, so the stored entry
                            // carries the text present when the word was picked.
                            suggestedWord.inputText = LatinIME.I.w.w.a.toString();
                            db.record(suggestedWord);
                            db.record(suggestedWord);
                        }
                    } else {
                        if (suggestionStripView.S && suggestedWord.word != null && suggestedWord.word.length() == 1 && InputParams.attachesWithoutSpace(suggestedWord.word.charAt(suggestedWord.word.length() - 1))) {
                            LatinIME.J.b(suggestedWord.word + error2);
                            if (AdConsentChecker.isPopupShown()) {
                                SuggestionStripHalperView.g0.dismiss();
                                SuggestionStripHalperView.b0.setImageDrawable(SuggestionStripHalperView.d0);
                            }
                        } else if (suggestionStripView.S && suggestedWord.word != null && suggestedWord.word.length() == 1 && InputParams.takesTrailingSpace(suggestedWord.word.charAt(suggestedWord.word.length() - 1))) {
                            if (!noMicrophoneKeyForStr) {
                                LatinIME.J.b(suggestedWord.word + " ");
                            } else {
                                LatinIME.J.b(suggestedWord.word + "");

                            }
                            if (AdConsentChecker.isPopupShown()) {
                                SuggestionStripHalperView.g0.dismiss();
                                SuggestionStripHalperView.b0.setImageDrawable(SuggestionStripHalperView.d0);
                            }

                        } else if (suggestedWord.word != null && suggestionStripView.S) {
                            LatinIME.J.b(suggestedWord.word + error2);
                        } else {
                            if (!noMicrophoneKeyForStr) {
                                LatinIME.J.b(suggestedWord.word + " ");
                            } else {
                                LatinIME.J.b(suggestedWord.word + "");

                            }
                            if (AdConsentChecker.isPopupShown()) {
                                SuggestionStripHalperView.g0.dismiss();
                                SuggestionStripHalperView.b0.setImageDrawable(SuggestionStripHalperView.d0);
                            }
                        }
                    }
                    // Reached by every branch above except the early return.
                    SuggestionBuffer.getInstance().clear();
                    LatinIME.J.l("");

                    System.out.println("viewId ============ :      " + viewId);
                    System.gc();
                    // Only the mode-0 path refreshes the strip, using the suggestions from
                    // AdConsentChecker.
                    suggestionStripView.a(AdConsentChecker.getSuggestions(), true);

                } else {
                    // Untagged views go through two separate if-chains, and both run on each
                    // click. An id matched in the first chain finds no match in the second.
                    if (viewId == R.id.calculatorBtn) {
                        PopupHelper.showDialog(R.layout.calculator_content_main);
                    } else if (viewId == R.id.setting_logo_Btn) {
                        Intent launchIntent = new Intent(suggestionStripView.getContext(), MainSettingsActivity.class);
                        // NEW_TASK lets startActivity work from a non-Activity context such as an
                        // input method service's. SINGLE_TOP reuses the settings screen when it is
                        // already on top.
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
                        // m() runs before the visibility changes. Of c, m_2, l and o, only l is
                        // left visible; then the pager is refreshed and set to page 1.
                        c_2 switcher = LatinIME.L;
                        switcher.m();
                        if (switcher.c != null) {
                            switcher.c.setVisibility(View.GONE);
                        }
                        if (switcher.m_2 != null) {
                            switcher.m_2.setVisibility(View.GONE);
                        }
                        if (switcher.l != null) {
                            switcher.l.setVisibility(View.VISIBLE);
                        }
                        if (switcher.o != null) {
                            switcher.o.setVisibility(View.GONE);
                        }
                        PagerView view_handler = c_2.w;
                        if (view_handler != null) {
                            view_handler.refresh();
                            (view_handler).setPageIndex(1);
                        }
                    } else if (viewId == R.id.speechTotextBtn) {
                        c_2 switcher = LatinIME.L;
                        // p is taken from c's height while c is still shown. o is then sized to p
                        // + q, so with c at 600 px and q at 150, o is 750 px high.
                        switcher.p = switcher.c.getHeight();
                        switcher.o.setLayoutParams(new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT, switcher.p + switcher.q));
                        if (switcher.c != null) {
                            switcher.c.setVisibility(View.GONE);
                        }
                        if (switcher.m_2 != null) {
                            switcher.m_2.setVisibility(View.GONE);
                        }
                        if (switcher.l != null) {
                            switcher.l.setVisibility(View.GONE);
                        }
                        if (switcher.o != null) {
                            switcher.o.setVisibility(View.VISIBLE);
                        }
                    } else if (viewId == R.id.textStickerBtn) {
                        // Opens only when popup e0 exists and is not already showing. The sticker
                        // is built from the whole field text, trimmed. A failure there is logged,
                        // and the popup still opens with whatever image x held.
                        if (SuggestionStripHalperView.e0 != null) {
                            if (!SuggestionStripHalperView.e0.isShowing()) {
                                try {
                                    ExtractedText extracted = LatinIME.I.w.x.g.getExtractedText(new ExtractedTextRequest(), 0);
                                    CharSequence text = extracted.text;
                                    String txt = (text != null) ? text.toString().trim() : error2;
                                    SuggestionStripHalperView.o0_3 = StickersUtils.createStickerFromText(LatinIME.I, txt);
                                    myBitmap = BitmapFactory.decodeFile(SuggestionStripHalperView.o0_3.getAbsolutePath());
                                    suggestionStripView.x.setImageBitmap(myBitmap);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                int[] location = new int[2];
                                LatinIME.L.r.getLocationOnScreen(location);

                                int y = location[1];
                                // Places the popup above r. With r's top at y = 1500, dpToPx(230)
                                // = 690 and r 150 px high, the popup's y is 1500 − 840 − 30 = 630;
                                // its x is 20 px.
                                int customizedHeight = PunjabiEncoder.dpToPx(230) + LatinIME.L.r.getMeasuredHeight();

                                SuggestionStripHalperView.e0.showAtLocation(suggestionStripView, Gravity.NO_GRAVITY, 20, y - customizedHeight - 30);
                                System.gc();

                            }

                        }

                    }
                }
                break;
            default:
                stripView = (SpeachView) host;
                viewId = v.getId();
                suggestedWord = (SuggestedWord) v.getTag();
                attribute = LatinIME.I.getCurrentInputEditorInfo();
                noMicrophoneKey = c3.d_2.b(attribute.inputType)
                        || attribute.inputType == 208
                        || c3.d_2.d(attribute.inputType)
                        || c3.d_2.c(attribute.inputType);
                if (suggestedWord != null) {
                    if (suggestedWord.needsCheck) {
                        AdConsentChecker.check(stripView.context);
                    }
                    CharSequence txt = LatinIME.I.w.x.f(3, 0);
                    if (txt != null && txt.length() > 2 && suggestedWord.word != null && (suggestedWord.word.equals("\u0ce4") || suggestedWord.word.equals(".")) && suggestedWord.word.length() == 1 && txt.charAt(txt.length() - 1) == ' ') {
                        int topcodePoint;
                        if (Character.isSurrogatePair(txt.charAt(0), txt.charAt(1))) {
                            topcodePoint = Character.codePointAt(txt, (txt.length() - 3));
                        } else {
                            topcodePoint = txt.charAt(txt.length() - 2);
                        }
                        if (!LatinIME.I.w.v && SuggestionController.isWordChar(topcodePoint)) {
                            LatinIME.I.w.x.c(1);
                            String word = suggestedWord.word;
                            if (!noMicrophoneKey) {
                                LatinIME.I.w.x.b(word + " ");
                                LatinIME.I.w.h(1);
                            } else {
                                LatinIME.I.w.x.b(word);
                            }
                            SuggestionBuffer.getInstance().clear();
                            LatinIME.I.w.h(1);
                            return;
                        }
                    }
                    if (stripView.suggestionsChanged) {
                        if (SuggestionBuffer.getInstance().size > 0) {
                            LatinIME.J.b(SuggestionBuffer.getInstance().text);
                            SuggestionBuffer.getInstance().clear();
                        }
                    }

                        if (LatinIME.L.a().a.e == 9 || LatinIME.L.a().a.e == 14) {
                            if (stripView.suggestionsChanged && suggestedWord.word != null && suggestedWord.word.length() == 1 && InputParams.attachesWithoutSpace(suggestedWord.word.charAt(suggestedWord.word.length() - 1))) {
                                LatinIME.J.b(suggestedWord.word + error2);
                            } else if (txt != null && txt.length() > 2 && stripView.suggestionsChanged && suggestedWord.word != null
                                    && !suggestedWord.word.equals("\u0ce4") && !suggestedWord.word.equals("\u0ce5")
                                    && txt.charAt(txt.length() - 1) != ' ' && suggestedWord.word.length() == 1
                                    && InputParams.takesTrailingSpace(suggestedWord.word.charAt(suggestedWord.word.length() - 1))) {
                                if (!noMicrophoneKey) {
                                    LatinIME.J.b(suggestedWord.word + " ");
                                } else {
                                    LatinIME.J.b(suggestedWord.word + "");
                                }
                            } else if (suggestedWord.word != null && stripView.suggestionsChanged) {
                                LatinIME.J.b(suggestedWord.word + error2);
                            } else {
                                if (!noMicrophoneKey) {
                                    LatinIME.J.b(suggestedWord.word + " ");
                                } else {
                                    LatinIME.J.b(suggestedWord.word + "");
                                }
                                SuggestionRecorder db = SuggestionRecorder.getInstance(LatinIME.I);
                                suggestedWord.inputText = LatinIME.I.w.w.a.toString();
                                db.record(suggestedWord);
                                db.record(suggestedWord);
                            }
                        } else {
                            if (stripView.suggestionsChanged && suggestedWord.word != null && suggestedWord.word.length() == 1 && InputParams.attachesWithoutSpace(suggestedWord.word.charAt(suggestedWord.word.length() - 1))) {
                                LatinIME.J.b(suggestedWord.word + error2);
                            } else if (stripView.suggestionsChanged && suggestedWord.word != null && suggestedWord.word.length() == 1 && InputParams.takesTrailingSpace(suggestedWord.word.charAt(suggestedWord.word.length() - 1))) {
                                if (!noMicrophoneKey) {
                                    LatinIME.J.b(suggestedWord.word + " ");
                                } else {
                                    LatinIME.J.b(suggestedWord.word + "");

                                }

                            } else if (suggestedWord.word != null && stripView.suggestionsChanged) {
                                LatinIME.J.b(suggestedWord.word + error2);
                            } else {
                                if (!noMicrophoneKey) {
                                    LatinIME.J.b(suggestedWord.word + " ");
                                } else {
                                    LatinIME.J.b(suggestedWord.word + "");

                                }
                            }
                        }
                    SuggestionBuffer.getInstance().clear();
                    LatinIME.J.l("");

                    System.out.println("viewId ============ :      " + viewId);
                    System.gc();

                }
                break;
        }

    }
}
