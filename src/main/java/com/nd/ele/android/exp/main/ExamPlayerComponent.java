/*
 * afterInit registers the component for show_quiz_player_view, and receiveEvent renders only when
 * the map holds a FrameLayout under fl_container. showQuiz parses the question JSON, takes the
 * first entry of content.items and uses responseOf to find the user's answer under that item's
 * response_identifier. The container's views are then replaced by one vertical layout. plainText
 * turns the HTML of the prompt and the choices into plain text. Malformed JSON is logged, and the
 * event is still passed on to the base class.
 */
package com.nd.ele.android.exp.main;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.nd.app.factory.waw.R;
import com.nd.smartcan.appfactory.AppFactory;
import com.nd.smartcan.appfactory.component.ComponentBase;
import com.nd.smartcan.appfactory.nativejs.util.MapScriptable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Exam player component. On the event show_quiz_player_view it renders into the given container
 * the choice question of "question" and the stored answer of "user_answer": the stem, the choices
 * in order with the chosen ones checked, and whether the answer was right.
 */
public class ExamPlayerComponent extends ComponentBase {

    private static final String TAG = "ExamPlayerComponent";
    public static final String COMPONENT_ID = "com.nd.sdp.component.elearning-exam-player";
    private static final String EVENT_SHOW_QUIZ_PLAYER_VIEW = "show_quiz_player_view";

    @Override
    public void onInit() {
    }

    @Override
    public void afterInit() {
        super.afterInit();
        // Registers the event under its own name for this component; receiveEvent matches on that
        // same name.
        AppFactory.instance().registerEvent(getContext(), EVENT_SHOW_QUIZ_PLAYER_VIEW, COMPONENT_ID, EVENT_SHOW_QUIZ_PLAYER_VIEW, true);
    }

    @Override
    protected MapScriptable receiveEvent(Context context, String eventName, MapScriptable mapScriptable) {
        // The instanceof check also rejects a missing container, so other events and incomplete
        // maps go straight to the base class.
        if (EVENT_SHOW_QUIZ_PLAYER_VIEW.equals(eventName) && mapScriptable != null
                && mapScriptable.get("fl_container") instanceof FrameLayout) {
            try {
                showQuiz((FrameLayout) mapScriptable.get("fl_container"),
                        (String) mapScriptable.get("question"), (String) mapScriptable.get("user_answer"));
            } catch (JSONException e) {
                Log.w(TAG, "bad quiz data: " + e.getMessage());
            }
        }
        return super.receiveEvent(context, eventName, mapScriptable);
    }

    private void showQuiz(FrameLayout container, String question, String userAnswer) throws JSONException {
        // Clearing first makes a repeated event replace the earlier quiz; if parsing then throws,
        // the container stays empty.
        container.removeAllViews();
        Context context = container.getContext();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // Missing content, items or choices throw JSONException, which receiveEvent catches.
        JSONObject item = new JSONObject(question).getJSONObject("content").getJSONArray("items").getJSONObject(0);
        JSONObject answer = responseOf(userAnswer, item.optString("response_identifier"));
        List<String> chosen = new ArrayList<>();
        // With no answer or no value array, the list stays empty and no choice is checked.
        JSONArray values = answer == null ? null : answer.optJSONArray("value");
        for (int i = 0; values != null && i < values.length(); i++) {
            chosen.add(values.getString(i));
        }

        TextView stem = new TextView(context);
        stem.setText(plainText(item.optString("prompt")));
        layout.addView(stem);
        JSONArray choices = item.getJSONArray("choices");
        for (int i = 0; i < choices.length(); i++) {
            JSONObject choice = choices.getJSONObject(i);
            String identifier = choice.optString("identifier");
            RadioButton button = new RadioButton(context);
            button.setText(identifier + ". " + plainText(choice.optString("text")));
            // Checked by matching identifiers, e.g. values ["A","C"] check choices A and C.
            button.setChecked(chosen.contains(identifier));
            // Disabled so the stored answer is shown read-only.
            button.setEnabled(false);
            layout.addView(button);
        }
        if (answer != null) {
            // Any state other than "FAILED", a missing one included, counts as right.
            boolean right = !"FAILED".equals(answer.optString("state"));
            TextView result = new TextView(context);
            // The chosen identifiers are joined with commas, e.g. "A,C", before the right or wrong
            // text.
            result.setText(context.getString(R.string.ele_exp_main_your_answer, TextUtils.join(",", chosen))
                    + "  " + context.getString(right ? R.string.ele_exp_main_answer_right : R.string.ele_exp_main_answer_wrong));
            result.setTextColor(context.getResources().getColor(right ? R.color.ele_exp_main_answer_right : R.color.ele_exp_main_answer_wrong));
            layout.addView(result);
        }
        container.addView(layout);
    }

    /** The answer of one response: subs[0].answer is itself a JSON document keyed by response id. */
    private static JSONObject responseOf(String userAnswer, String responseIdentifier) throws JSONException {
        if (TextUtils.isEmpty(userAnswer)) {
            return null;
        }
        // userAnswer must be a JSON object; a missing or empty subs array, or a null answer in its
        // first element, means there is no answer.
        JSONArray subs = new JSONObject(userAnswer).optJSONArray("subs");
        if (subs == null || subs.length() == 0 || subs.getJSONObject(0).isNull("answer")) {
            return null;
        }
        // The answer string is parsed as a second JSON object, and its member named by the
        // response identifier is returned, or null when absent.
        return new JSONObject(subs.getJSONObject(0).getString("answer")).optJSONObject(responseIdentifier);
    }

    private static String plainText(String html) {
        // E.g. "<p>Paris&nbsp;</p>" becomes "Paris": tags are removed, the entity and U+00A0
        // become spaces, and the result is trimmed.
        return html.replaceAll("<[^>]*>", "").replace("&nbsp;", " ").replace('\u00a0', ' ').trim();
    }
}
