/*
 * Pairs a display title with an id for selection lists. SpinnerAdapterBasic shows only the title
 * and never reads the id.
 */
package ir.ralnotia.appnamaz.Model;

public class ModelSelect {
    String mTitle;
    String mId ;
    public String getmTitle() {
        return mTitle;
    }

    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }
    public String getmId() {
        return mId;
    }

    public void setmId(String mId) {
        this.mId = mId;
    }
    public ModelSelect(String title,String id){
        this.mTitle = title;
        this.mId = id;
    }
}
