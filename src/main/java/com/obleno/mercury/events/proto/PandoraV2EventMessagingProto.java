/*
 * Uninstantiable holder; registerAllExtensions has an empty body, leaving any registry unchanged.
 */
package com.obleno.mercury.events.proto;

public final class PandoraV2EventMessagingProto {
  private PandoraV2EventMessagingProto() {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
