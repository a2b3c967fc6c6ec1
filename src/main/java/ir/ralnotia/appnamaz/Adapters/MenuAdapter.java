/*
 * Builds drawer menu rows from parallel title and icon arrays. getView picks one of three row
 * shapes by position and title. A first entry titled "HEADRE" gets the header layout, and a third
 * entry titled "PROFILE" gets a menu row with a fixed label and that entry's icon. Every other
 * entry gets a row showing its own title and icon. A new view is inflated on every call, and
 * convertView is never reused.
 */
package ir.ralnotia.appnamaz.Adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import ir.ralnotia.appnamaz.R;

public class MenuAdapter extends ArrayAdapter<String> {
    private final Activity activity;
    private final String[] titles;
    /**
     * icons is read at the same position as titles, so it needs an entry for every position that
     * is not the header.
     */
    private final int[] icons;

    public MenuAdapter(Activity activity, String[] titles, int[] icons) {
        super(activity, R.layout.row_menu, titles);
        this.activity = activity;
        this.titles = titles;
        this.icons = icons;
    }


    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = activity.getLayoutInflater();
        View rowView;
        if (position == 0 && titles[position].equals("HEADRE")) {
            rowView = inflater.inflate(R.layout.header_drawer, null, true);

        } else if (position == 2 && titles[position].equals("PROFILE")) {
            rowView = inflater.inflate(R.layout.row_menu, null, true);
            TextView txtTitle = (TextView) rowView.findViewById(R.id.txtTitle);
            ImageView imageView = (ImageView) rowView.findViewById(R.id.imgIcon);
            // The "PROFILE" marker is never shown; this fixed label replaces it, while the icon
            // still comes from icons[2].
            txtTitle.setText("پروفایل");
            imageView.setImageResource(icons[position]);
        } else {
            rowView = inflater.inflate(R.layout.row_menu, null, true);
            TextView txtTitle = (TextView) rowView.findViewById(R.id.txtTitle);
            ImageView imageView = (ImageView) rowView.findViewById(R.id.imgIcon);
            txtTitle.setText(titles[position]);
            imageView.setImageResource(icons[position]);
        }
        return rowView;
    }
}
