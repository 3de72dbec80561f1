package io.flutter.plugins;

import io.flutter.embedding.engine.FlutterEngine;

/**
 * Registers the app's plugins with the engine; FlutterActivity calls it when the engine is made.
 */
public final class GeneratedPluginRegistrant {
  public static void registerWith(FlutterEngine flutterEngine) {
    // Adding a plugin attaches it to this engine; the engine detaches it when destroyed.
    flutterEngine.getPlugins().add(new com.rentevia.plugin_ali_auth.PluginAliAuthPlugin());
    flutterEngine.getPlugins().add(new com.solnedex.plugin_asr.PluginAsrPlugin());
  }
}
