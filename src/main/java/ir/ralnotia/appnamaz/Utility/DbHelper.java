package ir.ralnotia.appnamaz.Utility;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Gives the app the database shipped in assets: createDataBase copies it into the app's database
 * folder the first time, and openDataBase opens that copy.
 */
public class DbHelper {
    private static final String DB_NAME = "namaz.db";
    private Context context;
    private File dbFile;

    public DbHelper(Context context) {
        this.context = context;
        dbFile = context.getDatabasePath(DB_NAME);
    }

    public void createDataBase() throws IOException {
        if (dbFile.exists())
            return;
        dbFile.getParentFile().mkdirs();
        // The copy is written beside the database and moved into place only when whole, so a
        // failed copy leaves no partial database for the next start to take as done.
        File partFile = new File(dbFile.getPath() + ".part");
        try (InputStream input = context.getAssets().open(DB_NAME);
             OutputStream output = new FileOutputStream(partFile)) {
            byte[] buffer = new byte[8192];
            int length;
            while ((length = input.read(buffer)) > 0) {
                output.write(buffer, 0, length);
            }
        }
        if (!partFile.renameTo(dbFile))
            throw new IOException("Could not move " + partFile + " to " + dbFile);
    }

    public SQLiteDatabase openDataBase() {
        return SQLiteDatabase.openDatabase(dbFile.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
    }
}
