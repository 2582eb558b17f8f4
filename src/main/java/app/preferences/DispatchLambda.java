/*
 * Packs many unrelated zero-argument callbacks into one Function0 class. Each instance carries an
 * integer tag and two captured objects, and invoke switches on the tag, casting first and second
 * to whatever that branch expects. Tags 22 and 23 go through buildDescriptor, 9 and 12 through
 * getBuiltInType, and 5, 17, 18, 19 and 21 through mapTypeArguments. Tags 1 and 25, and every tag
 * with no case of its own such as 11, go through invokeAction, after which invoke returns
 * UnitResult.instance. The creator must pair each tag with objects of the matching types, or a
 * cast fails only when the callback runs.
 */
package app.preferences;

import app.device.Logger2;

import descriptors.DescriptorElement;
import serialdesc.DescriptorPool;

import enums.EnumDescriptorBuilder;
import enums.SessionElement;

import mapping.TypeMapper;

import protometa.FqNameKey;
import protometa.ProtoElement;

import collections.CollectionUtils2;
import collect.EmptyCharTable;
import collect.EmptyListHolder;
import collect.ListUtils;

import app.discovery.DeepLinkBuilder;

import data.RuntimeChecks;

import headers.NamedValues;
import headers.ValueAppender;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.p_2;
import androidx.fragment.app.y0_2;
import androidx.lifecycle.k0_2;

import functions.AbstractFunctionBase;
import functions.ClosedFlag;

import resolution.AnnotationLoader;
import resolution.ClassResolver;
import resolution.ResolverComponents;
import resolution.TypeResolver;

import app.locking.ComponentSettings;

import model.CapturedTypeProjection;
import types.CheckerContext;
import app.typesys.FrameState;
import types.LazyType;
import types.TypeList;
import types.TypeRef;
import model.ViewState;

import typing.ClassReference;
import reflectapi.PropertyRef;
import reflectapi.TypeProjectionBase;
import reflectapi.VarianceKind;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.NoWhenBranchMatchedException;

import reflectimpl.LazyTypeArgs;
import reflectimpl.MemberKey;
import reflectimpl.MemberRenderers;
import reflectimpl.MemberScopeHolder;
import reflectimpl.SignatureMapper;
import reflectimpl.TypeArgumentWrapper;
import reflectimpl.TypeParameterLookup;

import builtins.BuiltInsContext;
import builtins.BuiltInsLoader;
import builtins.BuiltInsPackage;
import builtins.ClassFactory;

import builtinsbase.BuiltInsLoaderBase;
import builtinsbase.ReflectTypes;

import impl.DeserializedClass;
import impl.DeserializedModule;

import builders.LoggingKt;

import http.HeaderValues;
import http.StringValuesEntry;
import http.ValuesBuilder;

import utilities.IoUtils;

import typeattrs.ClassesTracker;
import jvmqualifiers.EnhancementState;
import typeattrs.QualifierResolver;
import qualifiers.TypeQualifiers;

import annotations.AnnotationsSet;
import approx.TypeApproximator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import channelstate.ChannelState;
import checker.Approximations;
import checker.SupertypeHolder;
import checker.TypeChecker;
import checker.TypeRefiner;
import classes.ToolbarBinding;
import classfinder.ClassFinder;
import core.LazyMode;
import core.LazyValue;
import core.UnitResult;
import decl.ClassDeclaration;
import decl.DeclarationDescriptorHolder;
import decl.DeclarationOwner;
import decl.FunctionRef;
import decl.LoopChecker;
import decl.ModalityKind;
import decl.ModuleRef;
import definitions.DefinitionEntry;
import enhancement.SignatureEnhancer;
import errors.ResolutionException;
import format.MapEntryFormatter;
import injection.ModuleSupport;
import instances.CacheHolder;
import instances.LazyHolder;
import javacomponents.ContextBundle;
import javacomponents.JavaTypeResolver;
import javacomponents.LazyContext;
import javacomponents.ModuleClassResolver;
import javacomponents.ResolverSettings;
import javaloading.DescriptorLoader;
import javaloading.JavaModuleResolver;
import javaloading.KotlinClassLocator;
import javaloading.PartProvider;
import javamodel.FqNameWrapper;
import javamodel.InitializerEvaluator;
import javamodel.SignaturePropagator;
import javastructure.JavaClassModel;
import javatree.ReceiverBundle;
import lazyclasses.ProtoClassDescriptor;
import lazyjava.LazyClassResolver;
import lazyjava.LazyPackage;
import lazyjava.PackageHolder;
import lazyutil.LazyFactory;
import metadata.NameTable;
import app.names.QualifiedName;
import naming.SimpleName;
import pools.BufferPool;
import pools.BufferPools;
import projections.ProjectionFactory;
import requests.ValuesSource;
import resolvectx.ResolutionContext;
import samresolve.SamResolver;
import scopes.ClassMapper;
import sources.SourceFactory;
import app.io.InputStreamChannel;
import text.Texts;
import tracking.LookupTracker;
import markers.TypeMarker;

