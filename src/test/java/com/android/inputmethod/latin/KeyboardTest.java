package com.android.inputmethod.latin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.inputmethodservice.InputMethodService;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.text.InputType;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import app.spell.suggest.WordComposer;
import utils.KeyboardUtils;

/** The keyboard started as the system starts it, on an EditText, typed through its keys. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardTest {
    LatinIME ime;
    EditText field;

    @Before
    public void start() {
        KeyboardUtils.preferences = null;
        WordComposer.getInstance().reset();
    }

    void open(int inputType) {
        field = new EditText(RuntimeEnvironment.getApplication());
        EditorInfo ei = new EditorInfo();
        ei.inputType = inputType;
        ei.packageName = "com.example.target";
        ime = startOn(field, ei);
    }

    /** Starts the keyboard service and shows it for the field, as the system does (README start too). */
    public static LatinIME startOn(EditText field, EditorInfo ei) {
        LatinIME ime = Robolectric.buildService(LatinIME.class).create().get();
        InputConnection ic = field.onCreateInputConnection(ei);
        InputMethodService.InputMethodImpl impl = (InputMethodService.InputMethodImpl) ime.onCreateInputMethodInterface();
        ReflectionHelpers.callInstanceMethod(ime.getWindow(), "setToken", ClassParameter.from(IBinder.class, new Binder()));
        impl.startInput(ic, ei);
        // as the system calls it: an IME of target SDK 30+ may not show itself
        ReflectionHelpers.setField(impl, "mSystemCallingShowSoftInput", true);
        impl.showSoftInput(0, null);
        shadowOf(Looper.getMainLooper()).idle();
        return ime;
    }

    void type(String keys) {
        for (int i = 0; i < keys.length(); i++) {
            ime.onPress(keys.charAt(i));
            ime.onKey(keys.charAt(i), new int[]{keys.charAt(i)});
        }
    }

    @Test
    public void typesAWord() {
        open(InputType.TYPE_CLASS_TEXT);
        assertEquals(9, LatinIME.keyboardSwitcher.getKeyboard().id.elementId);
        type("kamal ");
        assertEquals("kamal ", field.getText().toString());
    }
}
