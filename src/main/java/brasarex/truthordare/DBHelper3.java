package brasarex.truthordare;

import android.content.ContentValues;
import android.content.Context;

/**
 * Stores the custom dares that AddQuestion adds and edits, in a table of its own.
 */
public class DBHelper3 extends DBHelper2 {

    public DBHelper3(Context context) {
        super(context, "dares");
    }

    public boolean insertContact(String text) {
        ContentValues values = new ContentValues();
        values.put("text", text);
        return getWritableDatabase().insert(table, null, values) != -1;
    }

    public boolean updateContact(Integer id, String text) {
        ContentValues values = new ContentValues();
        values.put("text", text);
        return getWritableDatabase().update(table, values, "id = ?", new String[]{Integer.toString(id)}) > 0;
    }
}
