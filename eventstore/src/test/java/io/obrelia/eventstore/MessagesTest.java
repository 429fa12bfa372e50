/*
 * Checks the generated event store messages: an event with a nested payload and a metadata map,
 * the one-of metadata value, and the file descriptor that defines them. Each test builds messages,
 * encodes them to bytes, parses them back and compares. The shared PAYLOAD constant is an
 * immutable built message, so the tests can reuse it and run in any order.
 */
package io.obrelia.eventstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import io.obrelia.ext.com.google.protobuf.ByteString;
import io.obrelia.ext.com.google.protobuf.Descriptors.Descriptor;
import io.obrelia.ext.com.google.protobuf.Descriptors.FileDescriptor;
import org.junit.Test;

public class MessagesTest {

    /**
     * A built message cannot change, so all tests share this one instance and compare against it
     * by value after parsing.
     */
    private static final SerializedObject PAYLOAD = SerializedObject.newBuilder()
            .setType("OrderPlaced").setRevision("2").setData(ByteString.copyFromUtf8("{\"id\":7}")).build();

    @Test
    public void eventGoesThroughBytesAndBack() throws Exception {
        Event event = Event.newBuilder()
                .setMessageIdentifier("m-1").setAggregateIdentifier("order-7")
                .setAggregateSequenceNumber(3).setAggregateType("Order").setTimestamp(1700000000000L)
                .setPayload(PAYLOAD)
                .putMetaData("user", MetaDataValue.newBuilder().setTextValue("alice").build())
                .putMetaData("attempt", MetaDataValue.newBuilder().setNumberValue(-2).build())
                .putMetaData("replay", MetaDataValue.newBuilder().setBooleanValue(true).build())
                .build();
        // The parsed event is held through the read-only EventOrBuilder view, so only getters are
        // used below.
        EventOrBuilder parsed = Event.parseFrom(event.toByteArray());

        assertEquals(event, parsed);
        assertEquals("order-7", parsed.getAggregateIdentifier());
        assertEquals(3, parsed.getAggregateSequenceNumber());
        assertEquals(PAYLOAD, parsed.getPayload());
        assertEquals(3, parsed.getMetaDataMap().size());
        assertTrue(parsed.containsMetaData("replay"));
        assertEquals("alice", parsed.getMetaDataOrThrow("user").getTextValue());
        assertEquals(-2, parsed.getMetaDataOrThrow("attempt").getNumberValue());
        assertTrue(parsed.getMetaDataOrThrow("replay").getBooleanValue());

        MetaDataValue fallback = MetaDataValue.newBuilder().setTextValue("none").build();
        assertFalse(parsed.containsMetaData("tenant"));
        // For an absent key, getMetaDataOrDefault returns the default object it was given, not a
        // copy, so assertSame is used rather than assertEquals.
        assertSame(fallback, parsed.getMetaDataOrDefault("tenant", fallback));
        try {
            // The same absent key must make getMetaDataOrThrow throw IllegalArgumentException; if
            // it returns instead, fail ends the test.
            parsed.getMetaDataOrThrow("tenant");
            fail("an absent key must be refused");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void metaDataValueHoldsOneValueAtATime() throws Exception {
        MetaDataValue.Builder builder = MetaDataValue.newBuilder();
        // The builder also implements the read-only view, so reads through value see each change
        // made on builder at once.
        MetaDataValueOrBuilder value = builder;
        assertEquals(MetaDataValue.DataCase.DATA_NOT_SET, value.getDataCase());
        builder.setTextValue("alice");
        assertEquals(MetaDataValue.DataCase.TEXT_VALUE, value.getDataCase());
        // Setting another member of the one-of clears the previous one, so the case becomes
        // DOUBLE_VALUE and the text getter falls back to its empty default.
        builder.setDoubleValue(0.5);
        assertEquals(MetaDataValue.DataCase.DOUBLE_VALUE, value.getDataCase());
        assertEquals(0.5, value.getDoubleValue(), 0.0);
        assertEquals("", value.getTextValue());

        // A message-typed member of the one-of must keep both its case and its content through the
        // byte round trip.
        MetaDataValue bytes = MetaDataValue.newBuilder().setBytesValue(PAYLOAD).build();
        MetaDataValue parsed = MetaDataValue.parseFrom(bytes.toByteString());
        assertEquals(MetaDataValue.DataCase.BYTES_VALUE, parsed.getDataCase());
        assertEquals(PAYLOAD, parsed.getBytesValue());
    }

    @Test
    public void descriptorDescribesMessagesProto() {
        FileDescriptor file = Messages.getDescriptor();
        assertEquals("messages.proto", file.getName());
        assertEquals("io.obrelia.eventstore", file.getPackage());
        // getMessageTypes lists the top-level messages in file order, so these indexes fix the
        // order of the three declarations.
        assertEquals(Event.getDescriptor(), file.getMessageTypes().get(0));
        assertEquals(SerializedObject.getDescriptor(), file.getMessageTypes().get(1));
        assertEquals(MetaDataValue.getDescriptor(), file.getMessageTypes().get(2));
        // The map field is backed by a nested entry message named after the field, and that
        // entry's value field carries the map's value type.
        Descriptor entry = Event.getDescriptor().findNestedTypeByName("MetaDataEntry");
        assertEquals(MetaDataValue.getDescriptor(), entry.findFieldByName("value").getMessageType());
        assertEquals("data", MetaDataValue.getDescriptor().getOneofs().get(0).getName());
    }
}
