package com.garvolio.frame_bus.data.db.tables;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A chat message between clientID and chatClientID; id grows with each insert.
 */
@Entity
public class ChatMessage {
    @PrimaryKey(autoGenerate = true)
    public long id;
    public String msgID;
    public String clientID;
    public String chatClientID;
    public String content;
}
