/*
 * Lists rows of the local content table whose type column matches the Type extra, showing each
 * row's title and content in a vertical RecyclerView. onCreate reads the extras first because
 * SetupToolbar shows ToolbarTitle, setupRecyclerView picks the adapter mode from Type, and
 * loadItems queries by Type. setupRecyclerView must run before loadItems, since it creates the
 * items list and adapter that loadItems fills and then notifies.
 */
package ir.ralnotia.appnamaz;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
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

public class ListActivity extends AppCompatActivity {

    List<Model_Itme_Image> items;
    RecyclerView.Adapter adapter;
    Toolbar toolbar;
    TextView titleView;
    private SQLiteDatabase database;
    /**
     * Type and ToolbarTitle start as "-1" and keep that value unless the extras supply others.
     */
    String Type = "-1";
    String ToolbarTitle = "-1";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_best);

        Bundle bundle = getIntent().getExtras();
        // ToolbarTitle is read only when a Type extra is present.
        if(bundle.getString("Type") != null){
            Type = bundle.getString("Type");
            ToolbarTitle =  bundle.getString("ToolbarTitle");
        }else{
            finish();
        }
        SetupToolbar();
        setupRecyclerView();
        loadItems();
    }
    private void loadItems() {
        DbHelper dbHelper = new DbHelper(this);
        database= dbHelper.openDataBase();
        Model_Itme_Image model_itme_image;
        int counter = 0;

        // The type value is bound as a query argument instead of being concatenated into the SQL.
        Cursor cursor = database.rawQuery("SELECT * FROM content where type=?", new String[]{Type});

        // moveToFirst returns false on an empty result, so with no matching rows the list stays
        // empty but is still notified.
        if(cursor.moveToFirst()) {
            do {
                model_itme_image = new Model_Itme_Image();
                // Columns are read by position, index 1 as the title and index 2 as the content,
                // so this depends on the column order that SELECT * returns.
                model_itme_image.setTxtTitle(cursor.getString(1));
                model_itme_image.setTxtContent(cursor.getString(2));

                // Covers are assigned by row order, not by row data. The first eight rows get
                // vozo1 to vozo8 and any later row gets no cover; with ten rows, the rows at
                // counter 8 and 9 have none.
                switch (counter) {
                    case 0:
                        model_itme_image.setImgCover(getResources().getDrawable(R.drawable.vozo1));
                        break;
                    case 1:
                        model_itme_image.setImgCover(getResources().getDrawable(R.drawable.vozo2));
                        break;
                    case 2:
                        model_itme_image.setImgCover(getResources().getDrawable(R.drawable.vozo3));
                        break;
                    case 3:
                        model_itme_image.setImgCover(getResources().getDrawable(R.drawable.vozo4));
                        break;
                    case 4:
                        model_itme_image.setImgCover(getResources().getDrawable(R.drawable.vozo5));
                        break;
                    case 5:
                        model_itme_image.setImgCover(getResources().getDrawable(R.drawable.vozo6));
                        break;
                    case 6:
                        model_itme_image.setImgCover(getResources().getDrawable(R.drawable.vozo7));
                        break;
                    case 7:
                        model_itme_image.setImgCover(getResources().getDrawable(R.drawable.vozo8));
                        break;

                }
                counter++;

                items.add(model_itme_image);
            }while(cursor.moveToNext());

        }

        cursor.close();
        // The notify is needed because rows were added to the same list the adapter already holds.
        adapter.notifyDataSetChanged();
        // The database is closed after the cursor because every value has already been copied into
        // the models.
        database.close();

    }
    private void setupRecyclerView() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.RcBest);
        recyclerView.setHasFixedSize(true);
        // Keeps up to 20 off-screen item views cached, so scrolling back to them does not rebind
        // them.
        recyclerView.setItemViewCacheSize(20);
        // Adds spacing around each item, sized from the item_offset dimension.
        recyclerView.addItemDecoration(new ItemOffsetDecoration(this, R.dimen.item_offset));
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        items=new ArrayList<>();
        // Only the AmozeshVozo type gets the adapter in Image mode. Every other Type, including
        // the default "-1", gets Text mode.
        if(Type.equals("AmozeshVozo")){
            adapter=new AdpItem(items,this,"Image");
        }else{
            adapter=new AdpItem(items,this,"Text");
        }
        recyclerView.setAdapter(adapter);

    }
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    public void SetupToolbar() {
        ImageView backButton = (ImageView) findViewById(R.id.imgBack);
        titleView = (TextView) findViewById(R.id.toolbarTitle);
        titleView.setText(ToolbarTitle);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // setElevation exists only from API 21, so the toolbar shadow is skipped on older devices.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            toolbar.setElevation(3.0f);
        }
        setSupportActionBar(toolbar);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }
}
