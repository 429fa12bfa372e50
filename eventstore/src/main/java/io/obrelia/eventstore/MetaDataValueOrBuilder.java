package io.obrelia.eventstore;

import io.obrelia.ext.com.google.protobuf.ByteString;
import io.obrelia.ext.com.google.protobuf.MessageOrBuilder;

/**
 * Protobuf interface {@code io.obrelia.eventstore.MetaDataValue}
 */
public interface MetaDataValueOrBuilder extends
        // @@protoc_insertion_point(interface_extends:io.obrelia.eventstore.MetaDataValue)
        MessageOrBuilder {

    /**
     * <code>string text_value = 1;</code>
     *
     * @return The textValue.
     */
    String getTextValue();

    /**
     * <code>string text_value = 1;</code>
     *
     * @return The bytes for textValue.
     */
    ByteString
    getTextValueBytes();

    /**
     * <code>sint64 number_value = 2;</code>
     *
     * @return The numberValue.
     */
    long getNumberValue();

    /**
     * <code>bool boolean_value = 3;</code>
     *
     * @return The booleanValue.
     */
    boolean getBooleanValue();

    /**
     * <code>double double_value = 4;</code>
     *
     * @return The doubleValue.
     */
    double getDoubleValue();

    /**
     * <code>.io.obrelia.eventstore.SerializedObject bytes_value = 5;</code>
     *
     * @return The bytesValue.
     */
    SerializedObject getBytesValue();

    /**
     * <code>.io.obrelia.eventstore.SerializedObject bytes_value = 5;</code>
     */
    SerializedObjectOrBuilder getBytesValueOrBuilder();

    /**
     * Tells which of the five value fields is set, or that none is; they share one slot, so only
     * that field's getter returns stored data and the others return their defaults.
     */
    MetaDataValue.DataCase getDataCase();
}
