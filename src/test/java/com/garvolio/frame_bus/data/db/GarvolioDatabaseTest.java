/*
 * Exercises the Room DAOs for chat messages, contacts and system messages against a fresh
 * in-memory database in each test. Small factory methods build rows with only the fields the
 * queries look at. msgIds joins message ids in list order, so a single string assertion checks
 * both which rows a query returns and their order. Each test inserts its own data, because nothing
 * survives tearDown.
 */
package com.garvolio.frame_bus.data.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;

import com.garvolio.frame_bus.data.db.dao.ChatMessageDao;
import com.garvolio.frame_bus.data.db.dao.ContactsDao;
import com.garvolio.frame_bus.data.db.dao.SystemMessageDao;
import com.garvolio.frame_bus.data.db.tables.ChatMessage;
import com.garvolio.frame_bus.data.db.tables.Contacts;
import com.garvolio.frame_bus.data.db.tables.SystemMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GarvolioDatabaseTest {

    private GarvolioDatabase db;

    @Before
    public void setUp() {
        // allowMainThreadQueries lets the tests call DAO methods directly and block on their
        // Flowables without a background thread.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), GarvolioDatabase.class)
                .allowMainThreadQueries().build();
    }

    @After
    public void tearDown() {
        db.close();
    }

    private static ChatMessage chat(String msgId, String clientId, String chatClientId) {
        ChatMessage message = new ChatMessage();
        message.msgID = msgId;
        message.clientID = clientId;
        message.chatClientID = chatClientId;
        // Content is derived from the id, so each row differs and edited or replaced content is
        // easy to tell apart.
        message.content = "text " + msgId;
        return message;
    }

    private static Contacts contact(String clientId, int type, String name) {
        Contacts contacts = new Contacts();
        contacts.clientId = clientId;
        contacts.contactType = type;
        contacts.name = name;
        return contacts;
    }

    private static SystemMessage system(String messageId, String systemClientId, int messageType, int contentType) {
        SystemMessage message = new SystemMessage();
        // Every system row belongs to client "me", the only client the queries below ask about.
        message.clientID = "me";
        message.messageId = messageId;
        message.systemClientId = systemClientId;
        message.messageType = messageType;
        message.contentType = contentType;
        return message;
    }

    private static String msgIds(List<ChatMessage> messages) {
        StringBuilder ids = new StringBuilder();
        for (ChatMessage message : messages) {
            ids.append(message.msgID);
        }
        return ids.toString();
    }

    @Test
    public void chatMessagesAreStoredFoundPagedAndDeleted() {
        ChatMessageDao dao = db.chatMessageDao();
        // Before any insert, the last-message lookup gives null rather than throwing.
        assertNull(dao.searchLastChatMsg("me", "ann"));
        for (int i = 1; i <= 5; i++) {
            // Insert returns the new row id, which runs 1 to 5 in insertion order on the empty
            // table.
            assertEquals(i, dao.insertChatMsg(chat("m" + i, "me", "ann")));
        }
        // This message goes to a second partner, so the per-partner queries must filter it out
        // while the per-client count includes it: 5 plus 1 gives 6.
        dao.insertChatMsg(chat("x", "me", "bob"));

        assertEquals("m1m2m3m4m5", msgIds(dao.searchAllChatMsg("me", "ann")));
        assertEquals(6, dao.searchAllChatMsg("me").size());
        assertEquals("m1m2m3m4m5", msgIds(dao.searchChatMsg("me", "ann").blockingFirst()));
        // page is an OFFSET in rows: two rows from the second newest on.
        assertEquals("m4m3", msgIds(dao.searchChatMsg("me", "ann", 2, 1).blockingFirst()));
        assertEquals("m5", dao.searchLastChatMsg("me", "ann").msgID);

        ChatMessage third = dao.searchChatMsgWithID("m3");
        third.content = "edited";
        // Update matches on the row's key and returns the number of changed rows, 1 here.
        assertEquals(1, dao.updateChatMessage(third));
        assertEquals("edited", dao.searchChatMsgWithID("m3").content);
        // REPLACE on the same id overwrites the row.
        third.content = "replaced";
        dao.insertChatMsg(third);
        assertEquals("replaced", dao.searchChatMsgWithID("m3").content);
        // The count stays at 6 because the replace kept one row for m3 instead of adding another.
        assertEquals(6, dao.searchAllChatMsg("me").size());

        assertEquals(1, dao.deleteChatMessage(third));
        // Deleting a list returns the total removed, which leaves m2 and m4 of the original five.
        assertEquals(2, dao.deleteChatMessage(Arrays.asList(dao.searchChatMsgWithID("m1"), dao.searchChatMsgWithID("m5"))));
        assertEquals("m2m4", msgIds(dao.searchAllChatMsg("me", "ann")));
        assertNull(dao.searchChatMsgWithID("m3"));
    }

    @Test
    public void contactsAreReplacedByClientIdListedByTypeAndDeleted() {
        ContactsDao dao = db.contactsDao();
        dao.insertOrReplaceContacts(contact("c1", 1, "Ann"));
        dao.insertOrReplaceContacts(contact("c2", 1, "Bob"));
        dao.insertOrReplaceContacts(contact("c3", 2, "Cid"));
        // This has the same clientId as the first insert, so it replaces Ann's row: type 1 then
        // holds only c2, and type 2 holds c3 and c1.
        dao.insertOrReplaceContacts(contact("c1", 2, "Ann B"));

        assertEquals("Ann B", dao.searchContacts("c1").name);
        assertEquals(1, dao.searchContactsWithType(1).size());
        assertEquals(2, dao.searchContactsWithType(2).size());
        assertEquals("Bob", dao.searchContactsFlowable("c2").blockingFirst().name);

        Contacts bob = dao.searchContacts("c2");
        bob.name = "Robert";
        assertEquals(1, dao.updateContacts(bob));
        assertEquals("Robert", dao.searchContacts("c2").name);
        // Updating a row that does not exist changes 0 rows and does not insert it.
        assertEquals(0, dao.updateContacts(contact("nobody", 1, "None")));
        assertNull(dao.searchContacts("nobody"));

        dao.deleteContacts(Arrays.asList(dao.searchContacts("c3")));
        assertNull(dao.searchContacts("c3"));
        // deleteAllContacts clears the table, so neither the type list nor the key lookup finds
        // anything afterwards.
        dao.deleteAllContacts();
        assertTrue(dao.searchContactsWithType(2).isEmpty());
        assertNull(dao.searchContacts("c1"));
    }

    @Test
    public void systemMessagesAreFoundPerClientSenderTypeAndMessageId() {
        SystemMessageDao dao = db.systemMessageDao();
        assertTrue(dao.searchLastSystemMsg("me").isEmpty());
        assertNull(dao.searchSystemMessage("me"));
        // s1 and s3 share message type 1 and content type 10, while s2 alone has message type 2
        // and content type 20.
        dao.insertSystemMessage(system("s1", "sys", 1, 10));
        dao.insertSystemMessage(system("s2", "sys", 2, 20));
        long third = dao.insertSystemMessage(system("s3", "news", 1, 10));

        assertEquals(3, dao.searchAllSystemMsg("me").size());
        // Of the two sys rows, the later insert, s2, comes first.
        assertEquals("s2", dao.searchAllSystemMsg("me", "sys").get(0).messageId);
        // The int here matches messageType: 1 picks s1 and s3, and s3, the later insert, is listed
        // first.
        assertEquals(2, dao.searchAllSystemMsgFlowable("me", 1).blockingFirst().size());
        assertEquals("s3", dao.searchAllSystemMsgFlowable("me", 1).blockingFirst().get(0).messageId);
        assertEquals(third, dao.searchLastSystemMessage("me").blockingFirst().get(0).id);
        // Here the int matches contentType: 20 gives s2, and an unused value gives an empty list.
        assertEquals("s2", dao.searchLastSystemMessage("me", 20).blockingFirst().get(0).messageId);
        assertTrue(dao.searchLastSystemMessage("me", 99).blockingFirst().isEmpty());
        assertEquals("s3", dao.searchLastSystemMsg("me").get(0).messageId);
        assertNotNull(dao.searchSystemMessage("me"));
        assertEquals("news", dao.searchSystemMessageWithMessageId("s3").systemClientId);
        assertNull(dao.searchSystemMessageWithMessageId("none"));
    }
}
