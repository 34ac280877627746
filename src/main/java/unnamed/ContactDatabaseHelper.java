/*
 * Keeps fake-call contacts in one SQLite table of name, number, image path and video path, with an
 * autoincrement id that records insertion order. addContact inserts a row, getAllContacts reads
 * every row back sorted by id, and deleteContact removes rows that match both number and name.
 * Each call opens the database through SQLiteOpenHelper, which runs onCreate to build the table on
 * first use.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/** The fake-call contacts, kept in SQLite. The KEY_ and EXTRA_ names also serve as intent extras. */
public class ContactDatabaseHelper extends SQLiteOpenHelper {

    public static final String KEY_CONTACT = "contact";
    public static final String KEY_NAME = "name";
    public static final String KEY_NUMBER = "number";
    public static final String EXTRA_NAME = "extra_name";
    public static final String EXTRA_NUMBER = "extra_number";

    private static final String TABLE = "contacts";
    private static final String KEY_IMAGE = "image_path";
    private static final String KEY_VIDEO = "video_path";

    public ContactDatabaseHelper(Context context) {
        // Schema version 1: raising it would run onUpgrade, which changes nothing, so the table
        // would keep its current columns.
        super(context, "contacts.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The id column exists only to order rows. Nothing is unique, so the same name and number
        // can be saved more than once.
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + KEY_NAME + " TEXT, " + KEY_NUMBER + " TEXT, " + KEY_IMAGE + " TEXT, " + KEY_VIDEO + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only version 1 exists.
    }

    /**
     * Each call adds a new row, even when an identical contact already exists.
     */
    public void addContact(ContactItem contact) {
        ContentValues values = new ContentValues();
        values.put(KEY_NAME, contact.getName());
        values.put(KEY_NUMBER, contact.getNumber());
        values.put(KEY_IMAGE, contact.getImagePath());
        values.put(KEY_VIDEO, contact.getVideoPath());
        getWritableDatabase().insert(TABLE, null, values);
    }

    /** All contacts, oldest first. */
    public List<ContactItem> getAllContacts() {
        List<ContactItem> contacts = new ArrayList<>();
        // The columns are asked for in this order so that indexes 0 to 3 below mean name, number,
        // image and video. Ordering by id returns contacts in the order they were added.
        Cursor cursor = getReadableDatabase().query(TABLE,
                new String[] {KEY_NAME, KEY_NUMBER, KEY_IMAGE, KEY_VIDEO}, null, null, null, null, "id");
        while (cursor.moveToNext()) {
            contacts.add(new ContactItem(cursor.getString(0), cursor.getString(1),
                    cursor.getString(2), cursor.getString(3)));
        }
        // The cursor is closed once every row is copied, so the returned list does not depend on
        // it.
        cursor.close();
        return contacts;
    }

    /**
     * The arguments are number first, then name, for example ("555", "Ann"). They are bound as
     * arguments, and every row matching both values is removed, duplicates included.
     */
    public void deleteContact(String number, String name) {
        getWritableDatabase().delete(TABLE, KEY_NUMBER + " = ? AND " + KEY_NAME + " = ?",
                new String[] {number, name});
    }
}
