/*
 * Uses both sets of generated messages together, each built on its own shaded protobuf runtime.
 * The ByteString imported here comes from the event store's runtime, which is the type
 * SerializedObject needs.
 */
import com.google.cloud.broker.apps.brokerserver.protobuf.GetSessionTokenRequest;
import io.obrelia.eventstore.Event;
import io.obrelia.eventstore.MetaDataValue;
import io.obrelia.eventstore.SerializedObject;
import io.obrelia.ext.com.google.protobuf.ByteString;

/** Builds a broker request and an event, turns each into bytes and back, and prints what came back. */
public class Example {
    public static void main(String[] args) throws Exception {
        GetSessionTokenRequest request = GetSessionTokenRequest.newBuilder()
                .addScopes("read")
                .setOwner("alice@EXAMPLE.COM").setTarget("gs://bucket").setRenewer("yarn")
                .build();
        // The printed text comes from the parsed copy, so it shows only what survived encoding,
        // with one line for each repeated scope.
        System.out.println(GetSessionTokenRequest.parseFrom(request.toByteArray()));

        Event event = Event.newBuilder()
                .setMessageIdentifier("m-1").setAggregateIdentifier("order-7")
                .setAggregateSequenceNumber(1).setAggregateType("Order")
                .setTimestamp(System.currentTimeMillis())
                .setPayload(SerializedObject.newBuilder()
                        .setType("OrderPlaced").setData(ByteString.copyFromUtf8("{\"id\":7}")))
                .putMetaData("user", MetaDataValue.newBuilder().setTextValue("alice").build())
                .build();
        System.out.println(Event.parseFrom(event.toByteArray()));
    }
}
