/*
 * Shows Model_Itme_Image entries in a RecyclerView and works the same way as AdpItem. The
 * constructor's layoutType picks the image row or the text row. The holder finds the title,
 * content and, for "Image" only, cover views. Each bind fills them from the model at that position
 * and starts a one-second zoom-in. Holder creation and binding both test layoutType, so it has to
 * stay fixed for the adapter's lifetime.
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

public class AdpItemImg extends RecyclerView.Adapter<AdpItemImg.ItemImgViewHolder> {


    /***********
     * Variables
     ***********/
    private List<Model_Itme_Image> items;


    private Context context;
    private int selectedPosition = -1;
    /**
     * The exact value "Image" turns on the cover image; any other value, including different
     * letter case, gives text-only rows, and null throws on the first equals call.
     */
    String layoutType = "";


    /*************
     * Constractor
     *************/
    public AdpItemImg(List<Model_Itme_Image> items, Context context, String layoutType) {
        this.items = items;
        this.context = context;
        this.layoutType = layoutType;
    }


    /******************
     * View Holder Part
     *****************/
    class ItemImgViewHolder extends RecyclerView.ViewHolder {

        // Variables
        private ImageView coverImage;
        private TextView titleText;
        private TextView contentText;

        // Constractor
        private ItemImgViewHolder(View Item) {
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
    public ItemImgViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // holder item
        View v = layoutType.equals("Image") ? LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.row_item_image, viewGroup, false) : LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.row_item, viewGroup, false);


        // return view holder
        return new ItemImgViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ItemImgViewHolder holder, final int position) {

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
    public void onViewDetachedFromWindow(final ItemImgViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Removes any View animation left on the row once it is off the window, so a reused holder
        // starts from a plain view.
        holder.itemView.clearAnimation();
    }


    @Override
    public int getItemCount() {
        return items.size();
    }
}
