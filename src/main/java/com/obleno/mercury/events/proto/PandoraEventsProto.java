/*
 * Uninstantiable holder whose extension-registration hook adds nothing to the given registry.
 */
package com.obleno.mercury.events.proto;

public final class PandoraEventsProto {
  private PandoraEventsProto() {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
