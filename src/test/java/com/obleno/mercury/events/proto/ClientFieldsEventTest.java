/*
 * Round-trips a ClientFieldsEvent nested in a media-ad lifecycle event through protobuf bytes. It
 * checks message equality, single fields, the oneof case chosen by setNumDevice, and field
 * presence.
 */
package com.obleno.mercury.events.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ClientFieldsEventTest {

  @Test
  public void clientFieldsRoundTripInsideTheLifecycleEvent() throws Exception {
    ClientFieldsEvent clientFields = ClientFieldsEvent.newBuilder()
        .setListenerId(42L)
        .setDeviceOs("android")
        .setOffline(false)
        .setVolume(0.25f)
        .setTransport("wifi")
        .setNumDevice("2")
        .setControlType("tap")
        .build();
    SxmpPaxBeta1MediaAdLifecycleEvent event = SxmpPaxBeta1MediaAdLifecycleEvent.newBuilder()
        .setClientFields(clientFields)
        .setEvent("ad-start")
        .build();

    SxmpPaxBeta1MediaAdLifecycleEvent parsed =
        SxmpPaxBeta1MediaAdLifecycleEvent.parseFrom(event.toByteArray());

    ClientFieldsEvent read = parsed.getClientFields();
    // Message equality compares every field, so any value lost in serialisation fails here.
    assertEquals(clientFields, read);
    assertEquals(42L, read.getListenerId());
    assertEquals("wifi", read.getTransport());
    // Setting numDevice selects the NUM_DEVICE case of its oneof, and that choice survives
    // parsing.
    assertEquals(ClientFieldsEvent.NumDeviceInternalMercuryMarkerCase.NUM_DEVICE,
        read.getNumDeviceInternalMercuryMarkerCase());
    // an explicit false is present; a field never set is not
    assertTrue(read.hasOffline());
    assertFalse(read.hasWebBrowser());
    assertEquals("ad-start", parsed.getEvent());
  }
}
