// Stand-in for the Amazon Mobile Ads SDK's load error: never produced, as stand-in loads succeed.
package com.amazon.device.ads;

public class AdError {

    public enum ErrorCode {
        NETWORK_ERROR, NO_FILL, INTERNAL_ERROR
    }

    private final ErrorCode code;

    AdError(ErrorCode code) {
        this.code = code;
    }

    public ErrorCode getCode() {
        return code;
    }
}