public final class DispatchLambda extends AbstractFunctionBase implements Function0 {
   /**
    * Selects the branch; the meaning of first and second depends on it, e.g. tag 0 expects a
    * Context and the DataStoreDelegate that created it.
    */
   public final int tag;
   public final Object first, second;

   public DispatchLambda(int tag, Object first, Object second) {
      super(0);
      this.tag = tag;
      this.first = first;
      this.second = second;
   }

   // ── helper functions ───────────────────────────────────────────────

   public final DescriptorElement buildDescriptor() {
      // Tag 22 reuses the session's cached descriptor when present; tag 23 reaches the default
      // branch.
      switch (this.tag) {
         case 22: {
            SessionElement session = (SessionElement) this.first;
            DescriptorElement cached = (DescriptorElement) session.cachedDescriptor;

            if (cached == null) {
               String serialName = (String) this.second;
               Enum[] constants = (Enum[]) session.constants;
               // The builder is sized to the constant count; an enum with three constants gets
               // capacity 3 and three addValue calls, in declaration order, each with the
               // constant's name and false.
               EnumDescriptorBuilder builder = new EnumDescriptorBuilder(serialName, constants.length);

               for (Enum e : constants) {
                  builder.addValue(e.name(), false);
               }
               cached = builder;
            }
            return cached;
         }
         default: {
            // Here first is the serial name, and second, a SessionElement, is wrapped in a
            // TypeMapper with 19; the descriptor is built with the enum kind and no child
            // descriptors.
            return LoggingKt.describe((String) this.first, DescriptorPool.enumKind,
                  new DescriptorElement[0], new TypeMapper((SessionElement) this.second, 19));
         }
      }
   }

   public final FrameState getBuiltInType() {
      switch (this.tag) {
         case 9: {
            BuiltInsPackage pkg = (BuiltInsPackage) this.first;
            ModuleRef module = pkg.getSettings().module;
            BuiltInsContext.companion.getClass();
            final PropertyRef[] properties = BuiltInsPackage.delegatedProperties;
            // Tag 9 looks up BuiltInsContext.classId in the package's module, passing a
            // ToolbarBinding over second and the same module to findClassOrNotFound.
            return RuntimeChecks.findClassOrNotFound(module,
                  BuiltInsContext.classId, new ToolbarBinding((ComponentSettings) this.second, pkg.getSettings().module))
                  .resolve();
         }
         default: {
            DeepLinkBuilder c = (DeepLinkBuilder) this.first;
            // Tag 12 reads the fqName from second and resolves it through the module descriptor's
            // explorers; the null check's message names the expression it guards.
            FrameState state = c.getModuleDescriptor().getExplorers()
                  .findDestination(((FqNameWrapper) this.second).fqName).resolve();
            RuntimeChecks.checkNotNullNamed(state, "c.module.builtIns.getBui\u2026qName(fqName).defaultType");
            return state;
         }
      }
   }

