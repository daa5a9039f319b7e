package com.garvolio.frame_bus.data.db.tables;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A system message to clientID from the system sender systemClientId; id grows with each insert.
 */
@Entity
public class SystemMessage {
    @PrimaryKey(autoGenerate = true)
    public long id;
    public String clientID;
    public String systemClientId;
    public String messageId;
    public int messageType;
    public int contentType;
    public String content;
}
