/*
 * Builds the sample quiz activity under Robolectric and checks the single quiz view placed in its
 * fl_container. That view holds the stem text, four radio choices labelled A to D with only A
 * checked, and a visible line reporting answer A as wrong.
 */
package com.nd.ele.android.exp.main;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.nd.app.factory.waw.R;
import com.nd.ele.android.exp.main.sample.MainSampleQuizPlayerViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The quiz sample shows the question and the stored wrong answer A. */
@RunWith(RobolectricTestRunner.class)
public class QuizSampleTest {

    @Test
    public void sampleShowsStemChoicesAndWrongAnswer() {
        MainSampleQuizPlayerViewActivity activity = Robolectric.buildActivity(MainSampleQuizPlayerViewActivity.class).setup().get();
        FrameLayout container = activity.findViewById(R.id.fl_container);
        assertEquals(1, container.getChildCount());
        ViewGroup quiz = (ViewGroup) container.getChildAt(0);
        // There are six children in order: index 0 is the stem, 1 to 4 are the choices A to D, and
        // 5 is the answer line.
        assertEquals(6, quiz.getChildCount());
        assertEquals("里肯定会反馈安委会课件发哈萨克几句话分卡", ((TextView) quiz.getChildAt(0)).getText().toString());
        String[] ids = {"A", "B", "C", "D"};
        for (int i = 0; i < 4; i++) {
            RadioButton choice = (RadioButton) quiz.getChildAt(i + 1);
            assertTrue(choice.getText().toString().startsWith(ids[i] + ". "));
            // Only the first choice, at index 1, is checked, which matches the stored answer A.
            assertEquals(i == 0, choice.isChecked());
        }
        // Index 3 is choice C, so the full text is checked here and not just its "C. " prefix.
        assertEquals("C. 萨顶顶sad发达", ((TextView) quiz.getChildAt(3)).getText().toString());
        assertEquals("Your answer: A  Wrong", ((TextView) quiz.getChildAt(5)).getText().toString());
        // The answer line must be shown, not hidden or gone.
        assertFalse(quiz.getChildAt(5).getVisibility() != android.view.View.VISIBLE);
    }
}
