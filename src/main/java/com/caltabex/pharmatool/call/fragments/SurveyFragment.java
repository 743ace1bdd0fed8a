package com.caltabex.pharmatool.call.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.caltabex.pharmatool.DAL.AnswerDAL;
import com.caltabex.pharmatool.DAL.Objects.Call;
import com.caltabex.pharmatool.DAL.Objects.Survey;
import com.caltabex.pharmatool.DAL.Objects.SurveyQuestion;
import com.caltabex.pharmatool.DAL.Objects.SurveyQuestionAnswer;
import com.caltabex.pharmatool.DAL.Objects.SurveyQuestionResponseHistory;
import com.caltabex.pharmatool.DAL.SurveyDAL;
import com.caltabex.pharmatool.DAL.SurveyQuestionDAL;
import com.caltabex.pharmatool.DAL.SurveyQuestionResponseHistoryDAL;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.business.PharmaConstants.SurveyQuestionTypes;
import com.caltabex.pharmatool.enums.CallLeftMenuEnum;
import com.caltabex.pharmatool.util.Globals;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The visit's survey page: one child per call showing the customer's next survey, its questions
 * answered as text, number, single or multiple choice, and saved as SurveyQuestionResponseHistory
 * rows (each also replacing the customer's final answer).
 */
public class SurveyFragment extends CallActivityFragment {

    /** Surveys of the call's account (clinic or organization) rather than of its doctor. */
    protected boolean isOnAccount() {
        return false;
    }

    @Override
    protected void createFragments() {
        HashMap<String, Serializable> args = new HashMap<>();
        args.put("OnAccount", isOnAccount());
        // a finished call (visit details) shows the survey answered in it, read-only
        args.put("ReadOnly", !callIsDraft());
        createFragments(Page.class, args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        return inflater.inflate(R.layout.survey_fragment, container, false);
    }

    /** True when every call's answers are valid; mandatory questions must be answered. */
    public boolean areQuestionsAnsweresValid(boolean deleteCall) {
        for (Page page : this.<Page>getSingleFragments()) {
            if (!page.isValid())
                return false;
        }
        return true;
    }

    public boolean saveSurveys(boolean forcefully) {
        boolean saved = true;
        for (Page page : this.<Page>getSingleFragments()) {
            saved &= page.save();
        }
        return saved;
    }

    @Override
    protected Integer getOrgOperation() {
        return CallLeftMenuEnum.Surveys.code;
    }

    /** One call's survey. */
    public static class Page extends Fragment {
        private Call call;
        private boolean onAccount;
        private Survey survey;
        /** Each question with its input: an EditText, a RadioGroup or a list of CheckBoxes. */
        private final LinkedHashMap<SurveyQuestion, Object> inputs = new LinkedHashMap<>();

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View v = inflater.inflate(R.layout.single_survey_fragment, container, false);
            call = (Call) getArguments().getSerializable("Call");
            onAccount = getArguments().getBoolean("OnAccount");
            boolean readOnly = getArguments().getBoolean("ReadOnly");
            if (readOnly) {
                List<Survey> answered = onAccount ? SurveyDAL.getAnswerdSurveysWhithinCallOnAccount(call) : SurveyDAL.getAnswerdSurveysWhithinCall(call);
                survey = answered == null || answered.isEmpty() ? null : answered.get(0);
            } else
                survey = onAccount ? SurveyDAL.getNextSurveyOnAccount(call) : SurveyDAL.getNextSurvey(call);
            if (survey == null)
                return v;
            v.findViewById(R.id.tvNoSurveys).setVisibility(View.GONE);
            LinearLayout main = (LinearLayout) v.findViewById(R.id.surveyMainLayout);
            LinearLayout box = survey.createSurveyContainner(getActivity());
            box.addView(survey.createTitle(getActivity()));
            for (SurveyQuestion question : SurveyQuestionDAL.getAllSurveyQuestionsOrdered(survey.SurveyID)) {
                box.addView(questionView(question, !readOnly));
            }
            main.addView(box);
            return v;
        }

        private View questionView(SurveyQuestion question, boolean editable) {
            LinearLayout layout = new LinearLayout(getActivity());
            layout.setOrientation(LinearLayout.VERTICAL);
            TextView label = new TextView(getActivity());
            label.setText(question.QuestionText + (Boolean.TRUE.equals(question.IsMandatory) ? " *" : ""));
            layout.addView(label);
            List<SurveyQuestionResponseHistory> previous = SurveyQuestionResponseHistoryDAL.getResponses(survey, question, call);
            SurveyQuestionTypes type = SurveyQuestionTypes.fromCode(question.QuestionType == null ? 0 : question.QuestionType);
            if (type == SurveyQuestionTypes.Text || type == SurveyQuestionTypes.Numeric) {
                EditText edit = new EditText(getActivity());
                if (type == SurveyQuestionTypes.Numeric)
                    edit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
                for (SurveyQuestionResponseHistory r : previous) {
                    edit.setText(type == SurveyQuestionTypes.Numeric
                            ? (r.NumericAnswer == null ? "" : String.valueOf(r.NumericAnswer)) : r.FreetextAnswer);
                }
                edit.setEnabled(editable);
                layout.addView(edit);
                inputs.put(question, edit);
                return layout;
            }
            RadioGroup group = type == SurveyQuestionTypes.SingleChoice ? new RadioGroup(getActivity()) : null;
            ArrayList<CheckBox> boxes = new ArrayList<>();
            for (SurveyQuestionAnswer answer : AnswerDAL.getAllQuestionAnswers(question.SurveyQuestionID, Globals.language)) {
                boolean was = false;
                for (SurveyQuestionResponseHistory r : previous)
                    was |= answer.SurveyQuestionAnswerID.equals(r.FKAnswerID);
                if (group != null) {
                    RadioButton button = new RadioButton(getActivity());
                    button.setText(answer.AnswerText);
                    button.setId(answer.SurveyQuestionAnswerID);
                    button.setEnabled(editable);
                    group.addView(button);
                    if (was)
                        group.check(answer.SurveyQuestionAnswerID);
                } else {
                    CheckBox box = new CheckBox(getActivity());
                    box.setText(answer.AnswerText);
                    box.setTag(answer.SurveyQuestionAnswerID);
                    box.setChecked(was);
                    box.setEnabled(editable);
                    layout.addView(box);
                    boxes.add(box);
                }
            }
            if (group != null)
                layout.addView(group);
            inputs.put(question, group != null ? group : boxes);
            return layout;
        }

        /** The chosen answer ids of a choice question, or null for a text or number question. */
        @SuppressWarnings("unchecked")
        private List<Integer> chosen(Object input) {
            if (input instanceof EditText)
                return null;
            ArrayList<Integer> ids = new ArrayList<>();
            if (input instanceof RadioGroup) {
                if (((RadioGroup) input).getCheckedRadioButtonId() != -1)
                    ids.add(((RadioGroup) input).getCheckedRadioButtonId());
            } else {
                for (CheckBox box : (List<CheckBox>) input)
                    if (box.isChecked())
                        ids.add((Integer) box.getTag());
            }
            return ids;
        }

        boolean isValid() {
            for (SurveyQuestion question : inputs.keySet()) {
                Object input = inputs.get(question);
                List<Integer> ids = chosen(input);
                String text = ids == null ? ((EditText) input).getText().toString().trim() : null;
                boolean empty = ids == null ? text.isEmpty() : ids.isEmpty();
                if (empty) {
                    if (Boolean.TRUE.equals(question.IsMandatory))
                        return false;
                    continue;
                }
                if (text == null)
                    continue;
                if (SurveyQuestionTypes.fromCode(question.QuestionType == null ? 0 : question.QuestionType) == SurveyQuestionTypes.Numeric) {
                    double value;
                    try {
                        value = Double.parseDouble(text);
                    } catch (NumberFormatException e) {
                        return false;
                    }
                    if ((question.MinNumericValue != null && value < question.MinNumericValue)
                            || (question.MaxNumericValue != null && value > question.MaxNumericValue))
                        return false;
                } else if ((question.MinChars != null && text.length() < question.MinChars)
                        || (question.MaxChars != null && question.MaxChars > 0 && text.length() > question.MaxChars)) {
                    return false;
                }
            }
            return true;
        }

        /** Replaces this call's answers with the ones on screen. */
        boolean save() {
            try {
                for (SurveyQuestion question : inputs.keySet()) {
                    for (SurveyQuestionResponseHistory old : SurveyQuestionResponseHistoryDAL.getResponses(survey, question, call))
                        old.DeleteEnhanced();
                    Object input = inputs.get(question);
                    List<Integer> ids = chosen(input);
                    if (ids == null) {
                        String text = ((EditText) input).getText().toString().trim();
                        if (text.isEmpty())
                            continue;
                        SurveyQuestionResponseHistory row = newRow(question);
                        if (SurveyQuestionTypes.fromCode(question.QuestionType == null ? 0 : question.QuestionType) == SurveyQuestionTypes.Numeric)
                            row.NumericAnswer = Double.valueOf(text);
                        else
                            row.FreetextAnswer = text;
                        row.save(false);
                        continue;
                    }
                    for (int i = 0; i < ids.size(); i++) {
                        SurveyQuestionResponseHistory row = newRow(question);
                        row.FKAnswerID = ids.get(i);
                        row.save(false);
                    }
                }
                return true;
            } catch (Exception e) {
                return false;
            }
        }

        private SurveyQuestionResponseHistory newRow(SurveyQuestion question) {
            SurveyQuestionResponseHistory row = new SurveyQuestionResponseHistory();
            row.call = call;
            row.FKCallID = call.CallID;
            row.FKSurveyQuestionID = question.SurveyQuestionID;
            row.FKDoctorID = onAccount ? null : call.FKDoctorID;
            return row;
        }
    }
}
