/*
 * Produces a value chosen by the kind fixed at construction, each time invoke() is called, and
 * SharedValues uses kind 0 as a composition local's default. Kinds 2 and 6 to 10 build
 * kotlinx.serialization serializers, and kinds 3 to 5 return the model companions' serializer().
 * The other kinds return Compose Material defaults, fixed booleans, ComposeBridge values, a fresh
 * UUID string, a random int, a reflective method, or null after touching a static for its class
 * initialization.
 */
package app.runtime;

import android.database.sqlite.SQLiteDatabase;

import app.asset.AssetItemSerializer;
import app.asset.AssetMimeType;
import app.asset.ContentItemSerializer;
import app.asset.ContentStatus;
import app.asset.ContentType;

import androidx.activity.compose.LocalActivityResultRegistryOwner;
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.InteractiveComponentSizeKt;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.MotionScheme;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.material3.tokens.TypographyTokensKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.ui.layout.HorizontalAlignmentLine;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import app.compose.ComposeBridge;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.UUID;

import kotlin.jvm.functions.Function0;
import kotlin.random.Random;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.StringSerializer;

/* Zero-argument factory whose result is selected by kind. */
public final class ServiceFactory implements Function0 {
    public final int kind;

    public ServiceFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        // Stays null for kind 14 when the reflective lookup fails, so callers get null
        // instead of an exception.
        Method method = null;
        switch (i) {
            case 0: {
                // Reading the static field runs its holder's class initialization. The value is
                // discarded and null is returned. Kinds 1, 12 and 13 do the same.
                StaticProvidableCompositionLocal local = SharedValues.sharedState;
                return null;
            }
            case 1: {
                LocalViewModelStoreOwner local = LocalViewModelStoreOwner.INSTANCE;
                return null;
            }
            case 2:
                // Serial names pair with AssetMimeType.values() in declaration order, so the first
                // constant is written as "image/jpeg". The four nulls mean no per-constant
                // annotations, and the final null means no class annotations.
                return EnumsKt.createAnnotatedEnumSerializer("cn.weldarix.android.core.model.AssetMimeType", AssetMimeType.values(), new String[]{"image/jpeg", "image/png", "video/mp4", "application/zip"}, new Annotation[][]{null, null, null, null}, null);
            case 3:
                return AssetMimeType.Companion.serializer();
            case 4:
                return ContentType.Companion.serializer();
            case 5:
                return ContentStatus.Companion.serializer();
            case 6:
                // Serializes a list of strings. Kinds 7 and 8 do the same for lists of asset items
                // and content items.
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 7:
                return new ArrayListSerializer(AssetItemSerializer.INSTANCE);
            case 8:
                return new ArrayListSerializer(ContentItemSerializer.INSTANCE);
            case 9:
                // Same construction for ContentStatus, whose four constants map in declaration
                // order to the four names given.
                return EnumsKt.createAnnotatedEnumSerializer("cn.weldarix.android.core.model.ContentStatus", ContentStatus.values(), new String[]{"confirmed", "rumored", "event", "published"}, new Annotation[][]{null, null, null, null}, null);
            case 10:
                // ContentType takes six names, and the annotation array has one null entry per
                // name to match.
                return EnumsKt.createAnnotatedEnumSerializer("cn.weldarix.android.core.model.ContentType", ContentType.values(), new String[]{"sighting", "event", "video", "webWatch", "help", "download"}, new Annotation[][]{null, null, null, null, null, null}, null);
            case 11:
                // A new random UUID on every call, in its standard 36-character hyphenated form.
                return UUID.randomUUID().toString();
            case 12: {
                LocalActivityResultRegistryOwner local = LocalActivityResultRegistryOwner.INSTANCE;
                return null;
            }
            case 13: {
                LocalOnBackPressedDispatcherOwner local = LocalOnBackPressedDispatcherOwner.INSTANCE;
                return null;
            }
            case 14:
                // Hidden SQLiteDatabase.getThreadSession(), made accessible; null when unavailable
                try {
                    // A null parameter-type array is treated as empty, so only the no-argument
                    // method is looked up.
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", null);
                    // method is assigned only after setAccessible succeeds, so a failure at either
                    // step leaves it null for the return below.
                    declaredMethod.setAccessible(true);
                    method = declaredMethod;
                } catch (Throwable ignored) {
                }
                return method;
            // nextInt(2147418112) yields 0 to 2147418111, and adding 65536 gives 65536 to
            // 2147483647, so the sum never overflows int.
            case 18: {
                // random value of at least 65536
                return Random.Default.nextInt(2147418112) + 65536;
            }
            case 19:
                return ComposeBridge.lightColorScheme();
            case 20: {
                // Reads the composition local and discards it, then returns a fixed TRUE. Kinds 21
                // and 23 follow the same pattern, with 23 returning FALSE.
                ProvidableCompositionLocal local = ColorSchemeKt.getLocalColorScheme();
                return Boolean.TRUE;
            }
            case 21: {
                HorizontalAlignmentLine local = InteractiveComponentSizeKt.getMinimumInteractiveTopAlignmentLine();
                return Boolean.TRUE;
            }
            case 22:
                // Returns ComposeBridge.dpBoxImpl applied to 48. Kind 27 does the same with 0.
                return ComposeBridge.dpBoxImpl(48);
            case 23: {
                ProvidableCompositionLocal local = MaterialThemeKt.getLocalUsingExpressiveTheme();
                return Boolean.FALSE;
            }
            case 24:
                return MotionScheme.Companion.standard$material3();
            case 25:
                return ComposeBridge.rippleConfiguration();
            case 26:
                return new Shapes();
            case 27:
                return ComposeBridge.dpBoxImpl(0);
            case 28:
                return TypographyTokensKt.getDefaultTextStyle();
            default:
                // Any kind without its own case, including 15 to 17, negatives and values above
                // 28, gets a new default Typography.
                return new Typography();
        }
    }
}
