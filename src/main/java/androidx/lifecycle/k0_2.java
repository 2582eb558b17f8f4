/*
 * Packs many unrelated zero-argument computations into one Function0. The constructor stores a
 * receiver in b and a case index in a; invoke switches on a, casts b to the type that case expects
 * and computes the result. Indexes 10 and 11 go to c, which builds content headers, and 12, 26 and
 * 27 go to a, which builds maps of cookies or annotation arguments. A receiver of the wrong type
 * for its index fails with a ClassCastException. Every throwable raised inside invoke, checked
 * ones included, passes out unchanged through sneakyThrow.
 */
package androidx.lifecycle;

import android.content.Context;
import android.content.res.Resources;

import com.afollestad.materialdialogs.internal.message.DialogContentLayout;

import java.lang.reflect.Field;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import annotations.AnnotationArgumentMapper;
import annotations.JavaAnnotationNames;
import annotations.RetentionAnnotationDescriptor;
import annotations.TargetAnnotationDescriptor;
import arguments.AnnotationArgument;
import arguments.ArrayArgument;
import arguments.EnumValueArgument;
import kotlin.Pair;
import kotlin.Unit;
import binaries.BinaryClass;
import binaries.DescriptorResolver;
import bindings.AppSettingsBinding;
import kotlin.collections.builders.ListBuilder;
import builtins.BuiltinNames;
import builtins.ModuleCapabilities;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import constants.ConstantValue;
import constants.EnumConstant;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.ArrayIteratorKt;
import descriptors.Retention;
import descriptors.TypeResolution;
import deserialization.DeserializedScope;
import engine.EncodedContent;
import engine.EncodedWriteContent;
import engine.HeaderFilters;
import http.CookieFilter;
import http.CookieMappers;
import http.CookieSupport;
import http.HeaderNames;
import http.Headers;
import http.HeadersBuilder;
import http.HeadersDefaults;
import http.HeadersFactory;
import impl.ScopeProvider;
import io.IoUtils;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import lists.ListUtil;
import models.Snapshot;
import modules.ModuleDescriptor;
import modules.ScopesHolder;
import names.ClassId;
import names.FqName;
import names.Name;
import androidx.navigation.NavController;
import packages.JavaPackageFragment;
import packages.JvmPackageScope;
import platform.BuiltInsSettings;
import platform.JvmBuiltIns;
import kotlin.properties.ObservableProperty;
import reflection.CallableImpl;
import reflection.Property0;
import reflection.Property0Getter;
import reflection.Property1;
import reflection.Property1Getter;
import reflection.Property2;
import reflection.Property2Getter;
import reflection.ReflectUtil;
import reflection.RegexFindLambda;
import reflection.TypeImpl;
import reflection.TypeParameterImpl;
import renderer.RendererImpl;
import renderer.RendererOptions;
import requests.ServerRequest;
import responses.ByteRange;
import responses.Response;
import scopes.MemberScope;
import sequences.GeneratorSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import server.RequestCookies;
import app.session.ServerState;
import settings.LevelSettings;
import settings.ReportLevel;
import state.StateSource;
import state.StateStore;
import storage.StoredItem;
import streams.RangeStream;
import streams.RangeTask;
import structure.ReflectArrayArgument;
import structure.ReflectEnumArgument;
import text.MatchStep;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import types.KotlinType;
import kotlin.reflect.KClass;
import util.TypeParameterUtils;
import values.NameHolder;
import values.NameList;
import widgets.PostTask;
import widgets.PostingView;
import wrappers.ResponseHolder;

public final class k0_2 extends Lambda implements Function0 {
   /**
    * Case index chosen by the creator and fixed for the life of the instance; it selects the
    * branch in invoke, a and c.
    */
   public final int a;
   /**
    * Receiver the selected case reads; its required type depends on a, for example
    * ViewModelStoreOwner for 0 or NavController for 1.
    */
   public final Object b;

   public k0_2(Object receiver, int index) {
      // Arity 0 matches Function0, since every case takes no arguments and reads only b.
      super(0);
      this.a = index;
      this.b = receiver;
   }