   public final List mapTypeArguments() {
      // Shared result for tag 5 with no arguments and for a null supertype list in the default
      // branch.
      List emptyList = EmptyCharTable.emptyList;

      switch (this.tag) {
         // Tag 5 turns each captured projection of wrapper.type into a TypeProjectionBase, keeping
         // argument order.
         case 5: {
            TypeArgumentWrapper wrapper = (TypeArgumentWrapper) this.first;
            List argumentList = wrapper.type.getArguments();

            if (!argumentList.isEmpty()) {
               LazyMode lazyType = LazyMode.PUBLICATION;
               // One lazy value, created before the loop, is shared by every argument's
               // TypeParameterLookup rather than built per argument.
               LazyValue lookup = LazyFactory.create(lazyType, new LazyTypeArgs(wrapper, 0));
               int index = 0;
               Function0 transformed = (Function0) this.second;
               Collection list = new ArrayList(ListUtils.collectionSize((Iterable) argumentList, 10));

               for (Object element : (Iterable) argumentList) {
                  // index is an int bumped once per element, so it turns negative only after
                  // wrapping past Integer.MAX_VALUE elements; throwIndexOverflow is called then.
                  if (index < 0) {
                     IoUtils.throwIndexOverflow();
                     throw null;
                  }

                  CapturedTypeProjection projection = (CapturedTypeProjection) element;
                  TypeProjectionBase transformedProjection;
                  // Star projections map to the shared star constant and get no wrapper.
                  if (projection.isStar()) {
                     transformedProjection = TypeProjectionBase.star;
                  } else {
                     Object properties = TypeArgumentWrapper.delegatedProperties;
                     TypeRef type = projection.getType();
                     RuntimeChecks.checkNotNullNamed(type, "typeProjection.type");
                     // A lookup is attached only when second is non-null; it records this
                     // argument's position, so the third argument carries index 2.
                     TypeParameterLookup typeContext1 = transformed == null ? null
                           : new TypeParameterLookup(wrapper, index, lookup);
                     TypeArgumentWrapper wrapper2 = new TypeArgumentWrapper(type, typeContext1);
                     // Ordinal 0 gives an invariant projection, 1 gives IN and 2 gives OUT; e.g.
                     // an argument with ordinal 2 becomes TypeProjectionBase(OUT, wrapper2). Any
                     // other ordinal throws NoWhenBranchMatchedException.
                     switch (projection.getProjectionKind().ordinal()) {
                        case 0:
                           TypeProjectionBase base = TypeProjectionBase.star;
                           transformedProjection = ProjectionFactory.invariant(wrapper2);
                           break;
                        case 1: {
                           Object inBase = TypeProjectionBase.star;
                           VarianceKind inVariance = VarianceKind.IN;
                           transformedProjection = new TypeProjectionBase(inVariance, wrapper2);
                           break;
                        }
                        case 2: {
                           Object outBase = TypeProjectionBase.star;
                           VarianceKind outVariance = VarianceKind.OUT;
                           transformedProjection = new TypeProjectionBase(outVariance, wrapper2);
                           break;
                        }
                        default:
                           throw new NoWhenBranchMatchedException();
                     }
                  }

                  list.add(transformedProjection);
                  // Incremented after the add, so index always equals the position of the element
                  // just handled.
                  ++index;
               }

               return (List) list;
            }

            return emptyList;
         }
         case 17: {
            // Tag 17 loads annotations for the FqNameKey in second, using the loader and name
            // resolver from the resolver's context.
            TypeResolver resolver = (TypeResolver) this.first;
            final ResolutionContext holder = resolver.context;
            return ((ResolverComponents) holder.components).annotationLoader.load((FqNameKey) this.second,
                  (NameTable) holder.nameResolver);
         }
         case 18: {
            // Tag 18 loads every annotation for the class proto and the element in second, then
            // copies the result into a list.
            ProtoClassDescriptor symbol = (ProtoClassDescriptor) this.first;
            AnnotationLoader entries = ((ResolverComponents) symbol.context.components).annotationLoader;
            ProtoElement typeParametersName = (ProtoElement) this.second;
            return CollectionUtils2.toList((Iterable) entries.loadAll(symbol.classProto, typeParametersName));
         }
         case 19: {
            // Tag 19: getClass fails fast on a null context; with no items the result is a new
            // empty list.
            CheckerContext context = (CheckerContext) this.first;
            context.getClass();
            Iterable types = (Iterable) ((TypeList) this.second).getItems();
            final TypeApproximator typeApproximationTo = Approximations.approximator;
            RuntimeChecks.checkParameterNotNull(null, "<this>");
            RuntimeChecks.checkParameterNotNull(types, "types");
            Collection list = new ArrayList(ListUtils.collectionSize(types, 10));
            Iterator iterator = types.iterator();
            if (iterator.hasNext()) {
               TypeRef kotlinType = (TypeRef) iterator.next();
               throw null;
            } else {
               return (List) list;
            }
         }
         default: {
            // Tag 21 forces the supertypes lazy value and treats null as empty; each supertype is
            // refined with second, so two supertypes give a list of two refined values in the same
            // order.
            SupertypeHolder annotation = (SupertypeHolder) this.first;
            List argumentList = (List) annotation.supertypes.getValue();
            if (argumentList == null) {
               argumentList = emptyList;
            }

            TypeRefiner symbol = (TypeRefiner) this.second;
            Collection list = new ArrayList(ListUtils.collectionSize((Iterable) argumentList, 10));
            Iterator iterator = ((Iterable) argumentList).iterator();
            while (iterator.hasNext()) {
               ViewState largument = (ViewState) iterator.next();
               list.add(largument.refineWith(symbol));
            }
            return (List) list;
         }
      }
   }

