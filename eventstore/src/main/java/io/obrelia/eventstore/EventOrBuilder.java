package io.obrelia.eventstore;

import io.obrelia.ext.com.google.protobuf.ByteString;
import io.obrelia.ext.com.google.protobuf.MessageOrBuilder;

import java.util.Map;

/**
 * Protobuf interface {@code io.obrelia.eventstore.Event}
 */
public interface EventOrBuilder extends
        // @@protoc_insertion_point(interface_extends:io.obrelia.eventstore.Event)
        MessageOrBuilder {

    /**
     * <code>string message_identifier = 1;</code>
     *
     * @return The messageIdentifier.
     */
    String getMessageIdentifier();

    /**
     * <code>string message_identifier = 1;</code>
     *
     * @return The bytes for messageIdentifier.
     */
    ByteString getMessageIdentifierBytes();

    /**
     * <code>string aggregate_identifier = 2;</code>
     *
     * @return The aggregateIdentifier.
     */
    String getAggregateIdentifier();

    /**
     * <code>string aggregate_identifier = 2;</code>
     *
     * @return The bytes for aggregateIdentifier.
     */
    ByteString getAggregateIdentifierBytes();

    /**
     * <code>int64 aggregate_sequence_number = 3;</code>
     *
     * @return The aggregateSequenceNumber.
     */
    long getAggregateSequenceNumber();

    /**
     * <code>string aggregate_type = 4;</code>
     *
     * @return The aggregateType.
     */
    String getAggregateType();

    /**
     * <code>string aggregate_type = 4;</code>
     *
     * @return The bytes for aggregateType.
     */
    ByteString getAggregateTypeBytes();

    /**
     * <code>int64 timestamp = 5;</code>
     *
     * @return The timestamp.
     */
    long getTimestamp();

    /**
     * <code>.io.obrelia.eventstore.SerializedObject payload = 6;</code>
     *
     * @return Whether the payload field is set.
     */
    boolean hasPayload();

    /**
     * <code>.io.obrelia.eventstore.SerializedObject payload = 6;</code>
     *
     * @return The payload.
     */
    SerializedObject getPayload();

    /**
     * <code>.io.obrelia.eventstore.SerializedObject payload = 6;</code>
     */
    SerializedObjectOrBuilder getPayloadOrBuilder();

    /**
     * <code>map&lt;string, .io.obrelia.eventstore.MetaDataValue&gt; meta_data = 7;</code>
     */
    int getMetaDataCount();

    /**
     * <code>map&lt;string, .io.obrelia.eventstore.MetaDataValue&gt; meta_data = 7;</code>
     */
    boolean containsMetaData(String key);

    /**
     * Use {@link #getMetaDataMap()} instead.
     */
    @Deprecated
    Map<String, MetaDataValue> getMetaData();

    /**
     * <code>map&lt;string, .io.obrelia.eventstore.MetaDataValue&gt; meta_data = 7;</code>
     */
    Map<String, MetaDataValue> getMetaDataMap();

    /**
     * <code>map&lt;string, .io.obrelia.eventstore.MetaDataValue&gt; meta_data = 7;</code>
     */
    MetaDataValue getMetaDataOrDefault(String key,
                                       MetaDataValue defaultValue);

    /**
     * <code>map&lt;string, .io.obrelia.eventstore.MetaDataValue&gt; meta_data = 7;</code>
     */
    MetaDataValue getMetaDataOrThrow(String key);
}