   /**
    * Returns cookies from a request for index 12, the retention annotation's value for 26, and the
    * target annotation's value for any other index; invoke reaches the default only with 27.
    * Nothing to report gives an empty map, never null.
    */
   public final Map a() {
      Map emptyMap = MapsKt.emptyMap();
      Map result = null;
      switch(this.a) {
         case 12: {
            // getAll returns null when the request has no Cookie header, and the method then
            // returns the empty map.
            List cookieHeaders = ((ServerRequest)((RequestCookies)this.b).request).getHeaders().getAll("Cookie");
            if (cookieHeaders != null) {
               // The header count only sets the initial capacity; the map grows as needed.
               HashMap cookies = new HashMap<>(cookieHeaders.size());
               for (String header : (List<String>)cookieHeaders) {
                  Regex headerPattern = CookieSupport.cookiePattern;
                  Intrinsics.checkNotNullParameter(header, "cookiesHeader");
                  Regex pattern = CookieSupport.cookiePattern;
                  pattern.getClass();
                  if (header.length() < 0) {
                     throw new IndexOutOfBoundsException("Start index out of bounds: 0, input length: "
                           + header.length());
                  }
                  RegexFindLambda firstMatch = new RegexFindLambda(pattern, header, 0);
                  MatchStep nextMatch = MatchStep.NEXT;
                  // Parses every cookie of the header into name/value pairs
                  Sequence pairs = SequencesKt.map(SequencesKt.filter(SequencesKt.map(new GeneratorSequence(firstMatch, nextMatch), CookieMappers.matchMapper), new CookieFilter(true)),
                        CookieMappers.pairMapper);
                  Map parsed = new LinkedHashMap<>();
                  for (Iterator iterator = pairs.iterator(); iterator.hasNext();) {
                     Object element = iterator.next();
                     Pair pair = (Pair)element;
                     // A name repeated within one header keeps its last value, because put
                     // overwrites.
                     parsed.put(pair.getFirst(), pair.getSecond());
                  }
                  int size = parsed.size();
                  // A single entry becomes a singleton map and no entries become the shared empty
                  // map; either way only the entries reach cookies.
                  if (size != 0) {
                     if (size == 1) {
                        parsed = MapsKt.toSingletonMap(parsed);
                     }
                  } else {
                     parsed = emptyMap;
                  }
                  // putAll lets a later Cookie header overwrite a name set by an earlier one.
                  cookies.putAll(parsed);
               }
               emptyMap = cookies;
            }

            return emptyMap;
         }
         case 26: {
            Map targets = AnnotationArgumentMapper.targets;
            AnnotationArgument argument = ((RetentionAnnotationDescriptor)this.b).argument;
            EnumValueArgument enumArgument;
            if (argument instanceof EnumValueArgument) {
               enumArgument = (EnumValueArgument)argument;
            } else {
               enumArgument = null;
            }

            Retention retention;
            EnumConstant retentionValue;
            // The enum argument's name is looked up in retentions. A name missing from that map,
            // or an argument that is not an enum value, yields no constant and so an empty map.
            if (enumArgument != null && (retention = (Retention)AnnotationArgumentMapper.retentions.get(Name.identifier(((ReflectEnumArgument)enumArgument).value.name()).asString())) != null) {
               // The constant names the built-in retention annotation class and the matched
               // Retention's own name, not the raw argument name.
               retentionValue = new EnumConstant(ClassId.topLevel(BuiltinNames.retentionAnnotation), Name.identifier(retention.name()));
            } else {
               retentionValue = null;
            }

            if (retentionValue != null) {
               Name valueName = JavaAnnotationNames.retentionValueName;
               result = MapsKt.mapOf(new Pair(valueName, retentionValue));
            }

            // The result holds at most one entry, keyed by retentionValueName.
            return result != null ? result : emptyMap;
         }
         default: {
            AnnotationArgument targetArgument = ((TargetAnnotationDescriptor)this.b).argument;
            ConstantValue targetValue;
            // An array argument passes all its elements, and a single enum value is wrapped in a
            // one-element list, so both forms go through mapTargetArguments.
            if (targetArgument instanceof ArrayArgument) {
               Map targets = AnnotationArgumentMapper.targets;
               targetValue = AnnotationArgumentMapper.mapTargetArguments(((ReflectArrayArgument)(ArrayArgument)targetArgument).getElements());
            } else if (targetArgument instanceof EnumValueArgument) {
               Map targets = AnnotationArgumentMapper.targets;
               targetValue = AnnotationArgumentMapper.mapTargetArguments(CollectionsKt.listOf(targetArgument));
            } else {
               // Any other argument kind gives no value and so an empty map.
               targetValue = null;
            }

            if (targetValue != null) {
               Name valueName = JavaAnnotationNames.targetValueName;
               result = MapsKt.mapOf(new Pair(valueName, targetValue));
            }

            return result != null ? result : emptyMap;
         }
      }
   }

