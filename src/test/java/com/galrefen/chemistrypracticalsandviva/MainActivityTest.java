/*
 * Checks that each home button starts its own screen. It also gives the other tests open(), which
 * builds MainActivity, clicks one button and starts whatever activity the resulting intent names.
 * BUTTONS and SCREENS are paired by index, so the two arrays must keep the same length and order.
 */
package com.galrefen.chemistrypracticalsandviva;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final int[] BUTTONS = {R.id.btnInorganic, R.id.btnOrganic, R.id.btnPhysical,
            R.id.btnVolumetric, R.id.btnChemistryConcepts, R.id.btnCalculator};
    private static final Class<?>[] SCREENS = {InorganicMixtureAnalysisQuestions.class,
            OrganicElementalAnalysisQuestions.class, PhysicalChemistryQuestions.class,
            VolumetricAnalysisQuestions.class, ChemistryConcepts.class, Calculator.class};

    /** Taps a home button and starts the screen from the intent that MainActivity sends. */
    static ActivityController<? extends Activity> open(int button) throws ClassNotFoundException {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(button).performClick();
        // getNextStartedActivity returns null when the click started nothing, and the next line
        // then throws NullPointerException.
        Intent intent = shadowOf(home).getNextStartedActivity();
        // The screen class comes from the intent, not from the button, so open follows the real
        // wiring. Class.forName throws ClassNotFoundException for an unknown name, and asSubclass
        // throws ClassCastException if the class is not an Activity.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // Building with the intent lets the new screen read it, and any extras, through getIntent.
        return Robolectric.buildActivity(screen, intent).setup();
    }

    @Test
    public void eachButtonOpensItsScreen() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < BUTTONS.length; i++) {
            // One home activity serves every click. getNextStartedActivity removes each intent as
            // it reads it, so each assertion sees only the intent from its own click.
            home.findViewById(BUTTONS[i]).performClick();
            assertEquals(SCREENS[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
