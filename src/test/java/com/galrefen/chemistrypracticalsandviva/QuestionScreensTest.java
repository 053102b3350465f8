/*
 * Runs the same tests once for each question screen, opening each through its home button. Each
 * run compares what the screen shows with the question and answer arrays named for that screen.
 * Tests start on the first question with the answer hidden, then use the left, right, show, speak
 * and stop buttons. They watch the engine and toasts through Robolectric shadows. The engine is
 * the last TextToSpeech instance created, taken just after the screen opens.
 */
package com.galrefen.chemistrypracticalsandviva;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.speech.tts.TextToSpeech;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collection;
import java.util.Locale;

/** The four question screens share a layout and their rules. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class QuestionScreensTest {
    private static final String HIDDEN = "Press \"A\" Button for the Answer";
    private static final String NOT_SUPPORTED = "Feature Not Supported in Your Device";

    /**
     * The name pattern labels each run by its first element, for example "inorganic".
     */
    @Parameters(name = "{0}")
    public static Collection<Object[]> screens() {
        // Each row holds, in the constructor's parameter order, the screen name, the home button
        // id, the questions array id and the answers array id.
        return Arrays.asList(new Object[][] {
                {"inorganic", R.id.btnInorganic, R.array.inorganic_ques, R.array.inorganic_ans},
                {"organic", R.id.btnOrganic, R.array.organic_ques, R.array.organic_ans},
                {"physical", R.id.btnPhysical, R.array.physical_ques, R.array.physical_ans},
                {"volumetric", R.id.btnVolumetric, R.array.volumetric_ques, R.array.volumetric_ans},
        });
    }

    private final int button;
    private final int questionsId;
    private final int answersId;
    /**
     * Kept so a test can destroy the screen and then check that the engine was shut down.
     */
    private ActivityController<? extends Activity> controller;
    private Activity screen;
    private String[] questions;
    private String[] answers;
    private ShadowTextToSpeech engine;

    public QuestionScreensTest(String name, int button, int questionsId, int answersId) {
        this.button = button;
        this.questionsId = questionsId;
        this.answersId = answersId;
    }

    @Before
    public void openScreen() throws Exception {
        controller = MainActivityTest.open(button);
        screen = controller.get();
        questions = screen.getResources().getStringArray(questionsId);
        answers = screen.getResources().getStringArray(answersId);
        // Captured right after the screen is built, so it is the engine that screen created.
        engine = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private void tap(int id) {
        screen.findViewById(id).performClick();
    }

    /**
     * Registers Locale.UK before the init callback, so the language check that follows SUCCESS
     * finds the voice. The not-supported test skips this step.
     */
    private void engineStartsWithUkVoice() {
        ShadowTextToSpeech.addLanguageAvailability(Locale.UK);
        engine.getOnInitListener().onInit(TextToSpeech.SUCCESS);
    }

    /**
     * The question number is shown one-based, so index 0 displays "1". After every move the answer
     * area must show the placeholder again.
     */
    private void assertShows(int index) {
        assertEquals(questions[index], text(R.id.tvquestion));
        assertEquals(String.valueOf(index + 1), text(R.id.tvxx));
        assertEquals(HIDDEN, text(R.id.tvanswer));
    }

    @Test
    public void stepsThroughTheQuestionsBothWaysAndWraps() {
        // Question i is paired with answer i, so the two arrays must have the same length.
        assertEquals(questions.length, answers.length);
        assertShows(0);
        assertEquals("/" + questions.length, text(R.id.tvyy));
        tap(R.id.btnRight);
        assertShows(1);
        tap(R.id.btnLeft);
        assertShows(0);
        // Left from the first question wraps to the last. With 40 questions, index 0 goes to 39,
        // and right from 39 wraps back to 0.
        tap(R.id.btnLeft);
        assertShows(questions.length - 1);
        tap(R.id.btnRight);
        assertShows(0);
    }

    @Test
    public void revealsAndSpeaksTheAnswerStopsAndShutsTheEngineDown() {
        engineStartsWithUkVoice();
        // Moves to index 1 first, so the checks show that the answer follows the current question
        // rather than always the first.
        tap(R.id.btnRight);
        tap(R.id.btnShowAnswer);
        assertEquals(answers[1], text(R.id.tvanswer));
        tap(R.id.btnSpeak);
        assertEquals(answers[1], engine.getLastSpokenText());
        tap(R.id.btnStop);
        assertTrue(engine.isStopped());
        // destroy runs the screen's teardown, which must shut the engine down for the next
        // assertion to pass.
        controller.destroy();
        assertTrue(engine.isShutdown());
    }

    @Test
    public void movingHidesTheAnswerAndSpeakSaysNothingWhileHidden() {
        engineStartsWithUkVoice();
        // An answer revealed on one question is hidden again after a move in either direction, as
        // assertShows checks.
        tap(R.id.btnShowAnswer);
        tap(R.id.btnRight);
        assertShows(1);
        tap(R.id.btnShowAnswer);
        tap(R.id.btnLeft);
        assertShows(0);
        // Speak while the placeholder is showing sends nothing to the engine, so the last spoken
        // text stays null.
        tap(R.id.btnSpeak);
        assertNull(engine.getLastSpokenText());
    }

    @Test
    public void speakShowsNotSupportedWithoutTheUkVoiceAndAFailedEngineSaysSo() {
        // SUCCESS without registering Locale.UK leaves the voice unavailable, so speak must show a
        // toast instead of talking.
        engine.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        tap(R.id.btnShowAnswer);
        tap(R.id.btnSpeak);
        assertNull(engine.getLastSpokenText());
        assertEquals(NOT_SUPPORTED, ShadowToast.getTextOfLatestToast());

        // Clears the first toast, so the next assertion proves that the ERROR init made a toast of
        // its own.
        ShadowToast.reset();
        engine.getOnInitListener().onInit(TextToSpeech.ERROR);
        assertEquals(NOT_SUPPORTED, ShadowToast.getTextOfLatestToast());
    }
}