   /**
    * Builds the headers of encoded content. Index 10 reads EncodedContent with the forContent
    * filter; any other index reads EncodedWriteContent with forWriteContent, and invoke reaches
    * that default only with 11.
    */
   public final Headers c() {
      switch(this.a) {
         case 10: {
            HeadersFactory factory = HeadersDefaults.factory;
            EncodedContent content = (EncodedContent)this.b;
            HeadersBuilder builder = new HeadersBuilder();
            // Copies the original content's headers that pass the filter, then appends
            // Content-Encoding with this content's encoding, so the result carries the new
            // encoding next to the kept headers.
            IoUtils.copyHeaders(builder, content.original.getHeaders(), HeaderFilters.forContent);
            String[] names = HeaderNames.all;
            builder.append("Content-Encoding", content.encoding);
            return builder.build();
         }
         default: {
            HeadersFactory factory = HeadersDefaults.factory;
            EncodedWriteContent content = (EncodedWriteContent)this.b;
            HeadersBuilder builder = new HeadersBuilder();
            IoUtils.copyHeaders(builder, content.original.getHeaders(), HeaderFilters.forWriteContent);
            String[] names = HeaderNames.all;
            builder.append("Content-Encoding", content.encoding);
            return builder.build();
         }
      }
   }

   @Override
   public final Object invoke() {
      // The catch covers every case, including the reflective field reads and writes in the
      // default branch.
      try {
         Unit unit = Unit.INSTANCE;
         // Shared loop counter for cases 4 and 20; it starts at 0 on each call.
         int counter = 0;
         switch(this.a) {
            case 0:
               // SavedStateHandlesProvider uses this index for its lazy view model.
               return SavedStateHandleSupport.getSavedStateHandlesVM((ViewModelStoreOwner)this.b);
            case 1: {
               NavController controller = (NavController)this.b;
               controller.getClass();
               // The inflater reads graphs with the controller's context and navigator provider.
               return controller.getNavInflater();
            }
            case 2: {
               DialogContentLayout layout = (DialogContentLayout)this.b;
               Resources resources = layout.getResources();
               // Returns one fixed dimension resource from the layout's resources, converted to
               // whole pixels.
               return resources.getDimensionPixelSize(2131166421);
            }
            case 3: {
               PostingView view = (PostingView)this.b;
               // Only queues a PostTask with code 3 on the view and returns Unit at once; the
               // task's work happens later, after post returns.
               view.post(new PostTask(view, 3));
               return unit;
            }
            case 4: {
               NameHolder holder = (NameHolder)this.b;
               int capacity = holder.names.size;
               // A LinkedHashSet keeps the list order and drops names whose strings repeat.
               AbstractCollection collection = new LinkedHashSet<>(capacity);
               NameList names = holder.names;
               int size = names.size;
               for (; counter < size; counter++) {
                  collection.add(names.get(counter).toString());
               }

               return collection;
            }
            case 5:
               return (Snapshot)this.b;
            case 6: {
               RangeStream stream = (RangeStream)this.b;
               ByteRange range = stream.range;
               long start = range.start;
               long end = range.end;
               // The stream state is reset before the task starts; runBlocking then blocks the
               // calling thread until RangeTask, given start, end and the stream, completes.
               stream.state.reset();
               BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new RangeTask(start, stream, end, null));
               return unit;
            }
            case 7: {
               Response response = (Response)this.b;
               Intrinsics.checkNotNullParameter(response, "response");
               ResponseHolder holder = new ResponseHolder();
               holder.response = response;
               // A new holder always starts as not consumed.
               holder.consumed = false;
               return holder;
            }
            case 8:
               return (StoredItem)this.b;
            case 9: {
               Object companion = StateStore.companion;
               ServerState serverState = (ServerState)this.b;
               StateSource source = new StateSource(serverState);
               // Each call wraps the server state in a new StateSource and builds a fresh
               // StateStore; nothing is cached.
               return new StateStore(source);
            }
            case 10:
            case 11:
               return this.c();
            case 12:
               return this.a();
            case 13:
               // The receiver must be an Object array; a primitive array fails the cast.
               return ArrayIteratorKt.iterator((Object[])this.b);
            case 14:
               return ((Iterable)this.b).iterator();
            case 15:
               return ReflectUtil.computeAnnotations(((CallableImpl)this.b).getDescriptor());
            case 16: {
               Property0 property = (Property0)this.b;
               // Each call builds a new getter around the property; cases 17 and 18 do the same
               // for Property1 and Property2.
               return new Property0Getter(property);
            }
            case 17: {
               Property1 property = (Property1)this.b;
               return new Property1Getter(property);
            }
            case 18: {
               Property2 property = (Property2)this.b;
               return new Property2Getter(property);
            }
            case 19: {
               List upperBounds = ((TypeParameterImpl)this.b).descriptor.getUpperBounds();
               Intrinsics.checkNotNullExpressionValue(upperBounds, "descriptor.upperBounds");
               Iterable bounds = (Iterable)upperBounds;
               // Uses the bounds' size when they form a collection and 10 otherwise, only as the
               // initial capacity.
               int capacity = CollectionsKt.collectionSizeOrDefault(bounds, 10);
               ArrayList types = new ArrayList<>(capacity);
               for (KotlinType type : (Iterable<KotlinType>)bounds) {
                  // Each KotlinType becomes a TypeImpl with a null second argument, in bound
                  // order.
                  types.add(new TypeImpl(type, null));
               }

               return types;
            }
            case 20:
               // Sums the hashes of all entries, hashing array values by content
               for (Map.Entry entry : (Set<Map.Entry>)((Map)this.b).entrySet()) {
                  String key = (String)entry.getKey();
                  Object value = entry.getValue();
                  // Each entry adds valueHash ^ (127 * keyHash), since * binds tighter than ^.
                  // Arrays hash by content, so equal arrays give equal sums. Example: key "a"
                  // (hash 97) with Integer 1 gives 97 * 127 = 12319, then 1 ^ 12319 = 12318. The
                  // sum ignores entry order, and int overflow wraps silently.
                  counter += (value instanceof boolean[] ? Arrays.hashCode((boolean[])value)
                        : value instanceof char[] ? Arrays.hashCode((char[])value)
                        : value instanceof byte[] ? Arrays.hashCode((byte[])value)
                        : value instanceof short[] ? Arrays.hashCode((short[])value)
                        : value instanceof int[] ? Arrays.hashCode((int[])value)
                        : value instanceof float[] ? Arrays.hashCode((float[])value)
                        : value instanceof long[] ? Arrays.hashCode((long[])value)
                        : value instanceof double[] ? Arrays.hashCode((double[])value)
                        : value instanceof Object[] ? Arrays.hashCode((Object[])value) : value.hashCode())
                        ^ key.hashCode() * 127;
               }

               return counter;
            case 21: {
               ModuleDescriptor module = (ModuleDescriptor)this.b;
               ScopeProvider provider = (ScopeProvider)module.getCapability(ModuleCapabilities.SCOPE_PROVIDER);
               // Returns the member scope held by the module's scope-provider capability.
               return provider.memberScope;
            }
            case 22: {
               JvmBuiltIns builtIns = (JvmBuiltIns)this.b;
               Function0 computation = builtIns.settingsComputation;
               // The computation runs at most once: it is cleared after it succeeds, so a later
               // call throws the AssertionError, as does a call on an instance whose computation
               // was never set. If the computation throws, the field stays set.
               if (computation != null) {
                  BuiltInsSettings settings = (BuiltInsSettings)computation.invoke();
                  builtIns.settingsComputation = null;
                  return settings;
               }

               throw new AssertionError("JvmBuiltins instance has not been initialized properly");
            }
            case 23: {
               ScopesHolder holder = (ScopesHolder)this.b;
               // Applies the holder's factory to its stored input on every call; no result is
               // cached here.
               return (MemberScope)holder.factory.invoke(holder.input);
            }
            case 24: {
               TypeResolution resolution = (TypeResolution)this.b;
               // Resolves the stored reference with the stored resolver and converts the result to
               // a type on each call.
               return resolution.resolver.resolve(resolution.reference).toType();
            }
            case 25: {
               LevelSettings settings = (LevelSettings)this.b;
               ListBuilder builder = new ListBuilder(10);
               // Output order is the global level, then the optional under-migration entry, then
               // one "@name:level" per user level in map order. Example: global "warn", migration
               // "ignore" and user entry a.b with "strict" give ["warn", "under-migration:ignore",
               // "@a.b:strict"].
               builder.add(settings.globalLevel.description);
               ReportLevel migrationLevel = settings.migrationLevel;
               if (migrationLevel != null) {
                  builder.add("under-migration:" + migrationLevel.description);
               }

               for (Map.Entry entry : (Set<Map.Entry>)settings.userLevels.entrySet()) {
                  builder.add("@" + entry.getKey() + ":" + ((ReportLevel)entry.getValue()).description);
               }

               return (String[])builder.build().toArray(new String[0]);
            }
            case 26:
               return this.a();
            case 27:
               return this.a();
            case 28: {
               JvmPackageScope scope = (JvmPackageScope)this.b;
               // binaryClasses is a delegated property read through its property descriptor; its
               // values are the package's binary classes.
               Iterable binaryClasses = (Iterable)((Map)TypeParameterUtils.getValue(scope.packageFragment.binaryClasses, JavaPackageFragment.delegatedProperties[0])).values();
               ArrayList scopes = new ArrayList<>();
               for (BinaryClass binaryClass : (Iterable<BinaryClass>)binaryClasses) {
                  DeserializedScope partScope = ((DescriptorResolver)((AppSettingsBinding)scope.context.components).resolver).createPackagePartScope(scope.packageFragment, binaryClass);
                  // Classes for which no package-part scope is created are skipped, so the array
                  // can be shorter than the class count.
                  if (partScope != null) {
                     scopes.add(partScope);
                  }
               }

               // The read-only list is turned into a MemberScope array in the order the classes
               // were visited.
               return (MemberScope[])ListUtil.toReadOnlyList(scopes).toArray(new MemberScope[0]);
            }
            default: {
               // Copies every delegated option into fresh options, then locks them
               RendererImpl renderer = (RendererImpl)this.b;
               renderer.getClass();
               RendererOptions options = renderer.options;
               options.getClass();
               RendererOptions copy = new RendererOptions();
               Field[] declaredFields = RendererOptions.class.getDeclaredFields();
               Intrinsics.checkNotNullExpressionValue(declaredFields, "this::class.java.declaredFields");

               for (Field field : declaredFields) {
                  // Modifier bit 8 is static, so only instance fields are copied.
                  if ((field.getModifiers() & 8) == 0) {
                     // setAccessible lets private option fields be read and written; a reflective
                     // failure escapes through sneakyThrow.
                     field.setAccessible(true);
                     Object fieldValue = field.get(options);
                     ObservableProperty property;
                     // Fields that are not ObservableProperty delegates keep whatever the new
                     // RendererOptions constructor gave them.
                     if (fieldValue instanceof ObservableProperty) {
                        property = (ObservableProperty)fieldValue;
                     } else {
                        property = null;
                     }

                     if (property != null) {
                        String name = field.getName();
                        Intrinsics.checkNotNullExpressionValue(name, "field.name");
                        StringsKt.startsWith(name, "is", false);
                        KClass kotlinClass = Reflection.getOrCreateKotlinClass(RendererOptions.class);
                        field.getName();
                        StringBuilder getterName = new StringBuilder("get");
                        String fieldName = field.getName();
                        Intrinsics.checkNotNullExpressionValue(fieldName, "field.name");
                        if (fieldName.length() > 0) {
                           char firstLetter = Character.toUpperCase(fieldName.charAt(0));
                           String rest = fieldName.substring(1);
                           Intrinsics.checkNotNullExpressionValue(rest, "this as java.lang.String).substring(startIndex)");
                           fieldName = firstLetter + rest;
                        }

                        getterName.append(fieldName);
                        ((ClassReference)kotlinClass).getJClass();
                        // copy.property builds a delegate for the copy from the original's current
                        // value, so the copy's field gets its own delegate rather than the
                        // original's.
                        field.set(copy, copy.property(property.getValue(null, null)));
                     }
                  }
               }

               // Adds the two built-in excluded annotation names to the copied set; a set union
               // leaves it unchanged if they are already there.
               copy.setExcludedAnnotations(SetsKt.plus(copy.getExcludedAnnotations(), (Iterable)CollectionsKt.listOf(new FqName[]{BuiltinNames.firstExcludedAnnotation, BuiltinNames.secondExcludedAnnotation})));
               // Locked only after all fields and excluded annotations are written, since the copy
               // is filled first.
               copy.locked = true;
               // The new renderer gets the locked copy, and the original renderer's options are
               // left as they were.
               return new RendererImpl(copy);
            }
         }
      } catch (Throwable thrown) {
         // The throwable leaves with its original type and stack trace, not wrapped.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions unchanged without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // At the call T is inferred as RuntimeException and the erased cast does nothing at run
      // time, so the throwable itself is thrown and the method never returns.
      throw (T) thrown;
   }
}
