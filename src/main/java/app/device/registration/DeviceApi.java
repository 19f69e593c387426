package app.device.registration;

import http.a0_2;
import http.e0_2;
import la.y_2;
import pa.c_2;
import wc.o0_2;
import xc.a_2;
import xc.b_2;
import xc.i_2;
import xc.o_2;
import xc.s_2;

public interface DeviceApi {
    /**
     * All three calls carry the same four X-Installation-* headers.
     */
    @o_2("v1/installations")
    Object createInstallation(
            @i_2("X-Installation-ID") String installationId,
            @i_2("X-Installation-Timestamp") String timestamp,
            @i_2("X-Installation-Nonce") String nonce,
            @i_2("X-Installation-Signature") String signature,
            @a_2 a0_2 body,
            c_2<? super o0_2<e0_2>> continuation);

    /**
     * This has the same headers and body type as createInstallation, but returns y_2 rather than
     * e0_2.
     */
    @o_2("v1/devices")
    Object registerDevice(
            @i_2("X-Installation-ID") String installationId,
            @i_2("X-Installation-Timestamp") String timestamp,
            @i_2("X-Installation-Nonce") String nonce,
            @i_2("X-Installation-Signature") String signature,
            @a_2 a0_2 body,
            c_2<? super o0_2<y_2>> continuation);

    /**
     * The installation ID is passed twice, once as the path segment and once as a header. Callers
     * supply both.
     */
    @b_2("v1/devices/{installationId}")
    Object fetchDevice(
            @s_2("installationId") String pathInstallationId,
            @i_2("X-Installation-ID") String installationId,
            @i_2("X-Installation-Timestamp") String timestamp,
            @i_2("X-Installation-Nonce") String nonce,
            @i_2("X-Installation-Signature") String signature,
            c_2<? super o0_2<y_2>> continuation);
}
