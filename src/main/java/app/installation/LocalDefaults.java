/*
 * Produces one of many default values from a single Function0, chosen by the integer id fixed at
 * construction. invoke switches on id. Some kinds return fresh Compose state holders, view-model
 * factories or kotlinx.serialization descriptors, some return a constant or a library default, and
 * some throw. Any id with no case of its own, including negative ids and ids above 28, returns the
 * JsonArraySerializer descriptor. RequestSigner uses kind 0 to read the platform API level.
 */
package app.installation;

import android.os.Build;

import androidx.compose.foundation.IndicationKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
import androidx.compose.material.ripple.RippleThemeKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;
import androidx.compose.runtime.tooling.CompositionErrorContextKt;
import androidx.compose.runtime.tooling.InspectionTablesKt;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import app.compose.ComposeLambda;

import keys.KeyMaterialStore;

import kotlin.KotlinNothingValueException;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.json.JsonArraySerializer;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonNullSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

import model.AppViewModel;

/**
 * 按编号提供默认值。
 */
public final class LocalDefaults implements Function0 {
    /**
     * Selects the branch taken in invoke; it is final, so an instance always yields the same kind
     * of value.
     */
    public final int id;

    public LocalDefaults(int id) {
        this.id = id;
    }

    @Override
    public Object invoke() {
        // Kinds 4 to 9, 12, 13 and 17 construct a new object on every call, so a caller that needs
        // one shared value must keep the first result.
        switch (id) {
            case 0:
                // Autoboxed to Integer; RequestSigner reads it through Number.intValue and
                // compares it with 28.
                return Build.VERSION.SDK_INT;
            case 1:
                return Unit.INSTANCE;
            case 2:
                // The throw below is reached only if composeRuntimeError returns.
                ComposerKt.composeRuntimeError("Unexpected call to default provider");
                throw new KotlinNothingValueException();
            case 3:
                // Throws at once with a message naming the CompositionLocal that was not provided;
                // kinds 22 and 24 do the same for two other locals.
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            case 4:
                // Starts at 0. Kinds 5 and 6 start at null and use structural equality, so writing
                // an equal value does not count as a change.
                return SnapshotIntStateKt.mutableIntStateOf(0);
            case 5:
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            case 6:
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            case 7:
                return new SavedStateViewModelFactory();
            case 8:
                // The factory gets a single initializer, for AppViewModel, supplied by
                // ComposeLambda(18).
                InitializerViewModelFactoryBuilder factoryBuilder = new InitializerViewModelFactoryBuilder();
                Function1 initializer = new ComposeLambda(18);
                factoryBuilder.addInitializer(Reflection.getOrCreateKotlinClass(AppViewModel.class), initializer);
                return factoryBuilder.build();
            case 9:
                return new KeyMaterialStore(0);
            case 10:
                LocalViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE;
                return null;
            case 11:
                // Reads the default held inside the CompositionLocal itself, giving the value the
                // local has when nothing provides it; kind 16 does the same for the ripple theme.
                ProvidableCompositionLocal indication = IndicationKt.getLocalIndication();
                return indication.getDefaultValueHolder$runtime().readValue(null);
            case 12:
                return new SelectionRegistrarImpl();
            case 13:
                // Starts at scroll position 0; kind 17 likewise starts at first visible item 0
                // with offset 0.
                return new ScrollState(0);
            case 14:
                return Unit.INSTANCE;
            case 15:
                return true;
            case 16:
                ProvidableCompositionLocal rippleTheme = RippleThemeKt.getLocalRippleTheme();
                return rippleTheme.getDefaultValueHolder$runtime().readValue(null);
            case 17:
                return new LazyListState(0, 0);
            case 18:
                // Library internals (runtime-saveable rememberSaveableStateHolder's new SaveableStateHolderImpl(map): a private
                // class Java cannot reach); nothing in the app builds this kind.
                throw new IllegalStateException("LocalDefaults kind 18");
            case 19:
                ProvidableCompositionLocal saveableStateRegistry = SaveableStateRegistryKt.getLocalSaveableStateRegistry();
                return null;
            case 20:
                ProvidableCompositionLocal inspectionTables = InspectionTablesKt.getLocalInspectionTables();
                return null;
            case 21:
                CompositionLocal errorContext = CompositionErrorContextKt.getLocalCompositionErrorContext();
                return null;
            case 22:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 23:
                // These checks mirror the argument checks of the library's buildSerialDescriptor.
                // The name is not blank and the kind is OBJECT, not CLASS, so neither throw fires
                // here.
                SerialKind kind = StructureKind.OBJECT.INSTANCE;
                SerialDescriptor[] typeArguments = new SerialDescriptor[0];
                if (StringsKt.isBlank("kotlin.Unit")) {
                    throw new IllegalArgumentException("Blank serial names are prohibited");
                }
                if (kind.equals(StructureKind.CLASS.INSTANCE)) {
                    throw new IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                }
                ClassSerialDescriptorBuilder builder = new ClassSerialDescriptorBuilder("kotlin.Unit");
                // No elements are added to the builder, so the element count passed is 0 and the
                // type-argument list is empty. The result is an object descriptor named
                // kotlin.Unit.
                return new SerialDescriptorImpl("kotlin.Unit", kind, builder.getElementNames$kotlinx_serialization_core().size(), ArraysKt.toList(typeArguments), builder);
            case 24:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 25:
                // Kinds 25 onward return the descriptors of the kotlinx.serialization JSON element
                // serializers instead of building new descriptors.
                return JsonPrimitiveSerializer.INSTANCE.getDescriptor();
            case 26:
                return JsonNullSerializer.INSTANCE.getDescriptor();
            case 27:
                // JsonLiteralSerializer is private: its descriptor is reached through JsonElementSerializer's
                // descriptor, whose element 2 ("JsonLiteral") delegates to it.
                return JsonElementSerializer.INSTANCE.getDescriptor().getElementDescriptor(2);
            case 28:
                return JsonObjectSerializer.INSTANCE.getDescriptor();
            default:
                return JsonArraySerializer.INSTANCE.getDescriptor();
        }
    }

    public LocalDefaults(int id, Object tag) {
        this.id = id;
    }
}
