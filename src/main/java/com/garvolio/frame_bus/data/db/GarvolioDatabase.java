/*
 * Declares the Room database over the three entity tables and hands out one shared instance per
 * process, built lazily by get. Callers reach the tables only through the three DAO accessors.
 */
package com.garvolio.frame_bus.data.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.garvolio.frame_bus.data.db.dao.ChatMessageDao;
import com.garvolio.frame_bus.data.db.dao.ContactsDao;
import com.garvolio.frame_bus.data.db.dao.SystemMessageDao;
import com.garvolio.frame_bus.data.db.tables.ChatMessage;
import com.garvolio.frame_bus.data.db.tables.Contacts;
import com.garvolio.frame_bus.data.db.tables.SystemMessage;

/**
 * The app's local database of chat messages, contacts and system messages.
 */
@Database(entities = {ChatMessage.class, Contacts.class, SystemMessage.class}, version = 1, exportSchema = false)
public abstract class GarvolioDatabase extends RoomDatabase {

    // volatile, so a thread that sees a non-null value also sees the fully built database from the
    // double-checked lock in get.
    private static volatile GarvolioDatabase sInstance;

    public abstract ChatMessageDao chatMessageDao();

    public abstract ContactsDao contactsDao();

    public abstract SystemMessageDao systemMessageDao();

    /**
     * The database in the app's file garvolio.db, opened once per process.
     */
    public static GarvolioDatabase get(Context context) {
        if (sInstance == null) {
            // The second null check inside the lock stops two threads that both passed the first
            // check from building two databases.
            synchronized (GarvolioDatabase.class) {
                if (sInstance == null) {
                    sInstance = Room.databaseBuilder(context.getApplicationContext(),
                            GarvolioDatabase.class, "garvolio.db").build();
                }
            }
        }
        return sInstance;
    }
}
