// Stands in for B4A's SQL library: a SQLite database through android.database.sqlite.
package anywheresoftware.b4a.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class SQL extends AbsObjectWrapper<SQLiteDatabase> {
    public void Initialize(String dir, String fileName, boolean createIfNecessary) {
        setObject(SQLiteDatabase.openDatabase(new java.io.File(dir, fileName).toString(), null,
                SQLiteDatabase.NO_LOCALIZED_COLLATORS | (createIfNecessary ? SQLiteDatabase.CREATE_IF_NECESSARY : 0)));
    }

    public void ExecNonQuery(String statement) { getObject().execSQL(statement); }

    /** Runs the statement with the list's items as its ? parameters. */
    public void ExecNonQuery2(String statement, List args) { getObject().execSQL(statement, args.getObject().toArray()); }

    public Cursor ExecQuery(String query) { return getObject().rawQuery(query, null); }
    public Cursor ExecQuery2(String query, String[] args) { return getObject().rawQuery(query, args); }
    public void Close() { getObject().close(); }

    public static class CursorWrapper extends AbsObjectWrapper<Cursor> {
        public int getRowCount() { return getObject().getCount(); }
        public void setPosition(int row) { getObject().moveToPosition(row); }
        public int GetInt(String column) { return getObject().getInt(getObject().getColumnIndexOrThrow(column)); }
        public Long GetLong(String column) { return getObject().getLong(getObject().getColumnIndexOrThrow(column)); }
        public String GetString(String column) { return getObject().getString(getObject().getColumnIndexOrThrow(column)); }
        public void Close() { getObject().close(); }
    }
}
