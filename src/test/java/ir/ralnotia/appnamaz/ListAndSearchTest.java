/*
 * Drives the home screen under Robolectric into the topic lists and the search screen, and builds
 * the list and spinner adapters directly against a bare activity. Expected titles are queried from
 * the shipped database through DbHelper, so each screen is checked against the content table
 * rather than against fixed strings. Screens.home runs first in each screen test because it copies
 * that database into place before any query. Rows are read back through
 * findViewHolderForAdapterPosition, and only the first row of each list is inspected.
 */
package ir.ralnotia.appnamaz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import ir.ralnotia.appnamaz.Adapters.AdpItem;
import ir.ralnotia.appnamaz.Adapters.AdpItemImg;
import ir.ralnotia.appnamaz.Adapters.SpinnerAdapterBasic;
import ir.ralnotia.appnamaz.Model.ModelSelect;
import ir.ralnotia.appnamaz.Model.Model_Itme_Image;
import ir.ralnotia.appnamaz.Utility.DbHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Topic lists and search, from clicks on the home screen, and the list adapters that nothing in the
 * app calls.
 */
@RunWith(RobolectricTestRunner.class)
public class ListAndSearchTest {

    /**
     * The home tiles that open ListActivity; the quiz and picture tutorial tiles are left out
     * because they start QuestionActivity and TutorialActivity instead.
     */
    private static final int[] TOPIC_TILES = {R.id.txtAnvaeeNamaz, R.id.txtAhkamNamaz, R.id.txtVajebatNamaz,
            R.id.txtMobtelateNamaz, R.id.txtShakiatNamaz, R.id.txtArkanNamaz, R.id.txtHalatBadan,
            R.id.txtMaeniNamaz, R.id.txtAmozeshVozo, R.id.txtZekrHafte};

    /** The titles of the content rows of one type, or of all rows for null, in table order. */
    private static List<String> titles(Activity activity, String type) {
        // Reads the same database file the screen read, so the expected list and the screen's list
        // share one source; the cursor is read to its end before the database is closed.
        SQLiteDatabase database = new DbHelper(activity).openDataBase();
        // A null type means no filter, which the search test needs so it can match substrings in
        // Java; ORDER BY id fixes the order every screen is expected to list rows in.
        Cursor cursor = type == null ? database.rawQuery("SELECT title FROM content ORDER BY id", null)
                : database.rawQuery("SELECT title FROM content WHERE type = ? ORDER BY id", new String[]{type});
        List<String> titles = new ArrayList<>();
        while (cursor.moveToNext()) {
            titles.add(cursor.getString(0));
        }
        database.close();
        return titles;
    }

    /**
     * Turns model items into their titles so a screen's items field can be compared with a query
     * result as a whole list, order included.
     */
    private static List<String> titles(List<Model_Itme_Image> items) {
        List<String> titles = new ArrayList<>();
        for (Model_Itme_Image item : items) {
            titles.add(item.getTxtTitle());
        }
        return titles;
    }

    /**
     * Fails with a NullPointerException if that position has not been laid out, because
     * findViewHolderForAdapterPosition returns null then.
     */
    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * For each tile the list screen must hold exactly the rows of the type its intent carries, in
     * table order. Requiring at least two rows keeps an empty or one-row type from passing
     * trivially.
     */
    @Test
    public void everyTopicTileListsItsRowsUnderItsTitle() throws Exception {
        MainActivity main = Screens.home();
        for (int tile : TOPIC_TILES) {
            ListActivity list = Screens.click(main, tile, ListActivity.class);
            // The type is read from the intent the tile actually sent, so the test follows
            // whatever tile-to-type mapping MainActivity uses.
            String type = list.getIntent().getStringExtra("Type");
            List<String> expected = titles(list, type);
            assertTrue(type, expected.size() >= 2);
            assertEquals(expected, titles(list.items));
            // The list screen's toolbar must show the same text as the tile that opened it.
            assertEquals(((TextView) main.findViewById(tile)).getText().toString(),
                    ((TextView) list.findViewById(R.id.toolbarTitle)).getText().toString());

            View first = row((RecyclerView) list.findViewById(R.id.RcBest), 0);
            assertEquals(expected.get(0), ((TextView) first.findViewById(R.id.txtTitle)).getText().toString());
            assertEquals(list.items.get(0).getTxtContent(), ((TextView) first.findViewById(R.id.txtContent)).getText().toString());
            // Only the AmozeshVozo list uses a row layout with a cover image; every other type's
            // first row must lack imgCover.
            assertEquals(type.equals("AmozeshVozo"), first.findViewById(R.id.imgCover) != null);
        }
    }

    /**
     * The wudu list has exactly eight items built from vozo1 to vozo8 in order;
     * getCreatedFromResId is Robolectric's record of the resource a drawable was loaded from.
     */
    @Test
    public void wuduRowsShowTheirCoversInOrder() throws Exception {
        ListActivity list = Screens.click(Screens.home(), R.id.txtAmozeshVozo, ListActivity.class);
        int[] covers = {R.drawable.vozo1, R.drawable.vozo2, R.drawable.vozo3, R.drawable.vozo4,
                R.drawable.vozo5, R.drawable.vozo6, R.drawable.vozo7, R.drawable.vozo8};
        assertEquals(covers.length, list.items.size());
        for (int i = 0; i < covers.length; i++) {
            assertEquals(covers[i], shadowOf(list.items.get(i).getImgCover()).getCreatedFromResId());
        }
        // Checks the bound row displays the first item's drawable, not only that the model holds
        // it.
        ImageView firstCover = (ImageView) row((RecyclerView) list.findViewById(R.id.RcBest), 0).findViewById(R.id.imgCover);
        assertEquals(R.drawable.vozo1, shadowOf(firstCover.getDrawable()).getCreatedFromResId());
    }

