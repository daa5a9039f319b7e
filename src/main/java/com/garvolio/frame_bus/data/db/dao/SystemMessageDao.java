/*
 * Room DAO for the SystemMessage table: a replacing insert, one-shot lookups by client or message
 * id, and Flowable queries that re-emit when the table changes.
 */
package com.garvolio.frame_bus.data.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.garvolio.frame_bus.data.db.tables.SystemMessage;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public interface SystemMessageDao {
  /**
   * On a unique-key clash the old row is replaced; returns the written row's SQLite row id.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  long insertSystemMessage(SystemMessage systemMessage);

  @Query("SELECT * FROM SystemMessage WHERE clientID == :clientID")
  List<SystemMessage> searchAllSystemMsg(String clientID);

  @Query("SELECT * FROM SystemMessage WHERE clientID == :clientID AND systemClientId== :systemMsgId ORDER BY id DESC")
  List<SystemMessage> searchAllSystemMsg(String clientID, String systemMsgId);

  @Query("SELECT * FROM SystemMessage WHERE clientID == :clientID AND messageType==:messageType ORDER BY id DESC")
  Flowable<List<SystemMessage>> searchAllSystemMsgFlowable(String clientID, int messageType);

  /**
   * Emits at most one element, the highest-id row for the client, or an empty list when none
   * exists.
   */
  @Query("SELECT * FROM SystemMessage WHERE clientID == :clientID ORDER BY id DESC LIMIT 1 OFFSET 0")
  Flowable<List<SystemMessage>> searchLastSystemMessage(String clientID);

  @Query("SELECT * FROM SystemMessage WHERE clientID == :clientID AND contentType==:contentType ORDER BY id DESC LIMIT 1 OFFSET 0")
  Flowable<List<SystemMessage>> searchLastSystemMessage(String clientID, int contentType);

  /**
   * Same row as the first searchLastSystemMessage, read once instead of observed.
   */
  @Query("SELECT * FROM SystemMessage WHERE clientID == :clientID ORDER BY id DESC LIMIT 1 OFFSET 0")
  List<SystemMessage> searchLastSystemMsg(String clientID);

  @Query("SELECT * FROM SystemMessage WHERE clientId==:clientId")
  SystemMessage searchSystemMessage(String clientId);

  /**
   * Room returns null when no row matches; with several matches only the first is returned.
   */
  @Query("SELECT * FROM SystemMessage WHERE messageId==:messageId")
  SystemMessage searchSystemMessageWithMessageId(String messageId);

}
