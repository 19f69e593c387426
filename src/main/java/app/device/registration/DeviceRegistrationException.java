/*
 * IOException signalling that the server did not accept a registration; the no-argument
 * constructor supplies a fixed default message.
 */
package app.device.registration;

import java.io.IOException;

// 设备注册未被服务端受理
public final class DeviceRegistrationException extends IOException {

    public DeviceRegistrationException(String safeMessage) {
        super(safeMessage);
    }

    public DeviceRegistrationException() {
        super("设备注册未被受理");
    }
}
