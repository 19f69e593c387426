/*
 * Holds one shared Json instance, a copy of Json.Default with pretty printing turned off, and uses
 * it to decode manifest text into a ContentManifest. The instance is built once in the static
 * initializer. parse only performs structural decoding; the range and reference rules are applied
 * by ManifestValidator.validateManifest.
 */
package app.asset;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.ClassDiscriminatorMode;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonConfiguration;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleKt;

public abstract class ManifestCodec {
    public static final Json json;

    /**
     * kotlinx serialization throws on malformed JSON, a wrong value type or a missing required
     * property. Because the Json.Default settings are kept, unknown keys are rejected too.
     */
    public static ContentManifest parse(String rawJson) {
        return (ContentManifest) json.decodeFromString(ContentManifest.Companion.serializer(), rawJson);
    }

    static {
        Json.Default defaultJson = Json.Default;
        JsonConfiguration configuration = defaultJson.getConfiguration();
        String prettyPrintIndent = (String) configuration.getPrettyPrintIndent();
        String classDiscriminator = (String) configuration.getClassDiscriminator();
        ClassDiscriminatorMode discriminatorMode = (ClassDiscriminatorMode) configuration.getClassDiscriminatorMode();
        boolean explicitNulls = configuration.getExplicitNulls();
        SerializersModule module = defaultJson.getSerializersModule();
        boolean useAlternativeNames = configuration.getUseAlternativeNames();
        // Json.Default uses a four-space indent, so this guard passes unless that default differs.
        // It enforces the rule stated in its message: an indent may be set only when pretty
        // printing is on.
        if (!Intrinsics.areEqual(prettyPrintIndent, "    ")) {
            throw new IllegalArgumentException("Indent should not be specified when default printing mode is used");
        }
        // Copy of the default configuration with pretty printing turned off.
        JsonConfiguration newConfiguration = new JsonConfiguration(configuration.getEncodeDefaults(), configuration.getIgnoreUnknownKeys(), configuration.isLenient(), configuration.getAllowStructuredMapKeys(), false, explicitNulls, prettyPrintIndent, configuration.getCoerceInputValues(), configuration.getUseArrayPolymorphism(), classDiscriminator, configuration.getAllowSpecialFloatingPointValues(), useAlternativeNames, configuration.getNamingStrategy(), configuration.getDecodeEnumsCaseInsensitive(), configuration.getAllowTrailingComma(), configuration.getAllowComments(), discriminatorMode);
        // JsonImpl(newConfiguration, module) is private to kotlinx-serialization-json; its public
        // builder makes the same copy of Json.Default (same module) with pretty printing off.
        Json built = JsonKt.Json(defaultJson, builder -> {
            // Only pretty printing is set here, and everything else comes from Json.Default, so
            // the flag read back from newConfiguration is false.
            builder.setPrettyPrint(newConfiguration.getPrettyPrint());
            return Unit.INSTANCE;
        });
        if (!module.equals(SerializersModuleKt.getEmptySerializersModule())) {
            ClassDiscriminatorMode noneMode = ClassDiscriminatorMode.NONE;
        }
        json = built;
    }
}
