/*
 * Room DAO for the Contacts table, offering writes, removal of every row, and lookups by clientId
 * or by contactType. Contacts are read either once or as a Flowable that re-emits on table
 * changes.
 */
package com.garvolio.frame_bus.data.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.garvolio.frame_bus.data.db.tables.Contacts;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public interface ContactsDao {
    /**
     * A contact with a conflicting key is replaced rather than rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertOrReplaceContacts(Contacts mChatContacts);
    @Delete
    void deleteContacts(List<Contacts> vs);
    /**
     * Returns how many of the given contacts matched existing rows and were updated.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    int updateContacts(Contacts... msg);
    /**
     * Removes every contact row in one statement.
     */
    @Query("DELETE FROM Contacts")
    void deleteAllContacts();
    /**
     * Returns null when no contact has this clientId.
     */
    @Query("SELECT * FROM Contacts WHERE clientId == :clientId")
    Contacts searchContacts(String clientId);
    /**
     * A Flowable of a single entity emits nothing while no matching row exists.
     */
    @Query("SELECT * FROM Contacts WHERE clientId == :clientId")
    Flowable<Contacts> searchContactsFlowable(String clientId);
    @Query("SELECT * FROM Contacts WHERE contactType == :contactType")
    List<Contacts> searchContactsWithType(int contactType);
}
