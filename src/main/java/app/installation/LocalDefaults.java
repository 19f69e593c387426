package app.installation;

import android.os.Build;

import androidx.lifecycle.v0_2;

import app.compose.ComposeLambda;
import app.coroutine.ComposerKt;
import app.coroutine.IntValueHolder;
import app.coroutine.LocalKey;
import app.coroutine.RuntimeErrors;
import app.coroutine.StaticLocalKey;

import collections.ArraysKt;

import com.google.crypto.tink.shaded.protobuf.r0_2;

import descriptors.TypeDescriptor;
import descriptors.TypeDescriptorBuilder;
import descriptors.TypeDescriptorImpl;
import descriptors.TypeKind;

import encoding.ArrayElementSerializer;
import encoding.LiteralElementSerializer;
import encoding.NullElementSerializer;
import encoding.ObjectElementSerializer;
import encoding.PrimitiveElementSerializer;

import foundation.FoundationCounter;
import foundation.FoundationDefault;
import foundation.FoundationLocals;
import foundation.FoundationState;

import functions.ComposableAction;

import java.util.LinkedHashMap;

import jvm.Reflection;

import keys.KeyMaterialStore;

import lang.Unit;

import layout.IntPair;

import model.AppViewModel;

import navigation.NavigationLocals;

import platform.ViewLocals;
import platform.WindowLocals;

import saveable.SaveableLocals;
import saveable.SaveableRegistry;

import styles.DefaultStyle;
import styles.StyleLocals;

import text.StringUtils;

import viewmodel.FactoryBuilder;

/**
 * 按编号提供默认值。
 */
public final class LocalDefaults implements ComposableAction {
    /**
     * Fixed per instance; selects which default invoke returns.
     */
    public final int id;

    public LocalDefaults(int id) {
        this.id = id;
    }

    @Override
    public Object invoke() {
        switch (id) {
            case 0:
                // RequestSigner uses LocalDefaults(0) as its key provider and compares this value
                // against 28.
                return Build.VERSION.SDK_INT;
            case 1:
                return Unit.INSTANCE;
            case 2:
                // The throw below is reached only if raise returns.
                RuntimeErrors.raise("Unexpected call to default provider");
                throw new r0_2();
            case 3:
                // Cases 3, 22 and 24 fail at once, so reading these locals without a provided
                // value is an error.
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            case 4:
                return new IntValueHolder(0);
            case 5:
                return ComposerKt.stateOf(null);
            case 6:
                return ComposerKt.stateOf(null);
            case 7:
                return new v0_2();
            case 8:
                // Each call builds a fresh factory with an initializer registered for
                // AppViewModel.
                FactoryBuilder registry = new FactoryBuilder(0);
                ComposeLambda CURRENT = new ComposeLambda(18);
                registry.addInitializer(Reflection.getKotlinClass(AppViewModel.class), CURRENT);
                return registry.build();
            case 9:
                return new KeyMaterialStore(0);
            case 10:
                LocalKey navigationLocal = NavigationLocals.LOCAL;
                return null;
            case 11:
                LocalKey foundationLocal = FoundationLocals.LOCAL;
                return FoundationDefault.INSTANCE;
            case 12:
                return new FoundationState();
            case 13:
                return new FoundationCounter(0);
            case 14:
                return Unit.INSTANCE;
            case 15:
                return true;
            case 16:
                StaticLocalKey styleLocal = StyleLocals.LOCAL;
                return DefaultStyle.INSTANCE;
            case 17:
                return new IntPair(0, 0);
            case 18:
                return new SaveableRegistry(new LinkedHashMap());
            case 19:
                StaticLocalKey saveableLocal = SaveableLocals.LOCAL;
                return null;
            case 20:
                StaticLocalKey viewLocal = ViewLocals.LOCAL;
                return null;
            case 21:
                StaticLocalKey windowLocal = WindowLocals.LOCAL;
                return null;
            case 22:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 23:
                TypeKind kind = TypeKind.OBJECT;
                TypeDescriptor[] typeArguments = new TypeDescriptor[0];
                // The name is a non-blank literal and kind is OBJECT, so neither check below can
                // fire here.
                if (StringUtils.isBlank("kotlin.Unit")) {
                    throw new IllegalArgumentException("Blank serial names are prohibited");
                }
                if (kind.equals(TypeKind.CLASS)) {
                    throw new IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                }
                TypeDescriptorBuilder builder = new TypeDescriptorBuilder("kotlin.Unit");
                // The element count is taken from the builder at this point.
                return new TypeDescriptorImpl("kotlin.Unit", kind, builder.elementNames.size(), ArraysKt.toList(typeArguments), builder);
            case 24:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 25:
                return PrimitiveElementSerializer.descriptor;
            case 26:
                return NullElementSerializer.descriptor;
            case 27:
                return LiteralElementSerializer.descriptor;
            case 28:
                return ObjectElementSerializer.descriptor;
            // Every id above 28, and any negative id, lands here.
            default:
                return ArrayElementSerializer.descriptor;
        }
    }

    /**
     * tag is ignored; behaves like the one-argument constructor.
     */
    public LocalDefaults(int id, Object tag) {
        this.id = id;
    }
}
