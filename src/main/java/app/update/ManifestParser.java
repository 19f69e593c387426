package app.update;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the update manifest: one JSON object holding exactly the keys of UpdateManifestKeys, strings where
 * UpdateManifest has strings and integral numbers where it has numbers. Anything else throws ManifestParseException.
 */
public final class ManifestParser {
    private final String json;

    public ManifestParser(String json) {
        this.json = json;
    }

    public UpdateManifest parse() {
        JSONObject object;
        try {
            object = new JSONObject(json);
        } catch (JSONException e) {
            throw new ManifestParseException("manifest is not a JSON object");
        }
        Set<String> keys = new HashSet<>();
        for (Iterator<String> it = object.keys(); it.hasNext(); ) {
            keys.add(it.next());
        }
        if (!keys.equals(UpdateManifestKeys.manifestKeys)) {
            throw new ManifestParseException("manifest keys are " + keys);
        }
        return new UpdateManifest(text(object, "packageName"), (int) number(object, "versionCode", true),
                text(object, "versionName"), (int) number(object, "minSdk", true), text(object, "publishedAt"),
                text(object, "url"), text(object, "sha256"), number(object, "byteSize", false),
                text(object, "releaseNotesUrl"));
    }

    private static String text(JSONObject object, String key) {
        Object value = object.opt(key);
        if (!(value instanceof String)) {
            throw new ManifestParseException(key + " is not a string");
        }
        return (String) value;
    }

    private static long number(JSONObject object, String key, boolean intOnly) {
        Object value = object.opt(key);
        if (!(value instanceof Integer || (!intOnly && value instanceof Long))) {
            throw new ManifestParseException(key + " is not an integer");
        }
        return ((Number) value).longValue();
    }
}
