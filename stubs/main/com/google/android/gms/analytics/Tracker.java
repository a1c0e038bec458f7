// Stand-in for Google Analytics' Tracker (play-services-analytics, not served by any registry): the app declares a
// field of this type and never uses it.
package com.google.android.gms.analytics;

public class Tracker {
}
