/*
 * Holds the six values needed to open a connection and gives them value semantics. equals compares
 * every field, using null-tolerant checks for the strings. hashCode folds the fields in
 * declaration order with a factor of 31. toString prints all six fields by name, appSecret
 * included.
 */
package connection;

import java.util.Objects;

import app.runtime.CommonUtils;

import support.SupportUtils;

/**
 * Configuration for ELS connection.
 */
public final class ElsConnectionConfig {

    public final String host;
    public final long appKey;
    public final String deviceId;
    public final String appVersion;
    public final String appSecret;
    public final String bundleId;

    public ElsConnectionConfig(final String host, final long appKey, final String deviceId,
                               final String appVersion, final String appSecret, final String bundleId) {
        this.host = host;
        this.appKey = appKey;
        this.deviceId = deviceId;
        this.appVersion = appVersion;
        this.appSecret = appSecret;
        this.bundleId = bundleId;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof ElsConnectionConfig)) return false;
        final ElsConnectionConfig that = (ElsConnectionConfig) other;
        // Objects.equals treats two null strings as equal. hashCode, however, calls
        // host.hashCode() and bundleId.hashCode() directly, so a null in either of those throws
        // there.
        if (!Objects.equals(this.host, that.host)) return false;
        if (this.appKey != that.appKey) return false;
        if (!Objects.equals(this.deviceId, that.deviceId)) return false;
        if (!Objects.equals(this.appVersion, that.appVersion)) return false;
        if (!Objects.equals(this.appSecret, that.appSecret)) return false;
        if (!Objects.equals(this.bundleId, that.bundleId)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from host's hash times 31, then folds in appKey, deviceId, appVersion and
        // appSecret in that order, passing 31 as the multiplier each time. bundleId's hash is
        // added last, with no multiplier.
        int result = CommonUtils.combineStringHash(CommonUtils.combineStringHash(CommonUtils.combineStringHash(
                SupportUtils.combineLongHash(this.host.hashCode() * 31, this.appKey, 31), 31, this.deviceId),
                31, this.appVersion), 31, this.appSecret);
        return this.bundleId.hashCode() + result;
    }

    @Override
    public String toString() {
        // appendStringAndChar appends bundleId and then the closing parenthesis.
        return CommonUtils.appendStringAndChar(new StringBuilder("ElsConnectionConfig(host=").append(this.host)
                .append(", appKey=").append(this.appKey)
                .append(", deviceId=").append(this.deviceId)
                .append(", appVersion=").append(this.appVersion)
                .append(", appSecret=").append(this.appSecret)
                .append(", bundleId="), this.bundleId, ')');
    }
}
