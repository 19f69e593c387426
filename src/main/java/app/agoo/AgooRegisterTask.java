/*
 * Registers the device with the AGOO push service and records the outcome on the shared
 * AgooManager. Mode 0 first looks for a bind status in two legacy preference files and wipes those
 * files if it finds one. It then decides whether to reuse the device id cached by the security
 * box, or to send a register request over the ELS connection and parse the reply. On success it
 * marks the channel initialized, notifies the init callback, empties the pending token map and
 * triggers a cache message report. On failure it disconnects and passes the error code and message
 * to the callback, and on both paths the callback is cleared afterwards.
 */
package app.agoo;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.alibaba.sdk.android.ams.common.securitybox.SecurityBoxService;
import com.alibaba.sdk.android.ams.common.securitybox.SecurityBoxServiceFactory;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import codes.ResultCodes;

import connection.ConnectionManager;
import connection.ElsClient;
import connection.ElsException;

import helper.AgooHelper;

import kotlin.text.StringsKt;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import logging.Logger;

import push.InitCallback;

import report.ReportLauncher;

import result.PushResult;

import service.ServiceNameProvider;

import utdid.UtdidProvider;

public final class AgooRegisterTask implements Runnable {
    /**
     * Selects the branch in run(): 0 runs the registration, and any other value takes the default
     * branch.
     */
    public final int mode;
    /**
     * Shared manager whose state, connected flag, init callback and pending token map this task
     * reads and updates.
     */
    public final AgooManager channel;
    public final Context context;

