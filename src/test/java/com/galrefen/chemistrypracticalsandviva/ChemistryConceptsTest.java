/*
 * Opens the concepts screen through its home button before each test. One test checks that the
 * autocomplete box offers the concepts that begin with a typed letter. The other checks that the
 * speak and stop buttons drive the text-to-speech engine, which it watches through Robolectric's
 * shadow of the last engine created.
 */
package com.galrefen.chemistrypracticalsandviva;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.speech.tts.TextToSpeech;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class ChemistryConceptsTest {
    private Activity activity;
    private AutoCompleteTextView box;

    @Before
    public void openScreen() throws Exception {
        activity = MainActivityTest.open(R.id.btnChemistryConcepts).get();
        box = activity.findViewById(R.id.autoCompleteTextView1);
    }

    @Test
    public void oneLetterOffersTheMatchingConcepts() {
        box.setText("M");
        List<String> expected = new ArrayList<>();
        for (String concept : activity.getResources().getStringArray(R.array.concepts_of_chemistry)) {
            // The expected list uses a case-sensitive prefix test. The assertion below therefore
            // needs the adapter to offer exactly these concepts, in the array's order.
            if (concept.startsWith("M")) expected.add(concept);
        }
        ListAdapter adapter = box.getAdapter();
        List<Object> offered = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) offered.add(adapter.getItem(i));
        // Guards against a weak pass: with one match or none, the equality would say little about
        // filtering.
        assertTrue(expected.size() > 1);
        assertEquals(expected, offered);
    }

    @Test
    public void speakReadsTheTypedTextAndStopStopsIt() {
        // The UK locale is registered before the init callback. The screen then finds that
        // language available when it handles SUCCESS.
        ShadowTextToSpeech.addLanguageAvailability(Locale.UK);
        ShadowTextToSpeech engine = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // Success is delivered by hand through the listener the screen gave the engine.
        engine.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        box.setText("Mole");
        activity.findViewById(R.id.btnSpeak).performClick();
        // The spoken text is the raw text in the box, not a looked-up description of the concept.
        assertEquals("Mole", engine.getLastSpokenText());
        activity.findViewById(R.id.btnStop).performClick();
        assertTrue(engine.isStopped());
    }
}
