// Stand-in for the AppsFlyer SDK (com.appsflyer:af-android-sdk): the listener type init takes.
package com.appsflyer;

public interface AppsFlyerConversionListener {
}
