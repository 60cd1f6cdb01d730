package brasarex.truthordare;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * Stores the custom truths, one row each with an integer id and the text. getAllContacts and
 * getAllIds list the rows in the same insertion order, so row N of one is row N of the other.
 */
public class DBHelper2 extends SQLiteOpenHelper {
    protected final String table;

    public DBHelper2(Context context) {
        this(context, "truths");
    }

    protected DBHelper2(Context context, String table) {
        super(context, table + ".db", null, 1);
        this.table = table;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + table + " (id INTEGER PRIMARY KEY AUTOINCREMENT, text TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public ArrayList<String> getAllContacts() {
        ArrayList<String> texts = new ArrayList<String>();
        Cursor res = getReadableDatabase().rawQuery("SELECT text FROM " + table + " ORDER BY id", null);
        while (res.moveToNext()) {
            texts.add(res.getString(0));
        }
        res.close();
        return texts;
    }

    public ArrayList<Integer> getAllIds() {
        ArrayList<Integer> ids = new ArrayList<Integer>();
        Cursor res = getReadableDatabase().rawQuery("SELECT id FROM " + table + " ORDER BY id", null);
        while (res.moveToNext()) {
            ids.add(res.getInt(0));
        }
        res.close();
        return ids;
    }

    public Integer deleteContact(Integer id) {
        return getWritableDatabase().delete(table, "id = ?", new String[]{Integer.toString(id)});
    }
}
