package ir.ralnotia.appnamaz.Utility;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.daimajia.slider.library.SliderTypes.BaseSliderView;

import ir.ralnotia.appnamaz.R;

/**
 * A slide of the home screen's slider: its image with the description as a caption bar, which
 * DescriptionAnimation finds by the id description_layout.
 */
public class CustomTextSliderView extends BaseSliderView {

    public CustomTextSliderView(Context context) {
        super(context);
    }

    @Override
    public View getView() {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.slide_text, null);
        ImageView image = (ImageView) v.findViewById(R.id.daimajia_slider_image);
        TextView description = (TextView) v.findViewById(R.id.description_layout);
        description.setText(getDescription());
        bindEventAndShow(v, image);
        return v;
    }
}
