/*
 * Renders ModelSelect items in a Spinner, using one layout for both the closed view and the
 * dropdown entries. Both overrides delegate to getCustomView, which inflates the layout only when
 * no view is offered for reuse. It keeps the txtTitle lookup in a SpinnerViewHolder stored as the
 * view's tag, and writes the item's title into it. Either constructor records the layout and the
 * list that getCustomView reads.
 */
package ir.ralnotia.appnamaz.Adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import ir.ralnotia.appnamaz.Model.ModelSelect;
import ir.ralnotia.appnamaz.R;

import java.util.List;

public class SpinnerAdapterBasic extends ArrayAdapter<ModelSelect> {

    private Context context;
    private List<ModelSelect> spinnerItems;
    private int layoutResId;	//resource file

    public SpinnerAdapterBasic(Context context, int spinnerTextViewResId,	//layout resource
                               int dropdownTextViewResId, //TextView id in the layout
                               List<ModelSelect> spinnerItems) {

        // The dropdown TextView id only reaches ArrayAdapter; getCustomView ignores it and always
        // looks up R.id.txtTitle in layoutResId.
        super(context, spinnerTextViewResId, dropdownTextViewResId, spinnerItems);

        this.context = context;
        layoutResId = spinnerTextViewResId;
        this.spinnerItems = spinnerItems;
    }

    public SpinnerAdapterBasic(Context context, int spinnerTextViewResId,List<ModelSelect> list) {

        super(context, spinnerTextViewResId, list);

        this.context = context;
        layoutResId = spinnerTextViewResId;
        this.spinnerItems = list;
    }


    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        return getCustomView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        return getCustomView(position, convertView, parent);
    }

    public View getCustomView(int position, View convertView, ViewGroup parent) {

        SpinnerViewHolder holder;

        if(convertView == null) {

            // The context must be an Activity, or this cast throws ClassCastException.
            LayoutInflater layoutInflater = ((Activity) context).getLayoutInflater();
            convertView = layoutInflater.inflate(layoutResId, parent, false);

            holder = new SpinnerViewHolder();

            holder.titleView = (TextView) convertView.findViewById(R.id.txtTitle);
            convertView.setTag(holder);

        } else {
            // Views handed back for reuse were built by this same method through either override,
            // so their tag is a SpinnerViewHolder.
            holder = (SpinnerViewHolder) convertView.getTag();
        }

        // Reads the constructor's list directly instead of going through getItem, so position must
        // be valid for that list.
        ModelSelect spinnerItem = spinnerItems.get(position);

        holder.titleView.setText(spinnerItem.getmTitle());

        return convertView;
    }


    static class SpinnerViewHolder {
        TextView titleView;
    }

}
