/*
 * Drawer menu that lists fixed titles with icons through MenuAdapter and routes taps to screens or
 * system actions. onCreateView only inflates the layout. onViewCreated runs after it and builds
 * the adapter and click handling once the list view exists. The static doRestart relaunches the
 * app by scheduling its launch intent with AlarmManager and then ending the process.
 */
package ir.ralnotia.appnamaz;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import ir.ralnotia.appnamaz.Adapters.MenuAdapter;
import ir.ralnotia.appnamaz.Utility.SessionAdmin;

public class DrawerFragment extends Fragment {


    SessionAdmin sessionAdmin ;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View v = inflater.inflate(R.layout.fragment_drawer, container, false);

        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        sessionAdmin = new SessionAdmin(getActivity());
        // menuTitles and mIcon are parallel arrays matched by position, so adding an entry means
        // adding to both. The first entry is a header placeholder.
        final String[] menuTitles = {"HEADRE","صفحه اصلی","درباره ما",
                "تماس با ما","اشتراک گذاری","خروج"};
        int[] mIcon = {R.drawable.ic_home_32, R.drawable.ic_home_32, R.drawable.ic_help_alt_32,R.drawable.ic_headphone_32,
                R.drawable.ic_share_32,R.drawable.ic_new_window_32};
        MenuAdapter adapter = new MenuAdapter(getActivity(), menuTitles,mIcon);

        ListView menu = (ListView) view.findViewById(R.id.lst_menu);

        menu.setAdapter(adapter);
        menu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Dispatch goes by the title at the tapped position, not by the index. The header
                // title at position 0 matches no case and falls to default. Renaming a title in
                // the array without renaming its case silently disables that item.
                switch (menuTitles[position]) {
                    default:
                        break;
                    case "صفحه اصلی":
                        // Finishing the host after starting MainActivity removes the current
                        // activity from the back stack instead of leaving it under the new one.
                        Intent IntMainActivity = new Intent(getActivity(), MainActivity.class);
                        startActivity(IntMainActivity);
                        getActivity().finish();
                        break;
                    case "درباره ما":
                        Intent Intent_about = new Intent(getActivity(), AboutActivity.class);
                        startActivity(Intent_about);
                        break;
                    case "تماس با ما":
                        Intent Intent_call = new Intent(getActivity(), CallActivity.class);
                        startActivity(Intent_call);
                        break;
                    case "اشتراک گذاری":
                        // Shares a fixed link as plain text through a chooser, so any app that
                        // accepts ACTION_SEND text can receive it.
                        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                        sharingIntent.setType("text/plain");
                        String body = "http://example.ir/app.apk";
                        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "اموزش نماز");
                        sharingIntent.putExtra(Intent.EXTRA_TEXT, body);
                        startActivity(Intent.createChooser(sharingIntent, ""));
                        break;
                    case "خروج":
                        // Exit only finishes the host activity; the process itself is not ended
                        // here.
                        getActivity().finish();
                        break;
                }


            }
        });
    }

    /**
     * Every failure path (a null context, a null PackageManager, no launch intent, or any
     * exception) only logs a message and leaves the app running.
     */
    public static void doRestart(Context c) {
        try {
            if (c != null) {
                PackageManager pm = c.getPackageManager();
                if (pm != null) {
                    // check if we got the PackageManager
                    Intent mStartActivity = pm.getLaunchIntentForPackage(c.getPackageName());
                    if (mStartActivity != null) {
                        // With CLEAR_TOP, if the launch activity is already in the task, the
                        // activities above it are cleared instead of a new copy being stacked.
                        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        int mPendingIntentId = 223344;
                        // FLAG_CANCEL_CURRENT replaces any pending intent already registered under
                        // the same request code, so repeated calls leave one scheduled relaunch.
                        PendingIntent mPendingIntent = PendingIntent.getActivity(c, mPendingIntentId, mStartActivity,
                                PendingIntent.FLAG_CANCEL_CURRENT);
                        AlarmManager mgr = (AlarmManager) c.getSystemService(Context.ALARM_SERVICE);
                        // The alarm fires about 100 ms of wall-clock time later. System.exit must
                        // follow set, because once the process has ended nothing is left to
                        // schedule the relaunch.
                        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
                        System.exit(0);
                    } else {
                        Log.e("APP", "Was not able to restart application, mStartActivity null");
                    }
                } else {
                    Log.e("APP", "Was not able to restart application, PM null");
                }
            } else {
                Log.e("APP", "Was not able to restart application, Context null");
            }
        } catch (Exception ex) {
            Log.e("APP", "Was not able to restart application");
        }
    }


}
