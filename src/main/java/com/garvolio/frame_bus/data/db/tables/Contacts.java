/*
 * Room table of contacts keyed by clientId, which defaults to empty for its non-null key.
 */
package com.garvolio.frame_bus.data.db.tables;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A contact, one per clientId.
 */
@Entity
public class Contacts {
    @PrimaryKey
    @NonNull
    public String clientId = "";
    public int contactType;
    public String name;
}
