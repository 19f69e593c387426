package app.asset;

import com.amap.api.col._3sl.l1_2;

import app.coroutine.t1;

import zb.r_2;

public abstract class ManifestCodec {
    public static final r_2 json;

    /**
     * This only decodes the JSON. Limits and cross-references are checked separately in
     * ManifestValidator.validateManifest.
     */
    public static ContentManifest parse(String rawJson) {
        return (ContentManifest) json.a(rawJson, ContentManifest.Companion.serializer());
    }

    static {
        zb.c_2 from = zb.c_2.d;
        t1 configuration = from.a;
        String prettyPrintIndent = (String) configuration.e;
        String classDiscriminator = (String) configuration.f;
        zb.a_2 discriminatorMode = (zb.a_2) configuration.g;
        boolean defaultFlag = configuration.c;
        l1_2 module = from.b;
        boolean secondaryFlag = configuration.d;
        // With pretty printing off, the indent must still be the default four spaces. Otherwise
        // class initialisation fails and json is never set.
        if (!ab.l_2.a(prettyPrintIndent, "    ")) {
            throw new IllegalArgumentException("Indent should not be specified when default printing mode is used");
        }
        // Copy of the default configuration with pretty printing turned off.
        t1 newConfiguration = new t1(false, prettyPrintIndent, classDiscriminator, defaultFlag, discriminatorMode, secondaryFlag);
        r_2 built = new r_2(newConfiguration, module);
        if (!module.equals(bc.a_2.a)) {
            zb.a_2 noneMode = zb.a_2.NONE;
        }
        json = built;
    }
}
