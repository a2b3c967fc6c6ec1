/*
 * Holds the title, body text and cover drawable for one row in AdpItem or AdpItemImg. The cover is
 * read only when an adapter uses the "Image" layout, so text-only lists can leave it null.
 */
package ir.ralnotia.appnamaz.Model;

import android.graphics.drawable.Drawable;

public class Model_Itme_Image {

    String txtTitle;
    String txtContent;
    Drawable imgCover;


    // GETTER and SETTER
    public String getTxtContent() {
        return txtContent;
    }

    public void setTxtContent(String txtContent) {
        this.txtContent = txtContent;
    }

    public String getTxtTitle() {
        return txtTitle;
    }

    public void setTxtTitle(String txtTitle) {
        this.txtTitle = txtTitle;
    }

    public Drawable getImgCover() {
        return imgCover;
    }

    public void setImgCover(Drawable imgCover) {
        this.imgCover = imgCover;
    }
}
