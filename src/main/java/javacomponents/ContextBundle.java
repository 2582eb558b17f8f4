/*
 * Bundles the parts of a Java resolver in one immutable object. The constructor takes each part
 * with its own type and stores it unchanged in a field of the same name. The fields are typed
 * Object, so a reader must cast each field back to the type of the matching parameter. Nothing is
 * checked, and null arguments are stored as null.
 */
package javacomponents;

/**
 * The components of the Java resolver (kotlin-reflect's JavaResolverComponents), each as given.
 */
public final class ContextBundle {
    /**
     * Declared in the same order as the constructor parameters; each field is final and is set
     * exactly once.
     */
    public final Object settings, finder, classLocator, descriptorLoader, propagator, classResolver, evaluator,
            samResolver, sourceFactory, moduleResolver, partProvider, loopChecker, lookupTracker, module,
            reflectTypes, qualifierResolver, enhancer, classesTracker, resolverSettings, typeChecker,
            enhancementState, javaModuleResolver;

    /**
     * Each of the 22 parameters has its own declared type, so swapping two arguments of unrelated
     * types fails to compile, although null is accepted for any of them.
     */
    public ContextBundle(app.locking.ComponentSettings settings, classfinder.ClassFinder finder,
            javaloading.KotlinClassLocator classLocator, javaloading.DescriptorLoader descriptorLoader,
            javamodel.SignaturePropagator propagator, resolution.ClassResolver classResolver,
            javamodel.InitializerEvaluator evaluator, samresolve.SamResolver samResolver,
            sources.SourceFactory sourceFactory, ModuleClassResolver moduleResolver,
            javaloading.PartProvider partProvider, decl.LoopChecker loopChecker,
            tracking.LookupTracker lookupTracker, decl.ModuleRef module, builtinsbase.ReflectTypes reflectTypes,
            typeattrs.QualifierResolver qualifierResolver, enhancement.SignatureEnhancer enhancer,
            typeattrs.ClassesTracker classesTracker, ResolverSettings resolverSettings,
            checker.TypeChecker typeChecker, jvmqualifiers.EnhancementState enhancementState,
            javaloading.JavaModuleResolver javaModuleResolver) {
        // Plain assignments in declaration order; no part is used while the bundle is being built.
        this.settings = settings;
        this.finder = finder;
        this.classLocator = classLocator;
        this.descriptorLoader = descriptorLoader;
        this.propagator = propagator;
        this.classResolver = classResolver;
        this.evaluator = evaluator;
        this.samResolver = samResolver;
        this.sourceFactory = sourceFactory;
        this.moduleResolver = moduleResolver;
        this.partProvider = partProvider;
        this.loopChecker = loopChecker;
        this.lookupTracker = lookupTracker;
        this.module = module;
        this.reflectTypes = reflectTypes;
        this.qualifierResolver = qualifierResolver;
        this.enhancer = enhancer;
        this.classesTracker = classesTracker;
        this.resolverSettings = resolverSettings;
        this.typeChecker = typeChecker;
        this.enhancementState = enhancementState;
        this.javaModuleResolver = javaModuleResolver;
    }
}
