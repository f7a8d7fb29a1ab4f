package com.belvavex.smallpartner;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.NumberPicker;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;

/**
 * What the tests do on the app's dialogs and views, as a user's hand would.
 */
public final class Dialogs {
    private Dialogs() {
    }

    /** Waits for the options picker, chooses the given row of each wheel and confirms. */
    public static void pick(AppRunner phone, int... rows) {
        // The wait is asserted, so a picker that never appears fails here and not with a null on
        // the next line.
        assertTrue(phone.runUntil(() -> shown(NumberPicker.class) != null));
        View root = shown(NumberPicker.class).getWindow().getDecorView();
        // Wheels come in tree order and rows[i] goes to the i-th wheel, so rows must not outnumber
        // the wheels. Wheels past the last row keep their value.
        List<NumberPicker> wheels = views(root, NumberPicker.class);
        for (int i = 0; i < rows.length; i++) {
            // as a turn of the wheel does: the wheels after it show the lists for the new choice
            ReflectionHelpers.callInstanceMethod(wheels.get(i), "setValueInternal",
                    ClassParameter.from(int.class, rows[i]), ClassParameter.from(boolean.class, true));
        }
        // Every button with that text is clicked, not only the first one found.
        for (Button button : views(root, Button.class)) {
            if ("确定".contentEquals(button.getText())) {
                button.performClick();
            }
        }
        // Gives the app 100 ms to act on the choice before the test goes on.
        phone.run(Duration.ofMillis(100));
    }

    /** Waits for the date picker, sets the date (month from 0) and confirms. */
    public static void date(AppRunner phone, int year, int month, int day) {
        assertTrue(phone.runUntil(() -> shown(DatePicker.class) != null));
        // The cast holds only while the dialog holding a DatePicker is a DatePickerDialog.
        DatePickerDialog dialog = (DatePickerDialog) shown(DatePicker.class);
        // The month counts from 0, so 4 sets May.
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        phone.run(Duration.ofMillis(100));
    }

    /** The newest dialog on screen holding a view of the type (a loading spinner may be on screen too). */
    public static Dialog shown(Class<? extends View> type) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Walking from the end makes the newest match win. A dialog still in the list but no
        // longer showing is skipped.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && !views(dialogs.get(i).getWindow().getDecorView(), type).isEmpty()) {
                return dialogs.get(i);
            }
        }
        return null;
    }

    /** The views of the type in the tree under a view, the view itself included. */
    public static <T extends View> List<T> views(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        // The instanceof test in the condition also guards the cast, so views that are not groups
        // add only themselves. The order is depth-first with each parent before its children.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found.addAll(views(((ViewGroup) view).getChildAt(i), type));
        }
        return found;
    }
}
