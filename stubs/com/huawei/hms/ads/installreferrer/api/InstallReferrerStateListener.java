/*
 * Stands in for InstallReferrerStateListener of Huawei's AppGallery install-referrer library, which no registry
 * here serves. The served Branch SDK names it in StoreReferrerHuaweiAppGallery; on the JVM that class only verifies
 * when this interface is found (Branch reads its timestamps on every session start). The rest of the library stays
 * absent, so Branch's classExists check for its InstallReferrerClient keeps the AppGallery fetch off.
 */
package com.huawei.hms.ads.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
