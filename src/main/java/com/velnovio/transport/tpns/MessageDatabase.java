/*
 * Wraps a single SQLite helper for the push_message.db file: getInstance builds it once from the
 * application context, onCreate makes the notification table on first open, and save inserts one
 * row per PushMessage.
 */
package com.velnovio.transport.tpns;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Keeps the push notifications that were shown (table notification).
 */
public class MessageDatabase extends SQLiteOpenHelper {

    private static MessageDatabase instance;

    private MessageDatabase(Context context) {
        super(context, "push_message.db", null, 1);
    }

    public static synchronized MessageDatabase getInstance(Context context) {
        if (instance == null) {
            // The application context keeps the shared instance from holding on to an activity.
            instance = new MessageDatabase(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The id column autoincrements on its own, so the same msg_id saved twice gives two rows.
        db.execSQL("CREATE TABLE notification (id INTEGER PRIMARY KEY AUTOINCREMENT, msg_id INTEGER, title TEXT, "
                + "content TEXT, activity TEXT, notificationActionType INTEGER, update_time TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void save(PushMessage msg) {
        ContentValues values = new ContentValues();
        values.put("msg_id", msg.getMsg_id());
        values.put("title", msg.getTitle());
        values.put("content", msg.getContent());
        values.put("activity", msg.getActivity());
        values.put("notificationActionType", msg.getNotificationActionType());
        values.put("update_time", msg.getUpdate_time());
        // getWritableDatabase opens or creates the file on first use, running onCreate at that
        // point.
        getWritableDatabase().insert("notification", null, values);
    }
}