    /**
     * The expected result is every title in the content table that contains the query, in id
     * order, so the search must match substrings and keep table order.
     */
    @Test
    public void searchListsTitlesContainingTheTextAndNothingForNoMatch() throws Exception {
        MainActivity main = Screens.home();
        EditText box = (EditText) main.findViewById(R.id.editSearch);

        // The search screen is built only from the intent the click starts, so the typed text has
        // to travel in that intent.
        box.setText("نماز");
        SearchActivity search = Screens.click(main, R.id.imgSearch, SearchActivity.class);
        List<String> expected = new ArrayList<>();
        for (String title : titles(search, null)) {
            if (title.contains("نماز"))
                expected.add(title);
        }
        assertTrue(expected.size() >= 2);
        assertEquals(expected, titles(search.items));
        // The search screen sets a fixed toolbar title rather than echoing the query.
        assertEquals("جستجو", ((TextView) search.findViewById(R.id.toolbarTitle)).getText().toString());
        assertEquals(expected.get(0), ((TextView) row((RecyclerView) search.findViewById(R.id.RcBest), 0)
                .findViewById(R.id.txtTitle)).getText().toString());

        // The same home screen is reused; the second click's intent is the next one started, and a
        // phrase matching no title must give an empty list.
        box.setText("کلمه ای که نیست");
        search = Screens.click(main, R.id.imgSearch, SearchActivity.class);
        assertEquals(0, search.items.size());
    }

    /**
     * An empty box must only toast; getNextStartedActivity returning null shows no intent was
     * queued.
     */
    @Test
    public void emptySearchBoxToastsAndStartsNothing() throws Exception {
        MainActivity main = Screens.home();
        main.findViewById(R.id.imgSearch).performClick();
        assertEquals("یک عبارت وارد کنید", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /**
     * Both adapters get the same single item for both layout types and must render the same title,
     * content and presence of a cover.
     */
    @Test
    public void adpItemImgShowsRowsAsAdpItemDoes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Model_Itme_Image item = new Model_Itme_Image();
        item.setTxtTitle("عنوان");
        item.setTxtContent("متن");
        item.setImgCover(activity.getResources().getDrawable(R.drawable.vozo3));
        List<Model_Itme_Image> items = Arrays.asList(item);
        FrameLayout parent = new FrameLayout(activity);
        for (String layoutType : new String[]{"Image", "Text"}) {
            View[] rows = new View[2];
            // createViewHolder and bindViewHolder are called directly with view type 0 and
            // position 0, so no RecyclerView or layout pass is involved; the FrameLayout only
            // serves as the inflation parent.
            RecyclerView.Adapter[] adapters = {new AdpItem(items, activity, layoutType), new AdpItemImg(items, activity, layoutType)};
            for (int i = 0; i < 2; i++) {
                RecyclerView.ViewHolder holder = adapters[i].createViewHolder(parent, 0);
                adapters[i].bindViewHolder(holder, 0);
                rows[i] = holder.itemView;
                assertEquals("عنوان", ((TextView) rows[i].findViewById(R.id.txtTitle)).getText().toString());
                assertEquals("متن", ((TextView) rows[i].findViewById(R.id.txtContent)).getText().toString());
            }
            ImageView cover = (ImageView) rows[1].findViewById(R.id.imgCover);
            // Whichever layout type gives AdpItem a cover must give AdpItemImg one too, and the
            // reverse; when present, the cover shows vozo3 as set on the item.
            assertEquals(rows[0].findViewById(R.id.imgCover) != null, cover != null);
            if (cover != null) {
                assertEquals(R.drawable.vozo3, shadowOf(cover.getDrawable()).getCreatedFromResId());
            }
        }
    }

    /**
     * SpinnerAdapterBasic must put each choice's title into txtTitle of row_menu, both for the
     * closed spinner and for its dropdown.
     */
    @Test
    public void spinnerAdapterShowsTitlesClosedAndDroppedDown() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<ModelSelect> choices = Arrays.asList(new ModelSelect("صبح", "1"), new ModelSelect("ظهر", "2"));
        SpinnerAdapterBasic adapter = new SpinnerAdapterBasic(activity, R.layout.row_menu, choices);
        Spinner spinner = new Spinner(activity);
        spinner.setAdapter(adapter);

        // A null convertView makes the adapter inflate a fresh row.
        View closed = adapter.getView(0, null, spinner);
        assertEquals("صبح", ((TextView) closed.findViewById(R.id.txtTitle)).getText().toString());
        View dropDown = adapter.getDropDownView(1, null, spinner);
        assertEquals("ظهر", ((TextView) dropDown.findViewById(R.id.txtTitle)).getText().toString());
        // a recycled row keeps its view and shows the new title
        assertTrue(closed == adapter.getView(1, closed, spinner));
        assertEquals("ظهر", ((TextView) closed.findViewById(R.id.txtTitle)).getText().toString());
    }
}
