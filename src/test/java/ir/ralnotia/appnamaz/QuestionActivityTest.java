/*
 * Opens the quiz from home, answers questions by clicking the radio buttons in its RecyclerView
 * rows, and checks the score toast that the answer button shows. Only right answers among the
 * first six questions count, and a quiz cut to two questions still scores the ones it has.
 */
package ir.ralnotia.appnamaz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;

import ir.ralnotia.appnamaz.Adapters.AdpQuestion;
import ir.ralnotia.appnamaz.Model.M_Question;
import ir.ralnotia.appnamaz.Utility.DbHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The quiz, from the quiz tile of the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionActivityTest {

    /**
     * Maps an answer number from 1 to 4 onto the row's radio buttons in order.
     */
    private static RadioButton answer(AdpQuestion.ViewHolder row, int number) {
        return new RadioButton[]{row.rd1, row.rd2, row.rd3, row.rd4}[number - 1];
    }

    @Test
    public void scoresTheRightAnswersAmongTheFirstSixAndRecountsOnEachPress() throws Exception {
        QuestionActivity quiz = Screens.click(Screens.home(), R.id.txtAzmon, QuestionActivity.class);
        RecyclerView list = (RecyclerView) quiz.findViewById(R.id.RcQuestion);
        assertEquals(7, quiz.questions.size());

        AdpQuestion.ViewHolder first = (AdpQuestion.ViewHolder) list.findViewHolderForAdapterPosition(0);
        M_Question question = quiz.questions.get(0);
        assertEquals(question.getTitle(), first.txtTitle.getText().toString());
        assertEquals(question.getAns4(), first.rd4.getText().toString());

        // right, wrong, right, right, wrong, unanswered among the first six; the seventh is right
        // but is not scored
        boolean[] right = {true, false, true, true, false};
        for (int i = 0; i < right.length; i++) {
            int trueAns = quiz.questions.get(i).getTrueAns();
            // A wrong choice is the next answer around: trueAns % 4 + 1 turns 1 into 2 and 4 into
            // 1, so it never equals the right one.
            answer((AdpQuestion.ViewHolder) list.findViewHolderForAdapterPosition(i), right[i] ? trueAns : trueAns % 4 + 1).performClick();
        }
        answer((AdpQuestion.ViewHolder) list.findViewHolderForAdapterPosition(6), quiz.questions.get(6).getTrueAns()).performClick();
        // Clicking a radio button records the chosen number on the model, readable through
        // getSendAns.
        assertEquals(quiz.questions.get(1).getTrueAns() % 4 + 1, quiz.questions.get(1).getSendAns());

        // Two presses both give 3, so the score is recounted from the answers and not added to a
        // running total.
        quiz.findViewById(R.id.btnAns).performClick();
        assertEquals("امتیاز شما به سوالات پاسخ داده شده : 3", ShadowToast.getTextOfLatestToast());
        quiz.findViewById(R.id.btnAns).performClick();
        assertEquals("امتیاز شما به سوالات پاسخ داده شده : 3", ShadowToast.getTextOfLatestToast());

        // a row recycled for the unanswered sixth question shows no answer, and back on the first
        // question it shows that question's answer again
        RecyclerView.Adapter adapter = list.getAdapter();
        adapter.bindViewHolder(first, 5);
        assertEquals(View.NO_ID, first.rdGroup.getCheckedRadioButtonId());
        adapter.bindViewHolder(first, 0);
        assertTrue(answer(first, question.getTrueAns()).isChecked());
        // Rebinding must leave every recorded answer as it was, so the score is still 3.
        quiz.findViewById(R.id.btnAns).performClick();
        assertEquals("امتیاز شما به سوالات پاسخ داده شده : 3", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void scoresAQuizOfFewerThanSixQuestions() throws Exception {
        MainActivity home = Screens.home();
        SQLiteDatabase database = new DbHelper(home).openDataBase();
        // Deleting every row past the second leaves two questions, so scoring must stop at the
        // list's end instead of reading six.
        database.execSQL("DELETE FROM question WHERE rowid > 2");
        database.close();
        QuestionActivity quiz = Screens.click(home, R.id.txtAzmon, QuestionActivity.class);
        assertEquals(2, quiz.questions.size());

        RecyclerView list = (RecyclerView) quiz.findViewById(R.id.RcQuestion);
        // Only the second question is answered, and rightly, so the score is 1.
        answer((AdpQuestion.ViewHolder) list.findViewHolderForAdapterPosition(1), quiz.questions.get(1).getTrueAns()).performClick();
        quiz.findViewById(R.id.btnAns).performClick();
        assertEquals("امتیاز شما به سوالات پاسخ داده شده : 1", ShadowToast.getTextOfLatestToast());
    }
}
