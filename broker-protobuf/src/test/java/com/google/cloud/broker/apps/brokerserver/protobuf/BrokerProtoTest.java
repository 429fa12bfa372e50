/*
 * Checks the generated broker message classes against their schema in two ways: by building
 * messages, encoding them to bytes and parsing them back, and by reading their descriptors. The
 * tests use only static generated members, so they share no state and can run in any order.
 */
package com.google.cloud.broker.apps.brokerserver.protobuf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import shaded.broker.com.google.protobuf.Descriptors.Descriptor;
import shaded.broker.com.google.protobuf.Descriptors.FieldDescriptor;
import shaded.broker.com.google.protobuf.Descriptors.MethodDescriptor;
import shaded.broker.com.google.protobuf.Descriptors.ServiceDescriptor;

public class BrokerProtoTest {

  @Test
  public void messagesGoThroughBytesAndBack() throws Exception {
    GetSessionTokenRequest request = GetSessionTokenRequest.newBuilder()
        .addScopes("read").addScopes("write")
        .setOwner("alice@EXAMPLE.COM").setTarget("gs://bucket").setRenewer("yarn")
        .build();
    // Parsing the encoded bytes must give a message equal to the original field by field, with the
    // repeated scopes kept in the order they were added.
    GetSessionTokenRequest parsedRequest = GetSessionTokenRequest.parseFrom(request.toByteArray());
    assertEquals(request, parsedRequest);
    assertEquals(Arrays.asList("read", "write"), parsedRequest.getScopesList());
    assertEquals("yarn", parsedRequest.getRenewer());
    // toString prints the text format, where a string field appears as name, colon and quoted
    // value, so this checks the owner without fixing the whole text.
    assertTrue(parsedRequest.toString().contains("owner: \"alice@EXAMPLE.COM\""));

    GetAccessTokenResponse response = GetAccessTokenResponse.newBuilder()
        .setAccessToken("token").setExpiresAt(1700000000000L).build();
    GetAccessTokenResponse parsedResponse = GetAccessTokenResponse.parseFrom(response.toByteString());
    assertEquals("token", parsedResponse.getAccessToken());
    assertEquals(1700000000000L, parsedResponse.getExpiresAt());

    CancelSessionTokenResponse empty = CancelSessionTokenResponse.getDefaultInstance();
    // A message with every field at its default encodes to zero bytes, so parsing an empty array
    // must give an equal default instance.
    assertEquals(0, empty.getSerializedSize());
    assertEquals(empty, CancelSessionTokenResponse.parseFrom(new byte[0]));

    // The field is found by its schema name with the underscore, not by the Java accessor name,
    // and getField then reads it reflectively as a boxed Long.
    FieldDescriptor expiresAt = RenewSessionTokenResponse.getDescriptor().findFieldByName("expires_at");
    assertEquals(2, expiresAt.getNumber());
    assertEquals(42L, RenewSessionTokenResponse.newBuilder().setExpiresAt(42L).build().getField(expiresAt));
  }

  @Test
  public void brokerServiceNamesTheMessageTypes() {
    ServiceDescriptor broker = BrokerProto.getDescriptor().findServiceByName("Broker");
    List<MethodDescriptor> methods = broker.getMethods();
    // Methods come back in the order the service declares them, so the indexes below fix that
    // order.
    assertEquals(4, methods.size());
    assertMethod(methods.get(0), "GetSessionToken",
        GetSessionTokenRequest.getDescriptor(), GetSessionTokenResponse.getDescriptor());
    assertMethod(methods.get(1), "RenewSessionToken",
        RenewSessionTokenRequest.getDescriptor(), RenewSessionTokenResponse.getDescriptor());
    assertMethod(methods.get(2), "CancelSessionToken",
        CancelSessionTokenRequest.getDescriptor(), CancelSessionTokenResponse.getDescriptor());
    assertMethod(methods.get(3), "GetAccessToken",
        GetAccessTokenRequest.getDescriptor(), GetAccessTokenResponse.getDescriptor());
  }

  private static void assertMethod(MethodDescriptor method, String name, Descriptor input, Descriptor output) {
    assertEquals(name, method.getName());
    assertEquals(input, method.getInputType());
    assertEquals(output, method.getOutputType());
  }
}