    public AgooRegisterTask(AgooManager channel, Context context, int mode) {
        this.mode=mode;
        this.channel = channel;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                AgooManager channel = this.channel;
                Context context = this.context;
                ConnectionManager connectionManager = ConnectionManager.getInstance();
                AgooHelper registerHelper = channel.registerHelper;
                Intrinsics.checkNotNull(context);
                registerHelper.getClass();
                Logger logger = AgooHelper.log;
                SecurityBoxService service = SecurityBoxServiceFactory.getSecurityBoxService();
                // A null UTDID becomes an empty string, so the later equals check against the
                // cached UTDID cannot see null and simply fails to match.
                String currentUtdid = UtdidProvider.getUtdid(context);
                if (currentUtdid==null) {
                    currentUtdid = "";
                }

                // Preference file names that may hold bind state from an earlier integration; the
                // same names are listed again below for clearing.
                List legacyPrefs = CollectionsKt.listOf(new String[]{"EMAS_AGOO_BINDAliyunPushmsgacs.cn-zhangjiakou.aliyuncs.com", "EMAS_AGOO_BINDAliyunPushpre-msgacs.cn-zhangjiakou.aliyuncs.com"});

                // A non-empty bind status in any of these preferences marks a legacy cache
                boolean hasLegacyCache = false;
                // An exception while reading is only logged, the flag keeps the value it had, and
                // the task carries on to registration.
                try {
                    Iterator it = legacyPrefs.iterator();
                    while (it.hasNext()) {
                        String prefsName = (String) it.next();
                        String bindStatus = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getString("bind_status", null);
                        // The scan stops at the first file with a non-empty status; a missing key
                        // or an empty string does not count as a legacy cache.
                        if (bindStatus != null && bindStatus.length() != 0) {
                            logger.info("Found legacy agoo cache in SP: " + prefsName);
                            hasLegacyCache = true;
                            break;
                        }
                    }
                } catch (Exception e) {
                    logger.warn("Error checking legacy agoo cache: " + e.getMessage());
                }
                if (hasLegacyCache) {
                    logger.info("Legacy ACCS agoo cache detected, clearing");
                    List legacyPrefsToClear = CollectionsKt.listOf(new String[]{"EMAS_AGOO_BINDAliyunPushmsgacs.cn-zhangjiakou.aliyuncs.com", "EMAS_AGOO_BINDAliyunPushpre-msgacs.cn-zhangjiakou.aliyuncs.com"});
                    try {
                        // Each file that still contains bind_status is cleared completely, not
                        // just that key, and apply() writes the change asynchronously; files
                        // without the key keep their data.
                        Iterator it = legacyPrefsToClear.iterator();
                        while (it.hasNext()) {
                            String prefsName = (String) it.next();
                            SharedPreferences sharedPreferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
                            if (sharedPreferences.contains("bind_status")) {
                                sharedPreferences.edit().clear().apply();
                                logger.info("Cleared legacy agoo cache: " + prefsName);
                            }
                        }
                    } catch (Exception e) {
                        logger.warn("Error clearing legacy agoo cache: " + e.getMessage());
                    }
                }

                String sdkVersion = service.getSDKVersionForAgoo();
                // A null SDK version becomes empty, which never equals 4.0.0, so the cache check
                // below fails and a fresh registration is forced.
                if (sdkVersion==null) {
                    sdkVersion = "";
                }
                boolean sameSdkVersion = sdkVersion.equals("4.0.0");
                if (!sameSdkVersion) {
                    logger.info("SDK version changed: " + sdkVersion + " -> 4.0.0");
                }

                String agooDeviceId = service.getAgooDeviceId();
                String utdid = service.getUTDIDForAgoo();

                PushResult pushResult;

                // The cached id is reused only when every condition holds. Example: cached UTDID
                // "abc" and current UTDID "xyz" fail the final equals, so the else branch
                // registers again. A detected legacy cache forces registration even if the cached
                // id and UTDID match.
                if (!hasLegacyCache && sameSdkVersion && agooDeviceId != null && !StringsKt.isBlank(agooDeviceId) && utdid != null && !StringsKt.isBlank(utdid)&&utdid.equals(currentUtdid)) {
                    logger.info("Got agooDeviceId from cache: ".concat(agooDeviceId));
                    pushResult = ResultCodes.SUCCESS;
                    Intrinsics.checkNotNullExpressionValue(pushResult, "SUCCESS");
                } else {
                    logger.info("Need to register AGOO device, hasLegacyCache=" + hasLegacyCache + ", cachedDeviceId=" + agooDeviceId
                            + ", cachedUTDID=" + utdid + ", currentUTDID=" + currentUtdid);

                    try {
                        if (false) {
                            throw (ElsException) null;
                        }
                        // The request is built from the context and logged in full, then sent as
                        // UTF-8 bytes inside a message of type 4.
                        String registerRequest = AgooHelper.buildRegisterRequest(context);
                        logger.info("Sending AGOO register request: ".concat(registerRequest));

                        ElsClient client = connectionManager.getConnection();

                        // With no connection available, the result is ELS_CONNECTION_ERROR and
                        // nothing is sent.
                        if (client == null) {
                            logger.error("ELS connection not found");
                            pushResult = ResultCodes.ELS_CONNECTION_ERROR;
                            Intrinsics.checkNotNullExpressionValue(pushResult, "ELS_CONNECTION_ERROR");
                        } else {
                            Charset charsetUTF8 = StandardCharsets.UTF_8;
                            Intrinsics.checkNotNullExpressionValue(charsetUTF8, "UTF_8");
                            byte[] bytes = registerRequest.getBytes(charsetUTF8);
                            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                            byte[] responseData = client.sendRequest(client.newMessage(4, bytes));

                            // The reply is decoded as UTF-8 and passed with the current UTDID to
                            // parseRegisterResponse, whose result picks the success or failure
                            // branch below.
                            String response = new String(responseData, charsetUTF8);
                            logger.info("AGOO register response: ".concat(response));

                            pushResult = AgooHelper.parseRegisterResponse(response, currentUtdid);
                        }
                    } catch (ElsException e) {
                        logger.error("AGOO register failed: " + e.getMessage());
                        pushResult = ResultCodes.ELS_CONNECTION_ERROR;
                        Intrinsics.checkNotNullExpressionValue(pushResult, "ELS_CONNECTION_ERROR");
                    } catch (Exception e) {
                        logger.error("AGOO register failed: " + e.getMessage());
                        pushResult = ResultCodes.ELS_INTERNAL_ERROR;
                        Intrinsics.checkNotNullExpressionValue(pushResult, "ELS_INTERNAL_ERROR");
                    }
                }

                // The result is compared by equality with the SUCCESS constant, so every other
                // code, including a failure parsed from the reply, goes to the failure branch.
                if (Intrinsics.areEqual(ResultCodes.SUCCESS, pushResult)) {
                    channel.state = AgooState.INITIALIZED;
                    channel.connected.set(true);
                    // The device id is read again from the security box rather than taken from the
                    // cache check; a null id reaches the callback as an empty string.
                    String deviceId = SecurityBoxServiceFactory.getSecurityBoxService().getAgooDeviceId();
                    Logger channelLog = AgooManager.logger;
                    channelLog.info("AgooChannel initialized successfully, agooDeviceId=" + deviceId);

                    {
                        InitCallback initCallback = channel.initCallback;
                        if (initCallback != null) {
                            if (deviceId == null) {
                                deviceId = "";
                            }
                            initCallback.onSuccess(deviceId);
                        }
                    }

                    // The values are copied into a list and the map is cleared before dispatch, so
                    // each request copied here is handled by this pass only.
                    ConcurrentHashMap pendingTokenRequests = channel.pendingTokenRequests;

                    if (pendingTokenRequests.isEmpty()) {
                        channelLog.info("No pending token requests to process");
                    } else {
                        channelLog.info("Processing " + pendingTokenRequests.size() + " pending token requests");

                        Collection pendingValues = pendingTokenRequests.values();
                        Intrinsics.checkNotNullExpressionValue(pendingValues, "<get-values>(...)");
                        List pendingRequests = CollectionsKt.toList(pendingValues);

                        pendingTokenRequests.clear();

                        for (Object next : pendingRequests) {
                            if (next != null) {
                                throw new ClassCastException();
                            }
                            Intrinsics.checkNotNull(null);
                            new Thread(new AgooRegisterTask(channel, context, 1)).start();
                        }
                    }

                    Logger reportLog = AgooManager.logger;
                    // The report runs only after success, and any error in it is logged without
                    // changing the success already reported.
                    try {
                        reportLog.info("Triggering cache message report...");
                        String customServiceName = ServiceNameProvider.getCustomServiceName(context);
                        // With no custom service name configured the report is skipped; otherwise
                        // an explicit intent targets that class inside this app's own package.
                        if (customServiceName != null && customServiceName.length() != 0) {
                            Intent intent = new Intent();
                            intent.setAction("org.agoo.android.intent.action.REPORT");
                            intent.setPackage(context.getPackageName());
                            intent.setClassName(context.getPackageName(), customServiceName);
                            ReportLauncher.launch(context, intent, customServiceName);
                        } else {
                            reportLog.warn("agooCustomServiceName is empty, skip cache message report");
                        }
                    } catch (Exception e) {
                        reportLog.error("triggerCacheMessageReport error: " + e.getMessage());
                    }

                } else {
                    // The failure path closes the connection and resets the state and connected
                    // flag, so a later attempt starts from UNINITIALIZED.
                    connectionManager.disconnect();

                    channel.state = AgooState.UNINITIALIZED;
                    channel.connected.set(false);
                    AgooManager.logger.error("AgooChannel initialization failed");

                    {
                        InitCallback initCallback = channel.initCallback;
                        if (initCallback != null) {
                            initCallback.onFailure(pushResult.getCode(), pushResult.getMessage());
                        }
                    }
                }

                // The callback is cleared after success or failure, so a later run cannot invoke
                // the callback from this attempt again.
                channel.initCallback = null;

                return;
            }
            default: {
                AgooManager channel = this.channel;
                Context context = this.context;
                Intrinsics.checkNotNullParameter(channel, "this$0");
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(null, "$request");
                throw null;
            }
        }
    }
}
