// Stand-in for the Flutter engine (the host engine is not here, plain): a messenger and the plugins
// attached to it.
package io.flutter.embedding.engine

import android.content.Context
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.BinaryMessenger

class FlutterEngine(context: Context) {
    val dartExecutor = BinaryMessenger()
    val plugins = PluginRegistry(FlutterPlugin.FlutterPluginBinding(context.applicationContext, dartExecutor))

    class PluginRegistry(private val binding: FlutterPlugin.FlutterPluginBinding) {
        private val attached = ArrayList<FlutterPlugin>()

        fun add(plugin: FlutterPlugin) {
            // Unlike Flutter, a plugin added twice attaches twice here.
            attached += plugin
            plugin.onAttachedToEngine(binding)
        }

        fun removeAll() {
            attached.forEach { it.onDetachedFromEngine(binding) }
            attached.clear()
        }
    }
}
