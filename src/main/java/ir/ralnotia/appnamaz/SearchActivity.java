/*
 * Shows the content rows whose title contains the text typed on the home screen. onCreate reads
 * the search text and toolbar title from the intent extras, then sets up the toolbar, builds the
 * list and adapter, and runs the query; the order matters because loadResults adds to the list
 * that setupRecycler creates and notifies its adapter. Every result gets the same cover image.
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
import android.widget.ImageView;
import android.widget.TextView;

import ir.ralnotia.appnamaz.Adapters.AdpItem;
import ir.ralnotia.appnamaz.Model.Model_Itme_Image;
import ir.ralnotia.appnamaz.Utility.DbHelper;
import ir.ralnotia.appnamaz.Utility.ItemOffsetDecoration;

import java.util.ArrayList;
import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class SearchActivity extends AppCompatActivity {

    private SQLiteDatabase database;
    List<Model_Itme_Image> items;
    RecyclerView.Adapter adapter;
    Toolbar toolbar;
    TextView toolbarTitleView;
    /**
     * Both keep "-1" unless the intent supplies a Type extra.
     */
    String searchText = "-1",toolbarTitle = "-1";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_best);
        Bundle b = getIntent().getExtras();
        // finish only marks the activity to close; onCreate continues, so without a Type extra the
        // toolbar shows "-1" and the search runs for "-1".
        if (b.getString("Type") != null) {
            searchText = b.getString("Type");
            toolbarTitle = b.getString("ToolbarTitle");
        } else {
            finish();
        }
        SetupToolbar();
        setupRecycler();
        loadResults();
    }

    private void loadResults() {
        DbHelper dbHelper = new DbHelper(this);
        database = dbHelper.openDataBase();
        // The logged text shows the search term in place; the query actually run uses the bound
        // argument below.
        Log.i("Query", "SELECT * FROM content where title LIKE '%"+searchText+"%'");
        // the search text is bound as an argument, not concatenated into the SQL
        String query = "SELECT * FROM content where title LIKE ?";
        // The surrounding % signs make this a contains match: a search for "ab" matches the titles
        // "ab" and "xaby". A % or _ inside the search text still acts as a LIKE wildcard.
        Cursor c = database.rawQuery(query, new String[]{"%" + searchText + "%"});
        if (c.moveToFirst()) {
            do {
                Model_Itme_Image model = new Model_Itme_Image();
                // Column 1 is the title and column 2 the content; column 0 is not read.
                model.setTxtTitle(c.getString(1));
                model.setTxtContent(c.getString(2));
                // Every result uses the same slider_1 drawable as its cover.
                model.setImgCover(getResources().getDrawable(R.drawable.slider_1));
                items.add(model);
            } while (c.moveToNext());
        }
        c.close();
        adapter.notifyDataSetChanged();
        database.close();
    }

    private void setupRecycler() {
        RecyclerView recycler = (RecyclerView) findViewById(R.id.RcBest);

        // Fixed size lets the list skip re-measuring itself when items change; up to 20 off-screen
        // item views are kept for reuse.
        recycler.setHasFixedSize(true);
        recycler.setItemViewCacheSize(20);
        ItemOffsetDecoration itemDecoration = new ItemOffsetDecoration(this, R.dimen.item_offset);
        recycler.addItemDecoration(itemDecoration);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(mLayoutManager);
        items = new ArrayList<>();
        // The adapter shares the items list, so rows added in loadResults show after
        // notifyDataSetChanged.
        adapter = new AdpItem(items, this,"Text");
        recycler.setAdapter(adapter);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    public void SetupToolbar() {
        ImageView imgBack = (ImageView) findViewById(R.id.imgBack);
        toolbarTitleView = (TextView) findViewById(R.id.toolbarTitle);
        // The title comes from the ToolbarTitle extra read in onCreate, so onCreate must read it
        // before calling this method.
        toolbarTitleView.setText(toolbarTitle);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            toolbar.setElevation(3);
        }
        setSupportActionBar(toolbar);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
