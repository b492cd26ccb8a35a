// Stand-in for the Shumei anti-fraud SDK (com.ishumei.smantifraud, a vendor service, not served).
// No device fingerprint can be made here: create() reports an error to the registered callback and
// getDeviceId() stays empty, so nothing is taken as identified.
package com.ishumei.smantifraud;

import android.content.Context;

public final class SmAntiFraud {
    /** The error code create() reports: the service is not available. */
    public static final int ERROR_NO_SERVICE = -1;

    private static IServerSmidCallback callback;

    private SmAntiFraud() {
    }

    public interface IServerSmidCallback {
        void onSuccess(String serverId);

        void onError(int errCode);
    }

    public static class SmOption {
        private String organization;
        private String appId;
        private String publicKey;

        public void setOrganization(String organization) {
            this.organization = organization;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setPublicKey(String publicKey) {
            this.publicKey = publicKey;
        }
    }

    public static void registerServerIdCallback(IServerSmidCallback serverIdCallback) {
        callback = serverIdCallback;
    }

    /**
     * The context and option are not read, so the organization, app id and key set on SmOption
     * reach no service, while the real SDK uses them to start its device fingerprinting.
     */
    public static void create(Context context, SmOption option) {
        if (callback != null) {
            callback.onError(ERROR_NO_SERVICE);
        }
    }

    public static String getDeviceId() {
        return "";
    }
}
