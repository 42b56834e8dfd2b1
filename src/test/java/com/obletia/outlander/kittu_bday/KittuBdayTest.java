/*
 * Robolectric tests walk the quiz from launch to the final screen. The launcher intent must open
 * Question_1, and each question screen reads the shared EditText and Play button ids. A right
 * answer changes the button text and, exactly two seconds later, starts the next screen and
 * finishes the current one. Empty or wrong answers only raise a toast, and Wishes loads a GIF from
 * the app's assets.
 */
package com.obletia.outlander.kittu_bday;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class KittuBdayTest {

    @Test
    public void appStartsOnQuestion1() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.obletia.outlander.kittu_bday");
        // The launcher intent resolved from the package must point at Question_1, so the
        // manifest's launcher entry is checked before the screen is built.
        assertEquals(Question_1.class.getName(), launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(Question_1.class, launch).setup().get();
        assertTrue(activity.findViewById(R.id.et_color) instanceof EditText);
        assertTrue(activity.findViewById(R.id.btn_play) instanceof Button);
    }

    @Test
    public void rightAnswerToQuestion1OpensQuestion2() {
        // The padding spaces require the answer to be accepted despite surrounding whitespace.
        answer(Question_1.class, " Brown ", "Very Good!!", Question_2.class);
    }

    @Test
    public void rightAnswerToQuestion2OpensQuestion3() {
        answer(Question_2.class, "Irish House", "Easy, huh?", Question_3.class);
    }

    @Test
    public void rightAnswerToQuestion3OpensWishes() {
        answer(Question_3.class, "29/05/2016", "Very good!!", Wishes.class);
    }

    @Test
    public void emptyOrWrongAnswerOnlyShowsAToast() {
        // Passing null as the next screen asserts that no activity starts, the button keeps its
        // "Play" text and the screen does not finish.
        answer(Question_1.class, "", "Play", null);
        assertEquals("Kuch toh likhdo madam..", ShadowToast.getTextOfLatestToast());
        answer(Question_1.class, "blue", "Play", null);
        assertEquals("Galat jawab..", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wishesShowsTheBirthdayGif() throws Exception {
        Activity activity = Robolectric.buildActivity(Wishes.class).setup().get();
        WebView webView = activity.findViewById(R.id.hbd_wv);
        assertEquals("file:///android_asset/hbd_meera.gif", shadowOf(webView).getLastLoadedUrl());
        try (InputStream gif = activity.getAssets().open("hbd_meera.gif")) {
            // Every GIF file begins with the ASCII bytes "GIF8", so this confirms the asset is a
            // real GIF and not only a matching name.
            assertEquals("GIF8", new String(gif.readNBytes(4), "US-ASCII"));
        }
    }

    /** Answers the question, checks the button's text, and that only a next screen starts two seconds later. */
    private void answer(Class<? extends Activity> question, String answer, String buttonText,
            Class<? extends Activity> next) {
        Activity activity = Robolectric.buildActivity(question).setup().get();
        Button play = activity.findViewById(R.id.btn_play);
        ((EditText) activity.findViewById(R.id.et_color)).setText(answer);
        play.performClick();
        assertEquals(buttonText, play.getText().toString());
        // Idling 1999 ms and then 1 ms more pins the delay to exactly 2000 ms: too early or too
        // late fails.
        ShadowLooper.idleMainLooper(1999, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(activity).getNextStartedActivity());
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        Intent started = shadowOf(activity).getNextStartedActivity();
        // Both sides map to class names or null, so one assertion covers both the started and the
        // nothing-started cases.
        assertEquals(next == null ? null : next.getName(), started == null ? null : started.getComponent().getClassName());
        assertEquals(next != null, activity.isFinishing());
    }
}
