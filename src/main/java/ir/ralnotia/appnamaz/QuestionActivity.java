/*
 * Runs a quiz screen: each row of the question table becomes an M_Question shown by AdpQuestion in
 * a vertical list, and a button counts how many questions match their stored correct answer.
 * initViews creates the list and an adapter built on it, so it must run before loadQuestions fills
 * the list and notifies the adapter. The chosen answer is read back through getSendAns when
 * scoring.
 */
package ir.ralnotia.appnamaz;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import ir.ralnotia.appnamaz.Adapters.AdpQuestion;
import ir.ralnotia.appnamaz.Model.M_Question;
import ir.ralnotia.appnamaz.Utility.DbHelper;
import ir.ralnotia.appnamaz.Utility.ToastHelper;

import java.util.ArrayList;
import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class QuestionActivity extends AppCompatActivity implements View.OnClickListener {
    private SQLiteDatabase database;
    Toolbar toolbar;
    TextView toolbarTitleView;
    Button answerButton;
    RecyclerView questionList;
    RecyclerView.Adapter adapter;
    List<M_Question> questions;
    /**
     * Reset to zero on every tap of the answer button, so repeated taps report a fresh count
     * rather than a running total.
     */
    int score = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question);
        SetupToolbar();
        initViews();
        loadQuestions();
    }

    private void initViews() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        answerButton = (Button) findViewById(R.id.btnAns);
        questionList = (RecyclerView) findViewById(R.id.RcQuestion);
        //layout manager
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        questionList.setLayoutManager(mLayoutManager);
        questionList.setNestedScrollingEnabled(false);
        questions = new ArrayList<>();
        // The adapter is given the same list object that loadQuestions later fills.
        adapter = new AdpQuestion(questions, this);
        questionList.setAdapter(adapter);
        answerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("Count", String.valueOf(questions.size()));
                // Example: with eight questions where answers 1, 2 and 7 are right, only positions
                // 0 to 5 are checked and the score is 2.
                score = 0;
                // Only the first six questions, by list position, are scored, or all of them when
                // there are fewer; the toast reports how many of them match their correct answer.
                for (int position = 0; position < 6 && position < questions.size(); position++) {
                    if(questions.get(position).getSendAns() == questions.get(position).getTrueAns()){
                        score = score + 1;
                    }
                }
                ToastHelper.Toast_Message("امتیاز شما به سوالات پاسخ داده شده : "+score,QuestionActivity.this);
            }
        });

    }

    private void loadQuestions() {
        DbHelper dbHelper = new DbHelper(this);
        database = dbHelper.openDataBase();
        // Columns are read by position: column 0 is skipped, 1 is the question text, 2 to 5 the
        // four answers and 6 the correct answer stored as text; a non-numeric value there makes
        // parseInt throw NumberFormatException and stops the load. An empty table leaves the list
        // empty and any score at 0.
        String query = "SELECT * FROM question";
        Cursor c = database.rawQuery(query, null);
        if (c.moveToFirst()) {
            do {
                M_Question question = new M_Question();
                question.setTitle(c.getString(1));
                question.setAns1(c.getString(2));
                question.setAns2(c.getString(3));
                question.setAns3(c.getString(4));
                question.setAns4(c.getString(5));
                question.setTrueAns(Integer.parseInt(c.getString(6)));
                questions.add(question);
            } while (c.moveToNext());
        }
        c.close();
        // The adapter learns of the new rows only here, after the whole cursor has been read.
        adapter.notifyDataSetChanged();
        database.close();
    }

    /**
     * No view registers this activity as its listener; the answer and back buttons use their own
     * listeners.
     */
    @Override
    public void onClick(View v) {

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    public void SetupToolbar() {
        toolbarTitleView = (TextView) findViewById(R.id.toolbarTitle);
        // The title is fixed here and not taken from the intent.
        toolbarTitleView.setText("آزمون");
        ImageView imgBack = (ImageView) findViewById(R.id.imgBack);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            toolbar.setElevation(3);
        }
        setSupportActionBar(toolbar);
    }

    /**
     * Back closes the quiz at once, without MainActivity's double-press check.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

}
