/*
 * Hosts the Flutter app with the default FlutterActivity behavior and no native overrides.
 */
package com.rentevia.rentevia6

import io.flutter.embedding.android.FlutterActivity

class MainActivity : FlutterActivity()
