/*
 * Reads one meta-data entry from the app's own manifest through the shared application context.
 */
package app.meta;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import logging.Logger;

public abstract class AppMetaReader {

    public static final Logger logger = new Logger("AmsGlobalHolder");

    /**
     * Must be set before getMetaDataValue is called. A null context throws NullPointerException
     * there, because only NameNotFoundException is caught.
     */
    public static volatile Context appContext;

    public static String getMetaDataValue(String name) {
        String value = null;
        try {
            PackageManager packageManager = appContext.getPackageManager();
            ApplicationInfo applicationInfo =
                    packageManager.getApplicationInfo(appContext.getPackageName(),
                            PackageManager.GET_META_DATA);
            if (applicationInfo != null) {
                if (applicationInfo.metaData != null) {
                    if (applicationInfo.metaData.containsKey(name)) {
                        // Non-string values are converted with String.valueOf, so an integer 5
                        // gives "5". A key present with a null value gives "null". A missing key,
                        // missing metaData or NameNotFoundException returns null.
                        value = String.valueOf(applicationInfo.metaData.get(name));
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            logger.warn("Meta data name " + name + " not found!");
        }

        return value;
    }
}
