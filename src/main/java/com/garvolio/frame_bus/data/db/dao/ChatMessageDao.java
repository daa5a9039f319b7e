/*
 * Room DAO for the CHATMESSAGE table, where messages belong to a conversation identified by the
 * pair clientID and chatClientID. The Flowable queries re-emit whenever the table changes, while
 * the plain List and entity queries run once on the calling thread.
 */
package com.garvolio.frame_bus.data.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.garvolio.frame_bus.data.db.tables.ChatMessage;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public interface ChatMessageDao {

    /**
     * REPLACE deletes any row with a conflicting key and inserts this one; the returned long is
     * the new row ID.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertChatMsg(ChatMessage chatMessage);

    /**
     * Returns how many rows matched the entity's primary key and were changed.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    int updateChatMessage(ChatMessage chatMsg);

    @Delete
    int deleteChatMessage(ChatMessage chatMsg);
    @Delete
    int deleteChatMessage(List<ChatMessage> chatMsg);

    /**
     * Returns null when no row has this msgID.
     */
    @Query("SELECT * FROM CHATMESSAGE WHERE msgID == :msgId")
    ChatMessage searchChatMsgWithID(String msgId);

    @Query("SELECT * FROM CHATMESSAGE WHERE clientID == :clientID" +
            " AND chatClientID == :chatClientID")
    Flowable<List<ChatMessage>> searchChatMsg(String clientID, String chatClientID);

    /**
     * Same filter as the Flowable variant above, but returns a one-time snapshot.
     */
    @Query("SELECT * FROM CHATMESSAGE WHERE clientID == :clientID" +
            " AND chatClientID == :chatClientID")
    List<ChatMessage> searchAllChatMsg(String clientID, String chatClientID);
    @Query("SELECT * FROM CHATMESSAGE WHERE clientID == :clientID" )
    List<ChatMessage> searchAllChatMsg(String clientID);
    /**
     * The page argument is used directly as a row offset: limit 20 and page 40 skip the 40 newest
     * rows by id and return the next 20.
     */
    @Query("SELECT * FROM CHATMESSAGE WHERE clientID == :clientID AND chatClientID == :chatClientID" +
            " ORDER BY id DESC LIMIT :limit OFFSET :page")
    Flowable<List<ChatMessage>> searchChatMsg(String clientID, String chatClientID, int limit, long page);

    /**
     * Newest message by id in the conversation, or null when it is empty.
     */
    @Query("SELECT * FROM CHATMESSAGE WHERE clientID == :clientID AND chatClientID == :chatClientID" +
            " ORDER BY id DESC LIMIT 1 OFFSET 0")
    ChatMessage searchLastChatMsg(String clientID, String chatClientID);
}
