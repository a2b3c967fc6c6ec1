package ir.ralnotia.appnamaz.Utility;

import android.content.Context;

/**
 * The user's session, made by DrawerFragment for the context it runs in.
 */
public class SessionAdmin {
    private Context context;

    public SessionAdmin(Context context) {
        this.context = context;
    }
}
