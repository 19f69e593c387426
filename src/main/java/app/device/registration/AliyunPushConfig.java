/*
 * Validates and holds push credentials. The constructor accepts only the channelMode values
 * full_vendor and emas_only and requires huaweiAppId and honorAppId to pass
 * PushCredentials.isUsable. It then checks the four xiaomi and oppo values according to the mode.
 * A failed check throws IllegalArgumentException with a code message, so every constructed
 * instance satisfies these rules. equals and hashCode cover all seven fields, while toString shows
 * only channelMode; the static vendorMetaDataKeys list holds eight metadata key names.
 */
package app.device.registration;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import kotlin.collections.CollectionsKt;

// 阿里云推送配置；toString 不输出凭据
public final class AliyunPushConfig {
    /**
     * Fields are assigned before the checks run, but a failing check throws out of the
     * constructor, so no instance that breaks the rules is returned.
     */
    public final String huaweiAppId;
    public final String honorAppId;
    public final String xiaomiAppId;
    public final String xiaomiAppKey;
    public final String oppoAppKey;
    public final String oppoAppSecret;
    public final String channelMode;

    public AliyunPushConfig(String huaweiAppId, String honorAppId,
                            String xiaomiAppId, String xiaomiAppKey,
                            String oppoAppKey, String oppoAppSecret,
                            String channelMode) {
        this.huaweiAppId = huaweiAppId;
        this.honorAppId = honorAppId;
        this.xiaomiAppId = xiaomiAppId;
        this.xiaomiAppKey = xiaomiAppKey;
        this.oppoAppKey = oppoAppKey;
        this.oppoAppSecret = oppoAppSecret;
        this.channelMode = channelMode;
        // Comparison is exact and case-sensitive, so "FULL_VENDOR" throws
        // PUSH_CHANNEL_MODE_INVALID. A null mode fails with NullPointerException instead, and
        // either way this happens before any credential is checked.
        if (!channelMode.equals("full_vendor") && !channelMode.equals("emas_only")) {
            throw new IllegalArgumentException("PUSH_CHANNEL_MODE_INVALID");
        }
        // Huawei and Honor app IDs are required in both modes. Each must pass PushCredentials.isUsable, or
        // construction fails with PUSH_CONFIG_INVALID.
        for (Object requiredValue : CollectionsKt.listOf(new String[]{huaweiAppId, honorAppId})) {
            if (!PushCredentials.isUsable((String) requiredValue)) {
                throw new IllegalArgumentException("PUSH_CONFIG_INVALID");
            }
        }
        // Built in the order xiaomiAppId, xiaomiAppKey, oppoAppKey, oppoAppSecret. In either
        // branch below the first failing value throws and later values are not examined.
        List vendorConfigs = CollectionsKt.listOf(new String[]{this.xiaomiAppId, this.xiaomiAppKey, this.oppoAppKey, this.oppoAppSecret});
        // In full_vendor mode all four vendor values must pass PushCredentials.isUsable.
        if (this.channelMode.equals("full_vendor")) {
            for (Object requiredValue : vendorConfigs) {
                if (!PushCredentials.isUsable((String) requiredValue)) {
                    throw new IllegalArgumentException("PUSH_CONFIG_INVALID");
                }
            }
        } else {
            // 仅 EMAS 通道时不允许配置厂商凭据
            for (Object vendorValue : vendorConfigs) {
                // Only the length is tested, so a single space counts as configured: in emas_only
                // mode " " throws PUSH_CONFIG_UNEXPECTED_VENDOR while "" passes.
                if (((String) vendorValue).length() != 0) {
                    throw new IllegalArgumentException("PUSH_CONFIG_UNEXPECTED_VENDOR");
                }
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AliyunPushConfig)) {
            return false;
        }
        AliyunPushConfig config = (AliyunPushConfig) other;
        if (!Intrinsics.areEqual(this.huaweiAppId, config.huaweiAppId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.honorAppId, config.honorAppId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.xiaomiAppId, config.xiaomiAppId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.xiaomiAppKey, config.xiaomiAppKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.oppoAppKey, config.oppoAppKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.oppoAppSecret, config.oppoAppSecret)) {
            return false;
        }
        return Intrinsics.areEqual(this.channelMode, config.channelMode);
    }

    @Override
    public final int hashCode() {
        // Folds the seven field hashes in declaration order with multiplier 31, using the same
        // fields equals compares, so equal configs give equal hashes.
        return (((((((((((this.huaweiAppId.hashCode() * 31) + this.honorAppId.hashCode()) * 31) + this.xiaomiAppId.hashCode()) * 31) +
                this.xiaomiAppKey.hashCode()) * 31) + this.oppoAppKey.hashCode()) * 31) + this.oppoAppSecret.hashCode()) * 31) + this.channelMode.hashCode();
    }

    // 凭据不进入 toString
    @Override
    public final String toString() {
        // Two configs that differ only in their credentials produce the same string.
        return "AliyunPushConfig(channelMode=" + this.channelMode + ", credentials=REDACTED)";
    }

    /**
     * Eight key names: four under the app's own push prefix that mirror the xiaomi and oppo
     * fields, then four keys used by other vendor SDKs. The list is built once when the class
     * loads.
     */
    public static final List vendorMetaDataKeys = CollectionsKt.listOf(new String[]{"cn.weldarix.push.XIAOMI_APP_ID", "cn.weldarix.push.XIAOMI_APP_KEY", "cn.weldarix.push.OPPO_APP_KEY", "cn.weldarix.push.OPPO_APP_SECRET", "com.huawei.hms.client.appid", "com.hihonor.push.app_id", "com.vivo.push.app_id", "com.vivo.push.api_key"});
}
