/*
 * Binds a list of Model_Itme_Image entries to RecyclerView rows. The layoutType given at
 * construction chooses between an image row layout and a text-only one. onCreateViewHolder
 * inflates the chosen layout and ItemViewHolder looks up its views. onBindViewHolder then copies
 * the title, the content and, for the image layout, the cover drawable, and plays a one-second
 * zoom-in on the row. The same layoutType string drives both view lookup and binding, so changing
 * it after rows exist would leave holders without the views binding expects.
 */
package ir.ralnotia.appnamaz.Adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.florent37.viewanimator.ViewAnimator;

import ir.ralnotia.appnamaz.Model.Model_Itme_Image;
import ir.ralnotia.appnamaz.R;

import java.util.List;

public class AdpItem extends RecyclerView.Adapter<AdpItem.ItemViewHolder> {


    /***********
     * Variables
     ***********/
    private List<Model_Itme_Image> items;


    private Context context;
    private int selectedPosition = -1;
    /**
     * Only the exact, case-sensitive value "Image" selects the image layout. Any other string
     * gives text-only rows, and null makes every equals call on it throw.
     */
    String layoutType = "";


    /*************
     * Constractor
     *************/
    public AdpItem(List<Model_Itme_Image> items, Context context, String layoutType) {
        this.items = items;
        this.context = context;
        this.layoutType = layoutType;
    }


    /******************
     * View Holder Part
     *****************/
    class ItemViewHolder extends RecyclerView.ViewHolder {

        // Variables
        private ImageView coverImage;
        private TextView titleText;
        private TextView contentText;

        // Constractor
        private ItemViewHolder(View Item) {
            super(Item);

            // initial item image
            if (layoutType.equals("Image"))
                coverImage = (ImageView) Item.findViewById(R.id.imgCover);

            // initial item text
            titleText = (TextView) Item.findViewById(R.id.txtTitle);
            contentText = (TextView) Item.findViewById(R.id.txtContent);


        }
    }


    /*********************
     * Recyclerview Methods
     ********************/

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // holder item
        View v = layoutType.equals("Image") ? LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.row_item_image, viewGroup, false) : LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.row_item, viewGroup, false);


        // return view holder
        return new ItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {

        // caller Model_Itme
        Model_Itme_Image model_item = items.get(position);

        // set txt content
        holder.contentText.setText(model_item.getTxtContent());

        // set txt title
        holder.titleText.setText(model_item.getTxtTitle());

        // set img cover
        if (layoutType.equals("Image"))
            holder.coverImage.setImageDrawable(model_item.getImgCover());


        // make Ainmation
        ViewAnimator.animate(holder.itemView)
                .zoomIn()
                .duration(1000)
                .start();

    }


    @Override
    public void onViewDetachedFromWindow(final ItemViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Clears any View animation still attached to the row as it leaves the window, before the
        // holder can be reused.
        holder.itemView.clearAnimation();
    }


    @Override
    public int getItemCount() {
        return items.size();
    }
}
