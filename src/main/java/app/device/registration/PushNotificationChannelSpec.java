/*
 * Describes a notification channel by id and display name. Importance is not a field but the
 * constant PushChannelImportance.DEFAULT. equals compares only id and name, while hashCode and
 * toString also fold in that constant. Because the constant is identical for every instance, equal
 * specs still hash alike.
 */
package app.device.registration;

// 重要性固定为 DEFAULT
public final class PushNotificationChannelSpec {
    public final String id;
    public final String name;

    public PushNotificationChannelSpec(String id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PushNotificationChannelSpec)) {
            return false;
        }
        PushNotificationChannelSpec spec = (PushNotificationChannelSpec) other;
        if (!this.id.equals(spec.id)) {
            return false;
        }
        return this.name.equals(spec.name);
    }

    @Override
    public final int hashCode() {
        return (((this.id.hashCode() * 31) + this.name.hashCode()) * 31) + PushChannelImportance.DEFAULT.hashCode();
    }

    @Override
    public final String toString() {
        return "PushNotificationChannelSpec(id=" + this.id + ", name=" + this.name + ", importance=" + PushChannelImportance.DEFAULT + ")";
    }
}
