/*
 * Drives the calculator screen, which is opened through its home button by MainActivityTest.open.
 * calculate fills the two number fields, clicks an operation button found by its label and reads
 * the result text. The calculator field must be set before calculate runs.
 */
package com.galrefen.chemistrypracticalsandviva;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {
    /**
     * Set at the start of the test. calculate reads it on every call, so calling calculate earlier
     * throws NullPointerException.
     */
    private Activity calculator;

    /** Types X and Y, taps the button with the given word and reads tvResult. */
    private String calculate(String x, String y, String button) {
        ((TextView) calculator.findViewById(R.id.etEnterNumber1)).setText(x);
        ((TextView) calculator.findViewById(R.id.etEnterNumber2)).setText(y);
        // The operation button is found by its label, searching from the content root. If no
        // button has that label, find returns null and performClick throws NullPointerException.
        find(calculator.findViewById(android.R.id.content), button).performClick();
        return ((TextView) calculator.findViewById(R.id.tvResult)).getText().toString();
    }

    /**
     * Searches depth-first, checking a view before its children, and returns the first Button
     * whose text equals word exactly. Returns null when none matches.
     */
    private static View find(View view, String word) {
        if (view instanceof Button && word.equals(((Button) view).getText().toString())) return view;
        // The instanceof test sits in the loop condition, so a leaf view runs no iterations and
        // the ViewGroup casts are reached only for groups.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), word);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void answersTwoNumberOneNumberAndDegreeOperations() throws Exception {
        calculator = MainActivityTest.open(R.id.btnCalculator).get();
        assertEquals("3.5", calculate("7", "2", "X ÷ Y"));
        // 1000 gives 3.0, so log X is base ten. An empty Y is accepted for one-number operations.
        assertEquals("3.0", calculate("1000", "", "log X"));
        // 90 gives 1.0, so the input is taken in degrees, not radians.
        assertEquals("1.0", calculate("90", "", "sin X°"));
        // An empty X on a two-number operation shows NaN rather than an error.
        assertEquals("NaN", calculate("", "2", "X + Y"));
    }
}
