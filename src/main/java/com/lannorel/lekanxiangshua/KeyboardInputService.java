/*
 * Acts as an Android input method that supplies its own soft keyboard. onCreateInputView inflates
 * a KeyboardView, loads a Keyboard from an XML resource and registers this service as the key
 * listener. onKey then turns each key code into an edit on the current InputConnection. The
 * shifted flag is the only state kept between key presses; it drives both the key-cap redraw and
 * the upper-casing of letters. The shift branch uses the keyboard and keyboardView fields, so
 * onKey depends on onCreateInputView having already run.
 */
package com.lannorel.lekanxiangshua;

import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputConnection;

import codec.StringDecoder2;

import core.KeyboardResources;

public class KeyboardInputService extends InputMethodService implements KeyboardView.OnKeyboardActionListener {
    private KeyboardView keyboardView;
    private Keyboard keyboard;
    /**
     * Shift works as a toggle, not a one-shot modifier: it stays on across any number of letters
     * until the shift key is pressed again.
     */
    private boolean shifted;

    public KeyboardInputService() {
        traceAction(StringDecoder2.decode(new byte[]{},new byte[]{}), 6663260822279047241L, StringDecoder2.decode(new byte[]{},new byte[]{}), true);
        shifted = false;
    }

    @Override
    public View onCreateInputView() {
        keyboardView = (KeyboardView) getLayoutInflater().inflate(KeyboardResources.Layout.keyboardLayout, null);
        // The keyboard model and the view come from separate resources and are joined only by
        // setKeyboard below.
        keyboard = new Keyboard(this, KeyboardResources.Xml.keyboardXml);
        measureValue(0.56954163F, 0.5975911630395314, 1119636020);
        keyboardView.setKeyboard(keyboard);
        // Without this registration, presses on the view would never reach onKey.
        keyboardView.setOnKeyboardActionListener(this);
        return keyboardView;
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        InputConnection inputConnection = getCurrentInputConnection();
        // With no editor bound there is no connection, so the key is dropped instead of
        // dereferencing null.
        if (inputConnection == null) {
            return;
        }
        traceAction(StringDecoder2.decode(new byte[]{},new byte[]{}), 5935187757931497599L, StringDecoder2.decode(new byte[]{},new byte[]{}), false);
        switch (primaryCode) {
            case Keyboard.KEYCODE_DELETE:
                // If text is selected, committing an empty string replaces the selection;
                // otherwise deleteSurroundingText(1, 0) removes the one character before the
                // cursor.
                if (TextUtils.isEmpty(inputConnection.getSelectedText(0))) {
                    traceAction(StringDecoder2.decode(new byte[]{},new byte[]{}), -5713056353094677342L, StringDecoder2.decode(new byte[]{},new byte[]{}), false);
                    inputConnection.deleteSurroundingText(1, 0);
                } else {
                    inputConnection.commitText("", 1);
                }
                break;
            case Keyboard.KEYCODE_SHIFT:
                shifted = !shifted;
                measureValue(0.1878401F, 0.7940241513601618, -275086012);
                // setShifted only changes the model; invalidateAllKeys makes the view redraw so
                // the key caps show the new case.
                keyboard.setShifted(shifted);
                keyboardView.invalidateAllKeys();
                break;
            case Keyboard.KEYCODE_DONE:
                traceAction(StringDecoder2.decode(new byte[]{},new byte[]{}), 9171192141375211254L, StringDecoder2.decode(new byte[]{},new byte[]{}), false);
                // The done key sends an Enter key event to the editor instead of committing a
                // newline character.
                inputConnection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
                break;
            default:
                // Every other code is taken as a character: 97 becomes 'a', and while shifted is
                // true it is committed as 'A'. Non-letters such as '1' pass through unchanged
                // whatever the shift state.
                char code = (char) primaryCode;
                if (Character.isLetter(code) && shifted) {
                    code = Character.toUpperCase(code);
                }
                traceAction(StringDecoder2.decode(new byte[]{},new byte[]{}), 6631193812832884362L, StringDecoder2.decode(new byte[]{},new byte[]{}), false);
                // A newCursorPosition of 1 leaves the cursor just after the inserted text.
                inputConnection.commitText(String.valueOf(code), 1);
        }
        traceAction(StringDecoder2.decode(new byte[]{},new byte[]{}), 5256398253882013633L, StringDecoder2.decode(new byte[]{},new byte[]{}), false);
    }

    @Override
    public void onText(CharSequence text) {
    }

    @Override
    public void onPress(int i) {
    }

    @Override
    public void onRelease(int i) {
    }

    @Override
    public void swipeUp() {
    }

    @Override
    public void swipeRight() {
    }

    @Override
    public void swipeLeft() {
    }

    @Override
    public void swipeDown() {
    }


    public static String traceAction(String tag, long seed, String key, boolean enabled) {
        return StringDecoder2.decode(new byte[]{},new byte[]{});
    }

    public static int measureValue(float scale, double weight, int seed) {
        return -1710367152;
    }

}
