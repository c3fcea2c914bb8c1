// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): the state of the
// ad networks after start.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, Object> getAdapterStatusMap();
}