   // ── invoke() ───────────────────────────────────────────────────────

   @Override
   public final Object invoke() {
      // Every branch runs inside this try, so whatever it throws reaches the caller as the same
      // object.
      try {
         switch (this.tag) {
            case 0: {
               // Tag 0 is the produceFile callback DataStoreDelegate builds; the file name comes
               // from that delegate's name field at call time.
               Context context = (Context) this.first;
               RuntimeChecks.checkNotNullNamed(context, "applicationContext");
               return Logger2.getDataStoreFile(context, ((DataStoreDelegate) this.second).name);
            }
            case 1: {
               this.invokeAction();
               return UnitResult.instance;
            }
            case 2: {
               // Tag 2 refuses to open once the flag is disposed; otherwise it opens the file
               // immediately, so a missing file fails here, and wraps the stream with the default
               // buffer pool.
               ClosedFlag closedFlag = (ClosedFlag) this.first;
               if (closedFlag.disposed) {
                  throw new IllegalStateException("Already disposed");
               }
               File file = (File) this.second;
               FileInputStream input = new FileInputStream(file);
               AtomicReferenceFieldUpdater updater = ChannelState.stateUpdater;
               BufferPool bufferPool = BufferPools.defaultPool;
               RuntimeChecks.checkParameterNotNull(bufferPool, "pool");
               return new InputStreamChannel(input, bufferPool);
            }
            case 3: {
               StringValuesEntry valuesEntry = HeaderValues.companion;
               // Tag 3 merges two header sets into one fresh builder: first the source builder's
               // current headers with appender mode 0, then other with mode 1, and builds the
               // result.
               ValuesSource builder = (ValuesSource) this.first;
               NamedValues other = (HeaderValues) this.second;
               ValuesBuilder stringValuesBuilder = UuidSource.newBuilder();
               NamedValues stringValues = builder.headers.getValues();
               RuntimeChecks.checkParameterNotNull(stringValues, "stringValues");
               stringValues.forEach(new ValueAppender(stringValuesBuilder, 0));
               RuntimeChecks.checkParameterNotNull(other, "stringValues");
               other.forEach(new ValueAppender(stringValuesBuilder, 1));
               return stringValuesBuilder.build();
            }
            case 4: {
               // Tag 4 resolves a member by name and JVM signature, with the name taken from
               // second.
               MemberKey jvmKey = (MemberKey) this.first;
               MemberScopeHolder kClassImpl = jvmKey.container;
               String tag = (String) this.second;
               kClassImpl.getClass();
               RuntimeChecks.checkParameterNotNull(tag, "name");
               String jvmSignature = jvmKey.signature;
               RuntimeChecks.checkParameterNotNull(jvmSignature, "signature");
               Collection candidates;
               // The name "<init>" selects constructors; any other name selects functions with
               // that simple name.
               if (RuntimeChecks.areEqual(tag, "<init>")) {
                  candidates = (Collection) CollectionUtils2.toList((Iterable) kClassImpl.getConstructors());
               } else {
                  candidates = kClassImpl.getFunctions(SimpleName.of(tag));
               }

               Iterable iterable = candidates;
               Collection matching = new ArrayList();
               Iterator iterator = iterable.iterator();

               while (iterator.hasNext()) {
                  Object element = iterator.next();
                  // A candidate matches only when its mapped signature string equals the requested
                  // one exactly.
                  if (RuntimeChecks.areEqual(SignatureMapper.mapSignature((FunctionRef) element).asString(), jvmSignature)) {
                     matching.add(element);
                  }
               }

               List matchingList = (List) matching;
               // Exactly one match is required; zero or, for example, two matching overloads both
               // raise ResolutionException. Its message lists every candidate, one per line, or
               // says no members were found when there were none.
               if (matchingList.size() != 1) {
                  String rendered = CollectionUtils2.joinToString(iterable, "\n", null, null, MemberRenderers.render, 30);
                  String signature = Texts.builder("Function '", tag, "' (JVM signature: ", jvmSignature,
                        ") not resolved in ").append(kClassImpl).append(':')
                        .append(rendered.length() == 0 ? " no members found" : "\n" + rendered).toString();
                  throw new ResolutionException(signature);
               }

               return (FunctionRef) CollectionUtils2.single(matchingList);
            }
            case 5: {
               return this.mapTypeArguments();
            }
            case 6: {
               // Tag 6 renders '@', the class's canonical name, then the map entries joined by ",
               // " inside parentheses, each formatted by MapEntryFormatter.
               Class c = (Class) this.first;
               Map map = (Map) this.second;
               StringBuilder builder = new StringBuilder();
               builder.append('@');
               builder.append(c.getCanonicalName());
               CollectionUtils2.joinTo((Iterable) map.entrySet(), builder,
                     ", ", "(", ")", MapEntryFormatter.instance, 48);
               String string = builder.toString();
               RuntimeChecks.checkNotNullNamed(string, "StringBuilder().apply(builderAction).toString()");
               return string;
            }
            case 7: {
               // Tag 7 builds an abstract class named BuiltInsContext.className inside the owner
               // that factory produces for the module, with the module's Any type as its only
               // supertype, and initializes it with a ClassFactory and empty annotations.
               BuiltInsContext builtInsContext = (BuiltInsContext) this.first;
               Function1 factory = builtInsContext.factory;
               ModuleRef module = builtInsContext.module;
               DeclarationOwner result = (DeclarationOwner) factory.invoke(module);
               SimpleName name = BuiltInsContext.className;
               ModalityKind modality = ModalityKind.ABSTRACT;
               Collection supertypes = (Collection) IoUtils.listOf(module.getExplorers().getAnyType());
               ComponentSettings settings = (ComponentSettings) this.second;
               DeserializedClass deserializedClass = new DeserializedClass(result, name, modality, 2, supertypes,
                     settings);
               EmptyListHolder annotations = EmptyListHolder.empty;
               deserializedClass.initialize(new ClassFactory(settings, deserializedClass), annotations, null);
               return deserializedClass;
            }
            case 8: {
               Object properties = BuiltInsPackage.delegatedProperties;
               // Tag 8 wraps the loader's built-ins module, which must be non-null, in a new
               // BuiltInsPackage with second as its settings.
               BuiltInsLoaderBase builtInsLoaderBase = (BuiltInsLoader) this.first;
               DeserializedModule builtInsModule = builtInsLoaderBase.getBuiltInsModule();
               RuntimeChecks.checkNotNullNamed(builtInsModule, "builtInsModule");
               k0_2 dispatchFunction = new k0_2(builtInsLoaderBase, 22);
               return new BuiltInsPackage(builtInsModule, (ComponentSettings) this.second, dispatchFunction);
            }
            case 9: {
               return this.getBuiltInType();
            }
            case 10: {
               // Tag 10 builds a new LazyClassResolver with the same owner and Java class but
               // second as its declarations table, under a new context.
               LazyClassResolver lazyResolver = (LazyClassResolver) this.first;
               final ClassDeclaration declarationsTable = (ClassDeclaration) this.second;
               lazyResolver.getClass();
               DeepLinkBuilder context = lazyResolver.context;
               ContextBundle components = (ContextBundle) context.components;
               components.getClass();
               ComponentSettings settings = (ComponentSettings) components.settings;
               ClassFinder finder = (ClassFinder) components.finder;
               KotlinClassLocator classLocator = (KotlinClassLocator) components.classLocator;
               DescriptorLoader descriptorLoader = (DescriptorLoader) components.descriptorLoader;
               SignaturePropagator propagator = (SignaturePropagator) components.propagator;
               ClassResolver classResolver = (ClassResolver) components.classResolver;
               InitializerEvaluator evaluator = (InitializerEvaluator) components.evaluator;
               SamResolver samResolver = (SamResolver) components.samResolver;
               SourceFactory sourceFactory = (SourceFactory) components.sourceFactory;
               ModuleClassResolver moduleResolver = (ModuleClassResolver) components.moduleResolver;
               PartProvider partProvider = (PartProvider) components.partProvider;
               LoopChecker loopChecker = (LoopChecker) components.loopChecker;
               LookupTracker lookupTracker = (LookupTracker) components.lookupTracker;
               ModuleRef module = (ModuleRef) components.module;
               ReflectTypes reflectTypes = (ReflectTypes) components.reflectTypes;
               QualifierResolver qualifierResolver = (QualifierResolver) components.qualifierResolver;
               SignatureEnhancer enhancer = (SignatureEnhancer) components.enhancer;
               ClassesTracker classesTracker = (ClassesTracker) components.classesTracker;
               ResolverSettings resolverSettings = (ResolverSettings) components.resolverSettings;
               TypeChecker typeChecker = (TypeChecker) components.typeChecker;
               EnhancementState enhancementState = (EnhancementState) components.enhancementState;
               JavaModuleResolver javaModuleResolver = (JavaModuleResolver) components.javaModuleResolver;
               // Copy of the components; the one component not passed here is left to the constructor.
               ContextBundle copy = new ContextBundle(settings, finder, classLocator, descriptorLoader, propagator,
                     classResolver, evaluator, samResolver, sourceFactory, moduleResolver, partProvider, loopChecker,
                     lookupTracker, module, reflectTypes, qualifierResolver, enhancer, classesTracker,
                     resolverSettings, typeChecker, enhancementState, javaModuleResolver);
               // The resolver and lazy defaults are shared with the old context, not copied.
               JavaTypeResolver resolver = (JavaTypeResolver) context.resolver;
               LazyValue lazyDefaults = (LazyValue) context.lazyDefaults;
               DeepLinkBuilder c = new DeepLinkBuilder(copy, resolver, lazyDefaults);
               DeclarationOwner owner = lazyResolver.getContainingDeclaration();
               RuntimeChecks.checkNotNullNamed(owner, "containingDeclaration");
               JavaClassModel javaClass = lazyResolver.javaClass;
               return new LazyClassResolver(c, owner, javaClass, declarationsTable);
            }
            case 12: {
               return this.getBuiltInType();
            }
            case 13: {
               // Tag 13 takes the extra annotations from a descriptor holder, while tag 14
               // receives them directly; both force the bundle's lazy qualifiers and combine them
               // with those annotations.
               DeepLinkBuilder bundle = (DeepLinkBuilder) this.first;
               AnnotationsSet additionalAnnotations = ((DeclarationDescriptorHolder) this.second).getAnnotations();
               RuntimeChecks.checkParameterNotNull(bundle, "<this>");
               RuntimeChecks.checkParameterNotNull(additionalAnnotations, "additionalAnnotations");
               TypeQualifiers qualifiers = ((QualifierResolver) ((ContextBundle) bundle.components).qualifierResolver)
                     .withAnnotations((TypeQualifiers) ((LazyValue) bundle.lazyQualifiers).getValue(),
                           additionalAnnotations);
               return qualifiers;
            }
            case 14: {
               DeepLinkBuilder bundle = (DeepLinkBuilder) this.first;
               AnnotationsSet additionalAnnotations = (AnnotationsSet) this.second;
               RuntimeChecks.checkParameterNotNull(bundle, "<this>");
               RuntimeChecks.checkParameterNotNull(additionalAnnotations, "additionalAnnotations");
               TypeQualifiers qualifiers = ((QualifierResolver) ((ContextBundle) bundle.components).qualifierResolver)
                     .withAnnotations((TypeQualifiers) ((LazyValue) bundle.lazyQualifiers).getValue(),
                           additionalAnnotations);
               return qualifiers;
            }
            case 15: {
               Object properties = LazyPackage.delegatedProperties;
               // Tag 15 builds a LazyPackage from the LazyContext's own context and the receiver
               // bundle.
               DeepLinkBuilder context = ((LazyContext) this.first).context;
               ReceiverBundle receiverBundle = (ReceiverBundle) this.second;
               return new LazyPackage(context, receiverBundle);
            }
            case 16: {
               ClassFinder finder = (ClassFinder) ((ContextBundle) ((DeepLinkBuilder) this.first).components).finder;
               QualifiedName packageFqName = ((PackageHolder) this.second).javaPackage.fqName;
               finder.getClass();
               RuntimeChecks.checkParameterNotNull(packageFqName, "packageFqName");
               return null;
            }
            case 17: {
               return this.mapTypeArguments();
            }
            case 18: {
               return this.mapTypeArguments();
            }
            case 19: {
               return this.mapTypeArguments();
            }
            case 20: {
               // Tag 20 runs the lazy type's computation and hands its result to the refiner in
               // first.
               return ((TypeRefiner) this.first).refine((TypeMarker) ((LazyType) this.second).computation
                     .invoke());
            }
            case 21: {
               return this.mapTypeArguments();
            }
            case 22: {
               return this.buildDescriptor();
            }
            case 23: {
               return this.buildDescriptor();
            }
            case 24: {
               // Tag 24 passes both captured objects straight to ClassMapper.resolve.
               return ClassMapper.resolve((ClassMapper) this.first,
                     (ClassReference) this.second);
            }
            case 25: {
               this.invokeAction();
               return UnitResult.instance;
            }
            default: {
               // Also reached by tag 11 and any tag above 25, which all land in invokeAction's
               // LazyHolder branch.
               this.invokeAction();
               return UnitResult.instance;
            }
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // ── void action ────────────────────────────────────────────────────

   public final void invokeAction() {
      // Side-effect-only work for tags 1, 25 and the fallback; nothing is returned.
      switch (this.tag) {
         case 1: {
            // Tag 1 logs only when FragmentManager is loggable at level 2, Android's verbose
            // level, then checks transition.q and the manager for null.
            if (Log.isLoggable("FragmentManager", 2)) {
               Log.v("FragmentManager", "Animating to start");
            }

            p_2 transition = (p_2) this.first;
            y0_2 manager = transition.f;
            RuntimeChecks.checkNotNull(transition.q);
            manager.getClass();
            return;
         }
         case 25: {
            CacheHolder cache = (CacheHolder) this.first;
            ModuleSupport moduleSupport = (ModuleSupport) this.second;
            DefinitionEntry merged;
            String key;
            // The key is null when either the module support or its definition is missing.
            if (moduleSupport == null || (merged = (DefinitionEntry) moduleSupport.definition) == null) {
               merged = null;
            }

            if (merged != null) {
               key = merged.key;
            } else {
               key = null;
            }

            // Tag 25 calls create only on a cache miss; a second call for the same key finds the
            // entry and does nothing.
            if (cache.instances.get(key) == null) {
               cache.instances.put(((DefinitionEntry) moduleSupport.definition).key, cache.create(moduleSupport));
            }
            return;
         }
         default: {
            LazyHolder holder = (LazyHolder) this.first;
            // Fallback: create runs only while value is still null, so later calls keep the first
            // value.
            if (holder.value == null) {
               holder.value = holder.create((ModuleSupport) this.second);
            }
         }
      }
   }

   // Rethrows checked exceptions (such as from FileInputStream) without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // T is erased, so the cast is unchecked and the original throwable is thrown as is; the
      // RuntimeException return type lets callers write throw rethrow(...) to end a branch.
      throw (T) thrown;
   }
}
