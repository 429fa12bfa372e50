/*
 * Builds, once at class load, the protobuf file descriptor for the event store messages, along
 * with the per-message descriptors and field accessor tables that generated message classes use
 * for reflection. The static block parses the serialized descriptor and receives the resulting
 * root through an assigner callback. It then picks message types by position and pairs each with
 * its camel-case field names. All these fields are set before any member of the class can be used;
 * getDescriptor exposes the root, and the extension registration methods add nothing.
 */
package io.obrelia.eventstore;

import io.obrelia.ext.com.google.protobuf.Descriptors;
import io.obrelia.ext.com.google.protobuf.ExtensionRegistry;
import io.obrelia.ext.com.google.protobuf.ExtensionRegistryLite;
import io.obrelia.ext.com.google.protobuf.GeneratedMessageV3;

public final class Messages {
    /**
     * Descriptor for the first top-level message type, whose field names below match those of
     * EventOrBuilder.
     */
    static final Descriptors.Descriptor internal_static_io_obrelia_eventstore_Event_descriptor;
    static final
    GeneratedMessageV3.FieldAccessorTable internal_static_io_obrelia_eventstore_Event_fieldAccessorTable;
    static final Descriptors.Descriptor
            internal_static_io_obrelia_eventstore_Event_MetaDataEntry_descriptor;
    static final
    GeneratedMessageV3.FieldAccessorTable internal_static_io_obrelia_eventstore_Event_MetaDataEntry_fieldAccessorTable;
    static final Descriptors.Descriptor
            internal_static_io_obrelia_eventstore_SerializedObject_descriptor;
    static final
    GeneratedMessageV3.FieldAccessorTable internal_static_io_obrelia_eventstore_SerializedObject_fieldAccessorTable;
    static final Descriptors.Descriptor
            internal_static_io_obrelia_eventstore_MetaDataValue_descriptor;
    static final
    GeneratedMessageV3.FieldAccessorTable internal_static_io_obrelia_eventstore_MetaDataValue_fieldAccessorTable;
    /**
     * Root descriptor, not final because only the assigner callback can set it during the static
     * block.
     */
    private static Descriptors.FileDescriptor descriptor;

    static {
        // Serialized file descriptor, as protoc writes it for messages.proto; the library joins the
        // pieces in order. Each length prefix counts the bytes it covers, names included.
        String[] descriptorData = {
                "\n\016messages.proto\022\025io.obrelia.eventstore\"\337\002" +
                        "\n\005Event\022\032\n\022message_identifier\030\001 \001(\t\022\034\n\024a" +
                        "ggregate_identifier\030\002 \001(\t\022!\n\031aggregate_" +
                        "sequence_number\030\003 \001(\003\022\026\n\016aggregate_type" +
                        "\030\004 \001(\t\022\021\n\ttimestamp\030\005 \001(\003\0228\n\007payload\030\006 \001" +
                        "(\0132\'.io.obrelia.eventstore.SerializedObje" +
                        "ct\022=\n\tmeta_data\030\007 \003(\0132*.io.obrelia.events" +
                        "tore.Event.MetaDataEntry\032U\n\rMetaDataEntr" +
                        "y\022\013\n\003key\030\001 \001(\t\0223\n\005value\030\002 \001(\0132$.io.obreli" +
                        "a.eventstore.MetaDataValue:\0028\001\"@\n\020Seriali",
                "zedObject\022\014\n\004type\030\001 \001(\t\022\020\n\010revision\030\002 \001" +
                        "(\t\022\014\n\004data\030\003 \001(\014\"\266\001\n\rMetaDataValue\022\024\n\ntex" +
                        "t_value\030\001 \001(\tH\000\022\026\n\014number_value\030\002 \001(\022H\000\022" +
                        "\027\n\rboolean_value\030\003 \001(\010H\000\022\026\n\014double_value" +
                        "\030\004 \001(\001H\000\022>\n\013bytes_value\030\005 \001(\0132\'.io.obrelia" +
                        ".eventstore.SerializedObjectH\000B\006\n\004dataB\002" +
                        "P\001b\006proto3"
        };
        // The callback hands back the built root; returning null means no extension registry is
        // used for the build.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        // Storing the root here must happen before the lookups below, which all go
                        // through getDescriptor.
                        descriptor = root;
                        return null;
                    }
                };
        // The empty array means the file depends on no other descriptor files.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{
                }, assigner);
        // Message types are taken by index, so 0, 1 and 2 must follow the declaration order inside
        // the serialized descriptor.
        internal_static_io_obrelia_eventstore_Event_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // One name per field, in field-number order; the table derives accessor method names such
        // as getMessageIdentifier from them.
        internal_static_io_obrelia_eventstore_Event_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_io_obrelia_eventstore_Event_descriptor,
                new String[]{"MessageIdentifier", "AggregateIdentifier", "AggregateSequenceNumber", "AggregateType", "Timestamp", "Payload", "MetaData",});
        // The map field's entry type is the only nested type, so index 0 selects it.
        internal_static_io_obrelia_eventstore_Event_MetaDataEntry_descriptor =
                internal_static_io_obrelia_eventstore_Event_descriptor.getNestedTypes().get(0);
        internal_static_io_obrelia_eventstore_Event_MetaDataEntry_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_io_obrelia_eventstore_Event_MetaDataEntry_descriptor,
                new String[]{"Key", "Value",});
        internal_static_io_obrelia_eventstore_SerializedObject_descriptor =
                getDescriptor().getMessageTypes().get(1);
        internal_static_io_obrelia_eventstore_SerializedObject_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_io_obrelia_eventstore_SerializedObject_descriptor,
                new String[]{"Type", "Revision", "Data",});
        internal_static_io_obrelia_eventstore_MetaDataValue_descriptor =
                getDescriptor().getMessageTypes().get(2);
        // Five field names followed by "Data", the oneof whose active member getDataCase reports.
        internal_static_io_obrelia_eventstore_MetaDataValue_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_io_obrelia_eventstore_MetaDataValue_descriptor,
                new String[]{"TextValue", "NumberValue", "BooleanValue", "DoubleValue", "BytesValue", "Data",});
    }

    /**
     * Holds only static state, so it is never instantiated.
     */
    private Messages() {
    }

    /**
     * Body is empty because the file declares no extensions.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    /**
     * Narrows to the lite overload, so both forms register the same nothing.
     */
    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    /**
     * Non-null only once the static block has run, which the JVM guarantees before this call
     * returns.
     */
    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }
}
