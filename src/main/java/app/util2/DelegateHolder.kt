/*
 * Lets one object serve many unrelated roles: the integer kind tags the role and target holds the
 * collaborator, and each method casts target to the type that role needs. Calling a method whose
 * cast does not match the current target throws ClassCastException. The roles include a Glide
 * loader factory and stream encoder, a view-tree child dispatcher, a list wrapper, a JSON writer,
 * a Firebase Performance trace converter, a bottom-sheet insets listener and Java nullability
 * enhancement. For enhancement, enhanceMembers calls toExpr for each receiver, parameter and
 * return type. toExpr builds SignatureParts and calls enhanceType, which merges own and overridden
 * qualifiers and passes them to the TypeEnhancer held in target.
 */
package app.util2

import analytics.EventLogger
import android.content.res.AssetManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import annotated.Annotated
import annotated.AnnotatedBase
import annotated.Annotations
import annotated.AnnotationsList
import annotated.EmptyAnnotations
import bounds.ViewJson
import checking.DefaultTypeChecker
import checking.TypeSystem
import com.google.firebase.perf.metrics.Trace
import com.google.firebase.perf.v1.TraceMetric
import common.MethodSignatures
import common.ViewSpec
import components.JavaComponents
import context.Closure
import context.LazyContext
import descriptorimpl.ValueParameterImpl
import descriptorimpl.VariableImpl
import descriptors.ClassDescription
import descriptors.FunctionMember
import descriptors.Member
import descriptors.OverridableMember
import descriptors.PropertyMember
import descriptors.TypeParameterDescriptor
import descriptors.ValueParameter
import dispatch.Dispatcher
import enhancer.TypeEnhancer
import events.EventReceiver
import inject.Provider
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import appinfo.AppContext
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Encoder
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.data.StreamAssetPathFetcher
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.bumptech.glide.load.model.AssetUriLoader
import com.bumptech.glide.load.model.DataUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelCache
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader
import java.io.File
import java.io.FileFilter
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.StringWriter
import java.io.Writer
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.TimeUnit
import java.util.function.Predicate
import javadescriptors.JavaCallable
import javadescriptors.JavaMethod
import javadescriptors.JavaProperty
import javamodel.JavaAnnotation
import jsonenc.JsonConfig
import jsonenc.JsonWriter
import jvmqualifiers.AnnotationNames
import jvmqualifiers.ApplicabilityType
import jvmqualifiers.DefaultQualifier
import jvmqualifiers.EnhancedNullabilityMarker
import jvmqualifiers.EnhancementState
import jvmqualifiers.KnownAnnotations
import jvmqualifiers.ReportLevel
import keys.UserDataKeys
import lazyjava.LazyJavaAnnotation
import lazyjava.LazyJavaClass
import mapping.CollectionMapping
import markers.TypeMarker
import kotlin.jvm.internal.Reflection
import okhttp3.internal.concurrent.TaskRunner
import okhttp3.internal.connection.RealConnectionPool
import org.json.JSONObject
import processors.ChildCallback
import processors.NodeProcessor
import qualifiers.EnhancedNullabilityCheck
import qualifiers.EnhancementInfo
import qualifiers.FunctionInfo
import qualifiers.Mutability
import qualifiers.NotNullTypeParameter
import qualifiers.Nullability
import qualifiers.NullabilityStatus
import qualifiers.ParameterTypeOf
import qualifiers.PredefinedFunctions
import qualifiers.ReceiverTypeOf
import qualifiers.ReturnTypeOf
import qualifiers.TypeAndDefaults
import qualifiers.TypeQualifiers
import resolve.Descriptors
import scoping.ContextScopes
import sessions.SessionInfo
import sheets.SheetCallback
import sheets.SheetDialog
import signatures.SignatureParts
import types.TypeRef
import types.TypeSearch
import typeutil.TypeHelpers
import util.QualifierSelection
import utils.DescriptorHelpers
import values.ComparedValue
import walkers.TreeWalker

/**
 * Holds a [target] whose role depends on [kind]; each member casts [target] to the type it needs.
 */
class DelegateHolder : ModelLoaderFactory<Any, InputStream>, AssetUriLoader.AssetFetcherFactory<InputStream>,
    Encoder<Any>, FileFilter, OnApplyWindowInsetsListener, Provider, EventReceiver, NodeProcessor, Predicate<Any?> {

    /**
     * Role tag set by every constructor; build() reads it directly (0 asset loader, 1 data-URL
     * loader, anything else the HTTP loader), and secondary constructors pair each target type
     * with its own tag.
     */
    @JvmField
    var kind: Int

    /**
     * Collaborator whose type must match the role named by kind; it is null only for kind 12 or
     * when a caller passes null.
     */
    @JvmField
    var target: Any?

    constructor(kind: Int, extra: Int) {
        // The extra argument is not read; kind alone picks a default target, e.g. kind 16 creates
        // the two-int array that viewBoundsToJson fills, and kind 3 creates the ModelCache that
        // the HTTP branch of build() casts.
        this.kind = kind
        // Kinds not listed here, including 0 and 1, get a Dispatcher built from this holder and
        // 21, which build() later casts only in its kind-1 branch.
        this.target = when (kind) {
            3 -> ModelCache<GlideUrl, GlideUrl>()
            12 -> null
            14 -> ViewSpec()
            16 -> IntArray(2)
            18 -> ArrayList<Any?>(20)
            23 -> HashSet<Any?>()
            24 -> RealConnectionPool(TaskRunner.INSTANCE, 5, 5, TimeUnit.MINUTES)
            else -> Dispatcher(this, 21)
        }
    }

    /**
     * Pre-sizes the backing list for the list role (size, addItem, addAllItems, toArray) and tags
     * it 21.
     */
    constructor(capacity: Int) : this(ArrayList<Any?>(capacity), 21)

    /**
     * Base assignment that every typed secondary constructor delegates to with its fixed tag; no
     * check ties target's type to kind.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Visits each direct child through the callback cast to TreeWalker, passing this holder as the
     * processor so the walker can come back here for the child's own children.
     */
    override fun dispatchChildren(
        viewGroup: View?,
        viewGroupResult: JSONObject,
        viewGroupWrapper: ChildCallback,
        inOrder: Boolean,
        inViewTransitionCallback: Boolean
    ) {
        // Leaves and null views have no children, so the JSON result is left untouched.
        if (viewGroup !is ViewGroup) {
            return
        }
        val viewGroup = viewGroup
        // Groups children by elevation and visits groups in ascending z; within a group the child
        // index order is kept, e.g. A(z=2), B(z=0), C(z=2) are visited B, A, C.
        if (inOrder) {
            val childrenByZ = HashMap<Float, ArrayList<View>>()
            for (i in 0 until viewGroup.childCount) {
                val child = viewGroup.getChildAt(i)
                val z = child.z
                val group = childrenByZ.getOrPut(z, { ArrayList() })
                group.add(child)
            }
            // HashMap key order is unspecified, so the z values are copied and sorted explicitly.
            val keys = ArrayList(childrenByZ.keys)
            keys.sort()
            for (z in keys) {
                for (child in childrenByZ[z]!!) {
                    (viewGroupWrapper as TreeWalker).visit(
                        child,
                        this,
                        viewGroupResult,
                        inViewTransitionCallback
                    )
                }
            }
        } else {
            // Without ordering, children are visited in plain index order.
            for (i in 0 until viewGroup.childCount) {
                val child = viewGroup.getChildAt(i)
                (viewGroupWrapper as TreeWalker).visit(
                    child,
                    this,
                    viewGroupResult,
                    inViewTransitionCallback
                )
            }
        }
    }

    /**
     * Computes qualifiers for each position that parts.toIndexedTypes yields. For each one it
     * merges the type's own annotations, defaults and bounds with the qualifiers at the same
     * position in every overridden type. The result array goes to the TypeEnhancer in target.
     */
    fun enhanceType(
        parts: SignatureParts,
        type: TypeRef,
        enhancedSuperTypes: List<TypeMarker>,
        ctx: EnhancementInfo?,
        inAnnotationClass: Boolean
    ): TypeRef {
        // Requires the enhancer role, which the TypeEnhancer constructor tags 22.
        val enhancer = target as TypeEnhancer
        val ownTypes = parts.toIndexedTypes(type)
        val superTypes = enhancedSuperTypes.map { parts.toIndexedTypes(it) }
        val isCovariant = parts.isCovariant
        val context = parts.context
        // Only the head type is enhanced when a covariant type differs from an overridden one
        val count = if (isCovariant && enhancedSuperTypes.any { superType ->
                val typeChecker = ((context as LazyContext).components as JavaComponents).typeChecker
                !(typeChecker as DefaultTypeChecker).equalTypes(type, superType as TypeRef)
            }
        ) 1 else ownTypes.size
        // With count 1 only index 0 gets qualifiers, e.g. three own positions on a covariant
        // return that differs from one override yield a one-slot array.
        val computed = arrayOfNulls<TypeQualifiers>(count)
        for (index in 0 until count) {
            val indexed = ownTypes[index] as TypeAndDefaults
            val ownType = indexed.type
            val typeSystem = TypeSystem.INSTANCE
            val container = parts.typeContainer
            val typeParameter = indexed.typeParameter
            // Own qualifiers come first from annotations; only when no nullability annotation
            // settles the question do defaults and type-parameter bounds decide.
            val ownQualifiers: TypeQualifiers = run ownQualifiers@{
                // A slot with no type but a type parameter must carry a TypeParameterDescriptor;
                // when its variance index is 1 the slot gets no qualifiers at all.
                if (ownType == null && typeParameter != null) {
                    if (typeParameter !is TypeParameterDescriptor) {
                        // The message names the offending value and its Kotlin class.
                        val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ")
                            .append(typeParameter).append(", ")
                        throw IllegalArgumentException(
                            builder.append(Reflection.getOrCreateKotlinClass(typeParameter.javaClass)).toString()
                        )
                    }
                    if (QualifierSelection.varianceIndex(typeParameter.variance) == 1) {
                        return@ownQualifiers TypeQualifiers.NONE
                    }
                }
                val withoutTypeParameter = typeParameter == null
                var annotations: Iterable<Any?> =
                    if (ownType != null) (ownType as TypeRef).annotations() else emptyList<Any?>()
                val constructor = if (ownType != null) typeSystem.typeConstructorOf(ownType) else null
                val boundParameter = if (constructor != null) DescriptorHelpers.typeParameterOf(constructor) else null
                val forBounds = parts.applicability == ApplicabilityType.TYPE_PARAMETER_BOUNDS
                // Container annotations are prepended only for slots without a type parameter, so
                // they are read before the type's own annotations.
                if (withoutTypeParameter) {
                    val containerAnnotations: Iterable<Any?> =
                        (container as Annotated?)?.annotations() ?: emptyList<Any?>()
                    annotations = containerAnnotations + annotations
                }

                val nameResolver = parts.qualifierResolver()
                // The first READ_ONLY or MUTABLE annotation sets mutability, a repeat of the same
                // kind keeps it, and a conflict clears it and stops, e.g. [read-only, mutable]
                // yields null; other names are skipped.
                var mutability: Mutability? = null
                for (annotation in annotations) {
                    val name = nameResolver.fqNameOf(annotation)
                    val found = when (name) {
                        in AnnotationNames.READ_ONLY -> Mutability.READ_ONLY
                        in AnnotationNames.MUTABLE -> Mutability.MUTABLE
                        else -> continue
                    }
                    if (mutability == null || mutability == found) {
                        mutability = found
                    } else {
                        mutability = null
                        break
                    }
                }

                val resolver = parts.qualifierResolver()
                // Predicate telling the resolver whether each annotation may enhance this slot;
                // its result is cast to Boolean on every call.
                val isEnhanceable = Closure(8, parts, indexed)
                var selected: NullabilityStatus? = null
                for (annotation in annotations) {
                    // An annotation that is not itself a nullability annotation can still count
                    // through its nickname, unless its report level, or the state's default level,
                    // is IGNORE; a WARN level marks the result as warning-only.
                    var status = resolver.nullabilityOf(annotation, isEnhanceable.invoke(annotation) as Boolean)
                    if (status == null) {
                        val nickname = resolver.nicknameOf(annotation)
                        status = if (nickname != null) {
                            val level = resolver.reportLevelOf(annotation) ?: resolver.state.levels.defaultLevel
                            if (level != ReportLevel.IGNORE) {
                                val nicknameStatus =
                                    resolver.nullabilityOf(nickname, isEnhanceable.invoke(nickname) as Boolean)
                                if (nicknameStatus != null) {
                                    NullabilityStatus.copyDefault(nicknameStatus, null, level == ReportLevel.WARN, 1)
                                } else {
                                    null
                                }
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    }
                    // Conflicts resolve as follows: a null or equal status is skipped, and a
                    // warning-only status never displaces a strict one. A strict status replaces a
                    // warning-only one by falling through to the assignment. Two different
                    // statuses of equal strictness clear the choice and stop the loop.
                    if (selected != null) {
                        if (status == null || status == selected) {
                            continue
                        }
                        val selectedForWarning = selected.forWarning
                        val statusForWarning = status.forWarning
                        if (statusForWarning && !selectedForWarning) {
                            continue
                        }
                        if (statusForWarning || !selectedForWarning) {
                            selected = null
                            break
                        }
                    }
                    selected = status
                }
                // An annotation-derived status wins outright; it is definitely-not-null only when
                // it is NOT_NULL and the type constructor is itself a type parameter.
                if (selected != null) {
                    val qualifier = selected.qualifier
                    return@ownQualifiers TypeQualifiers(
                        qualifier, mutability,
                        qualifier == Nullability.NOT_NULL && boundParameter != null, selected.forWarning
                    )
                }

                // Defaults are looked up as TYPE_USE for slots that carry a type parameter outside
                // bound enhancement, and under the parts' own applicability otherwise.
                val applicability = if (!withoutTypeParameter && !forBounds) {
                    ApplicabilityType.TYPE_USE
                } else {
                    parts.applicability as ApplicabilityType
                }
                val defaults = indexed.defaults
                val defaultQualifier =
                    if (defaults != null) defaults.byApplicability.get(applicability) as DefaultQualifier? else null
                val boundsStatus =
                    if (boundParameter != null) SignatureParts.boundsNullability(boundParameter) else null
                // A nullability found on the type's bound parameter takes precedence over the
                // default qualifier for this applicability.
                var status = if (boundsStatus != null) {
                    NullabilityStatus.copyDefault(boundsStatus, Nullability.NOT_NULL, false, 2)
                } else if (defaultQualifier != null) {
                    defaultQualifier.nullability
                } else {
                    null
                }
                val definitelyNotNull = boundsStatus?.qualifier == Nullability.NOT_NULL ||
                    boundParameter != null && defaultQualifier != null && defaultQualifier.definitelyNotNull
                var parameterStatus =
                    if (typeParameter != null) SignatureParts.boundsNullability(typeParameter) else null
                // A NULLABLE bound on the slot's type parameter is turned into FORCE_FLEXIBILITY
                // before merging.
                if (parameterStatus != null && parameterStatus.qualifier == Nullability.NULLABLE) {
                    parameterStatus =
                        NullabilityStatus.copyDefault(parameterStatus, Nullability.FORCE_FLEXIBILITY, false, 2)
                }
                // The parameter status fills an empty status. A warning-only parameter status
                // never replaces a strict status. A strict one replaces a warning-only status. At
                // equal strictness it replaces only when its qualifier ranks strictly higher in
                // enum order, since the >= test adds nothing to >.
                if (parameterStatus != null) {
                    if (status != null) {
                        val statusForWarning = status.forWarning
                        val parameterForWarning = parameterStatus.forWarning
                        if (!parameterForWarning || statusForWarning) {
                            if (parameterForWarning || !statusForWarning) {
                                val parameterQualifier = parameterStatus.qualifier
                                val statusQualifier = status.qualifier
                                if (parameterQualifier >= statusQualifier && parameterQualifier > statusQualifier) {
                                    status = parameterStatus
                                }
                            } else {
                                status = parameterStatus
                            }
                        }
                    } else {
                        status = parameterStatus
                    }
                }
                TypeQualifiers(status?.qualifier, mutability, definitelyNotNull, status != null && status.forWarning)
            }

            // Overridden types shorter than this index are skipped by getOrNull, so a super
            // contributes only for positions it has.
            val superQualifiers = ArrayList<TypeQualifiers>()
            for (superList in superTypes) {
                val superIndexed = superList.getOrNull(index) as TypeAndDefaults?
                val superType = superIndexed?.type
                val qualifiers = if (superType != null) {
                    // Nullability falls back to the enhancement attached to the super type;
                    // forWarning is true only when that fallback produced a value the declared
                    // type lacked.
                    val declared = SignatureParts.typeNullability(superType)
                    val nullability = if (declared == null) {
                        val enhancement = TypeHelpers.enhancementOf(superType as TypeRef)
                        if (enhancement != null) SignatureParts.typeNullability(enhancement) else null
                    } else {
                        declared
                    }
                    // Read-only is checked on the lower bound first, then mutable on the upper
                    // bound; a type found in neither map has no mutability.
                    val readOnlyName = SignatureParts.toUnsafeName(typeSystem.lowerBound(superType))
                    val mutability = if (CollectionMapping.readOnly.containsKey(readOnlyName)) {
                        Mutability.READ_ONLY
                    } else {
                        val mutableName = SignatureParts.toUnsafeName(typeSystem.upperBound(superType))
                        if (CollectionMapping.mutable.containsKey(mutableName)) Mutability.MUTABLE else null
                    }
                    val definitelyNotNull = typeSystem.isDefinitelyNotNull(superType) ||
                        (superType as TypeRef).unwrap() is NotNullTypeParameter
                    TypeQualifiers(nullability, mutability, definitelyNotNull, nullability != declared)
                } else {
                    null
                }
                if (qualifiers != null) {
                    superQualifiers.add(qualifiers)
                }
            }

            val isHeadCovariant = index == 0 && parts.isCovariant
            val isVarargHead = index == 0 && container is ValueParameter &&
                (container as ValueParameterImpl).varargElementType != null
            // Warning-only super qualifiers are left out of the strict pick, so they can influence
            // the result only through the fallback below.
            val strictSuperNullabilities =
                superQualifiers.mapNotNull { if (it.forWarning) null else it.nullability }.toSet()
            val ownNullability = ownQualifiers.nullability
            val strictOwnNullability = if (ownQualifiers.forWarning) null else ownNullability
            // A strict FORCE_FLEXIBILITY on the slot itself overrides every super value.
            val strictNullability = if (strictOwnNullability == Nullability.FORCE_FLEXIBILITY) {
                Nullability.FORCE_FLEXIBILITY
            } else {
                QualifierSelection.select(
                    strictSuperNullabilities, Nullability.NOT_NULL, Nullability.NULLABLE,
                    strictOwnNullability, isHeadCovariant
                ) as Nullability?
            }
            // Stays FORCE_FLEXIBILITY when no strict value exists and the slot's own warning-only
            // nullability is FORCE_FLEXIBILITY; otherwise all super values, warnings included, are
            // weighed.
            var nullability: Nullability? = Nullability.FORCE_FLEXIBILITY
            if (strictNullability == null) {
                val superNullabilities = superQualifiers.mapNotNull { it.nullability }.toSet()
                if (ownNullability != Nullability.FORCE_FLEXIBILITY) {
                    nullability = QualifierSelection.select(
                        superNullabilities, Nullability.NOT_NULL, Nullability.NULLABLE,
                        ownNullability, isHeadCovariant
                    ) as Nullability?
                }
            } else {
                nullability = strictNullability
            }
            val superMutabilities = superQualifiers.mapNotNull { it.mutability }.toSet()
            val mutability = QualifierSelection.select(
                superMutabilities, Mutability.MUTABLE, Mutability.READ_ONLY,
                ownQualifiers.mutability, isHeadCovariant
            ) as Mutability?
            var enhancedNullability: Nullability? = null
            // Members of annotation classes get no nullability, and the head of a vararg parameter
            // may not be made NULLABLE.
            if (nullability != null && !inAnnotationClass && (!isVarargHead || nullability != Nullability.NULLABLE)) {
                enhancedNullability = nullability
            }
            // Definitely-not-null needs an enhanced NOT_NULL plus that flag on the own slot or on
            // at least one super slot.
            val definitelyNotNull = enhancedNullability == Nullability.NOT_NULL &&
                (ownQualifiers.definitelyNotNull || superQualifiers.any { it.definitelyNotNull })
            // The result is marked warning-only whenever the final pick differs from what strict
            // qualifiers alone gave.
            val forWarning = enhancedNullability != null && strictNullability != nullability
            computed[index] = TypeQualifiers(enhancedNullability, mutability, definitelyNotNull, forWarning)
        }
        // The closure serves the computed qualifiers, together with ctx, to the enhancer, which
        // starts at position 0 of the unwrapped type.
        val qualifiersAt = Closure(7, ctx, computed)
        val isSuperType = parts.isSuperType
        return enhancer.enhance(type.unwrap(), qualifiersAt, 0, isSuperType).enhancedType as TypeRef
    }

    /**
     * Returns a list with one entry per input member in the same order, each either the original
     * member or an enhanced copy.
     */
    fun enhanceMembers(
        c: LazyContext,
        members: Collection<OverridableMember>
    ): ArrayList<OverridableMember> {
        val enhancedMembers = ArrayList<OverridableMember>(members.size)
        for (member in members) {
            val enhanced: OverridableMember = run enhance@{
                // Members that are not Java callables pass through unchanged.
                if (member !is JavaCallable) {
                    return@enhance member
                }
                // A member whose kind is 2 and that has exactly one overridden descriptor on its
                // original passes through unchanged.
                if (member.kind == 2 && member.original().overriddenDescriptors().size == 1) {
                    return@enhance member
                }
                // Non-empty Java annotations of a lazy containing class are added after the
                // member's own, wrapped as LazyJavaAnnotation with the flag true.
                val containingClass = Descriptors.containingClass(member)
                val annotations: Annotations = if (containingClass == null) {
                    member.annotations()
                } else {
                    val lazyClass = containingClass as? LazyJavaClass
                    val classAnnotations = lazyClass?.classAnnotations?.value as List<JavaAnnotation>?
                    if (classAnnotations != null && !classAnnotations.isEmpty()) {
                        val extra = classAnnotations.map { LazyJavaAnnotation(c, it, true) }
                        val combined = member.annotations() + extra
                        if (combined.isEmpty()) EmptyAnnotations.INSTANCE else AnnotationsList(combined, 0)
                    } else {
                        member.annotations()
                    }
                }
                val memberContext = ContextScopes.withAnnotations(c, annotations)
                val getter = (member as? JavaProperty)?.getter
                // A property with a non-default getter takes its annotations and parameters from
                // that getter instead of the property.
                val annotationOwnerForMember: Member = if (getter != null && !getter.isDefault) getter else member

                // The receiver type is enhanced only when the member has an extension receiver,
                // using the receiver parameter's annotations when the function stores one.
                val receiver = member.extensionReceiver()
                val receiverType = if (receiver != null) {
                    val function = annotationOwnerForMember as? FunctionMember
                    val receiverParameter = function?.userData(JavaMethod.RECEIVER_PARAMETER) as ValueParameter?
                    toExpr(
                        member, receiverParameter, false,
                        if (receiverParameter != null) {
                            ContextScopes.withAnnotations(memberContext, (receiverParameter as AnnotatedBase).annotations())
                        } else {
                            memberContext
                        },
                        ApplicabilityType.VALUE_PARAMETER, null, false, ReceiverTypeOf.INSTANCE
                    )
                } else {
                    null
                }

                val method = member as? JavaMethod
                // Methods are matched by class and JVM descriptor against a table of predefined
                // functions whose infos then guide parameter and return enhancement.
                val predefined = if (method != null) {
                    val declaration = method.containingDeclaration() as ClassDescription
                    val signature = DescriptorHelpers.signatureOf(declaration, MethodSignatures.jvmDescriptor(method, 3))
                    if (signature != null) PredefinedFunctions.BY_SIGNATURE.get(signature) as FunctionInfo? else null
                } else {
                    null
                }
                if (predefined != null) {
                    predefined.parameterInfos.size
                    member.valueParameters().size
                }

                val enhancementState = (c.components as JavaComponents).enhancementState as EnhancementState
                val strictName = KnownAnnotations.STRICT_MARKER
                // Strict parameter handling requires both the strict marker set to STRICT and the
                // member's own flag set to true.
                val strictParameters = if (enhancementState.levelForAnnotation.invoke(strictName) == ReportLevel.STRICT) {
                    member is FunctionMember && member.userData(JavaMethod.STRICT_PARAMETERS) == true
                } else {
                    false
                }

                val valueParameters = annotationOwnerForMember.valueParameters()
                // Each parameter gets the predefined info at its own index, if present, and a
                // context extended with its annotations.
                val parameterTypes = valueParameters.map { parameter ->
                    val parameterInfos = predefined?.parameterInfos
                    val info = if (parameterInfos != null) {
                        parameterInfos.getOrNull((parameter as ValueParameterImpl).index) as EnhancementInfo?
                    } else {
                        null
                    }
                    toExpr(
                        member, parameter, false,
                        if (parameter != null) {
                            ContextScopes.withAnnotations(memberContext, (parameter as AnnotatedBase).annotations())
                        } else {
                            memberContext
                        },
                        ApplicabilityType.VALUE_PARAMETER, info, strictParameters, ParameterTypeOf(parameter, 0)
                    )
                }

                val property = member as? PropertyMember
                // Java fields are enhanced under FIELD applicability, and everything else under
                // METHOD_RETURN_TYPE.
                val returnType: TypeRef? = toExpr(
                    member, annotationOwnerForMember, true, memberContext,
                    if (property != null && MethodSignatures.isJavaField(property)) {
                        ApplicabilityType.FIELD
                    } else {
                        ApplicabilityType.METHOD_RETURN_TYPE
                    },
                    predefined?.returnInfo, false, ReturnTypeOf.INSTANCE
                )

                val declaredReturnType = member.returnType()!!
                val enhancedCheck = EnhancedNullabilityCheck.INSTANCE
                // The enhanced-nullability marker is attached when any declared return, receiver
                // or parameter type already contains enhanced nullability.
                val enhancedMarker = if (TypeSearch.contains(declaredReturnType, enhancedCheck, null) ||
                    member.extensionReceiver()?.type?.let { TypeSearch.contains(it, enhancedCheck, null) } == true ||
                    member.valueParameters().any { TypeSearch.contains((it as VariableImpl).type, enhancedCheck, null) }
                ) {
                    Pair(UserDataKeys.ENHANCED_NULLABILITY, EnhancedNullabilityMarker())
                } else {
                    null
                }

                // If nothing was enhanced and no marker is needed, the original member is kept and
                // no copy is made.
                if (receiverType == null && returnType == null && parameterTypes.all { it == null } &&
                    enhancedMarker == null
                ) {
                    return@enhance member
                }
                // Slots whose enhancement returned null fall back to the member's declared types.
                val finalReceiverType = receiverType ?: member.extensionReceiver()?.type
                val finalParameterTypes = parameterTypes.mapIndexed { index, parameterType ->
                    parameterType ?: (member.valueParameters()[index] as VariableImpl).type
                }
                val finalReturnType = returnType ?: member.returnType()!!
                member.enhance(finalReceiverType, finalParameterTypes, finalReturnType, enhancedMarker)
            }
            enhancedMembers.add(enhanced)
        }
        return enhancedMembers
    }

    /**
     * Setters for the ViewSpec role, which kind 14 creates by default; each writes one nullable
     * field straight through to that spec.
     */
    fun setScaleX(value: Float?) {
        (target as ViewSpec).scaleX = value
    }

    fun setScaleY(value: Float?) {
        (target as ViewSpec).scaleY = value
    }

    fun setOffsetX(value: Int?) {
        (target as ViewSpec).offsetX = value
    }

    fun setOffsetY(value: Int?) {
        (target as ViewSpec).offsetY = value
    }

    fun setPadding(value: Int?) {
        (target as ViewSpec).padding = value
    }

    fun setWidth(value: Int?) {
        (target as ViewSpec).width = value
    }

    fun setHeight(value: Int?) {
        (target as ViewSpec).height = value
    }

    fun setMargin(value: Int?) {
        (target as ViewSpec).margin = value
    }

    fun setPrimaryFlag(value: Boolean?) {
        (target as ViewSpec).primaryFlag = value
    }

    fun setSecondaryFlag(value: Boolean?) {
        (target as ViewSpec).secondaryFlag = value
    }

    fun setTertiaryFlag(value: Boolean?) {
        (target as ViewSpec).tertiaryFlag = value
    }

    /**
     * The list role is backed by an ArrayList in target, as made by the capacity constructor.
     */
    fun size(): Int {
        return (target as ArrayList<*>).size
    }

    /**
     * Delegates to the wrapped Provider and turns a null result into a NullPointerException with a
     * fixed message.
     */
    override fun get(): Any? {
        return (target as Provider).get() as AppContext?
            ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }

    fun addItem(element: Any?) {
        (target as ArrayList<Any?>).add(element)
    }

    /**
     * A null argument is ignored. Arrays first grow capacity, e.g. 3 elements into a 5-element
     * list reserve 8. Collections are bulk-added, iterables and iterators are added one element at
     * a time, and anything else throws.
     */
    fun addAllItems(elements: Any?) {
        if (elements == null) return

        val items = target as ArrayList<Any?>

        when (elements) {
            is Array<*> -> {
                if (elements.isNotEmpty()) {
                    items.ensureCapacity(items.size + elements.size)
                    Collections.addAll(items, *elements)
                }
            }
            is Collection<*> -> {
                // Collection is tested before Iterable so that collections take the bulk path.
                items.addAll(elements)
            }
            is Iterable<*> -> {
                for (element in elements) {
                    items += element
                }
            }
            is Iterator<*> -> {
                for (element in elements) {
                    items += element
                }
            }
            else -> {
                throw UnsupportedOperationException("Don't know how to spread " + elements::class.java.toString())
            }
        }
    }

    fun toArray(array: Array<Any?>): Array<Any?> {
        return (target as ArrayList<Any?>).toArray(array)
    }

    /**
     * Matches by identity first, then by equals; a null value matches only when target is also
     * null.
     */
    override fun test(value: Any?): Boolean {
        return value === target || value?.equals(target) ?: false
    }

    override fun viewBoundsToJson(view: View?): JSONObject {
        return if (null == view) {
            // A null view yields an all-zero bounds object.
            ViewJson.boundsOf(0, 0, 0, 0)
        } else {
            val viewWidth = view.getWidth()
            val viewHeight = view.getHeight()
            // The shared two-int array receives the screen x at index 0 and y at index 1, and each
            // call overwrites it.
            view.getLocationOnScreen(target as IntArray)
            val location = target as IntArray
            ViewJson.boundsOf(
                location[0], location[1],
                viewWidth, viewHeight
            )
        }
    }

    /**
     * Forwards the bundle to the EventLogger in target under the fixed origin "clx" and event name
     * "_ae".
     */
    override fun logAppEvent(bundle: Bundle?) {
        (target as EventLogger).logEvent("clx", "_ae", bundle)
    }

    /**
     * Returns -1 when fewer than two bytes remain past offset, e.g. remaining 10 allows offset 8
     * but not 9; the absolute getShort leaves the position unchanged.
     */
    fun readShort(offset: Int): Short {
        return if ((target as ByteBuffer).remaining() - offset >= 2) {
            (target as ByteBuffer).getShort(offset)
        } else {
            -1
        }
    }

    /**
     * Supplies stream fetchers for asset paths when this holder is passed to AssetUriLoader in
     * build().
     */
    override fun buildFetcher(
        resources: AssetManager,
        path: String
    ): DataFetcher<InputStream> {
        return StreamAssetPathFetcher(resources, path)
    }

    /**
     * Picks the loader by kind: 0 wraps an AssetManager with this holder as fetcher factory, 1
     * wraps a Dispatcher, and every other kind expects a ModelCache.
     */
    override fun build(context: MultiModelLoaderFactory): ModelLoader<Any, InputStream> {
        when (kind) {
            0 -> {
                return AssetUriLoader(
                    target as AssetManager,
                    this
                ) as ModelLoader<Any, InputStream>
            }
            1 -> {
                return DataUrlLoader<Any, InputStream>(target as Dispatcher)
            }
            else -> {
                return HttpGlideUrlLoader(target as ModelCache<GlideUrl, GlideUrl>) as ModelLoader<Any, InputStream>
            }
        }
    }

    override fun teardown() {
        // Nothing to release.
    }

    /**
     * An IOException is swallowed, so the returned string holds whatever was written before the
     * failure.
     */
    fun toJsonString(instance: Any?): String {
        val stringWriter = StringWriter()
        try {
            this.writeJson(instance, stringWriter)
        } catch (e: IOException) {
            // ignored
        }

        return stringWriter.toString()
    }

    @Throws(IOException::class)
    fun writeJson(instance: Any?, writer: Writer) {
        // Encoders and the ignore-nulls setting come from the JsonConfig in target; finish() runs
        // before the flush so its output reaches the writer.
        val config = target as JsonConfig
        val mapper = JsonWriter(writer, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNulls)
        mapper.write(instance)
        mapper.finish()
        mapper.writer.flush()
    }

    /**
     * Copies the input stream into the file in chunks through a 64 KiB buffer borrowed from the
     * ArrayPool in target. Returns true on success and false after a debug log on IOException. The
     * finally block closes the file, where a second close is ignored, and returns the buffer to
     * the pool.
     */
    override fun encode(
        data: Any,
        file: File,
        options: Options
    ): Boolean {
        val stream = data as InputStream
        val arrayPool = (target as ArrayPool).get(65536, ByteArray::class.java) as ByteArray
        var fos: OutputStream? = null
        return try {
            fos = FileOutputStream(file)
            while (true) {
                val read = stream.read(arrayPool)
                if (read == -1) {
                    break
                } else {
                    fos.write(arrayPool, 0 /* offset */, read /* length */)
                }
            }
            fos.close()

            true
        } catch (e: IOException) {
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
            false
        } finally {
            if (fos != null) {
                try {
                    fos.close()
                } catch (e: IOException) {
                    // Ignored
                }
            }
            (target as ArrayPool).put(arrayPool)
        }
    }

    override fun accept(file: File): Boolean {
        // Delegates filtering to the FileFilter held in target.
        return (target as FileFilter).accept(file)
    }

    /**
     * Builds SignatureParts from the container, flag, context and applicability, then applies the
     * given type selector to the member and to each overridden descriptor before calling
     * enhanceType.
     */
    fun toExpr(
        member: OverridableMember,
        containerContext: Annotated?,
        isCompanionObject: Boolean,
        relevantAnnotations: LazyContext,
        honorSpecialTypes: ApplicabilityType,
        trimMembersToJvmVisibility: EnhancementInfo?,
        inClass: Boolean,
        resolveOverriddenDescriptor: Function1<Any?, Any?>
    ): TypeRef {
        val enhance = SignatureParts(
            containerContext, isCompanionObject,
            relevantAnnotations, honorSpecialTypes
        )
        val type = resolveOverriddenDescriptor.invoke(member) as TypeRef
        val overriddenDescriptors = member.overriddenDescriptors()
        val enhancedSuperTypes = overriddenDescriptors.map { overridden ->
            resolveOverriddenDescriptor.invoke(overridden) as TypeRef
        }

        return enhanceType(enhance, type, enhancedSuperTypes, trimMembersToJvmVisibility, inClass)
    }

    /**
     * Builds a TraceMetric from the Trace in target: its name, start time, duration, counters and
     * attributes. Each subtrace is converted recursively through a new holder tagged 15.
     */
    fun buildTraceMetric(): TraceMetric {
        val builder = TraceMetric.newBuilder()
        val trace = target as Trace

        builder.setName(trace.d)
        builder.setStartTime(trace.k.a)
        builder.setDuration(trace.k.b(trace.l))

        for (counter in trace.e.values) {
            val name = counter.name
            builder.putCounter(counter.count.get(), name)
        }

        val subtraces = trace.h
        if (subtraces.isNotEmpty()) {
            for (subtrace in subtraces) {
                builder.addSubtrace(DelegateHolder(subtrace, 15).buildTraceMetric())
            }
        }
        builder.putAllAttributes(trace.attributes)

        // The session collection is copied under its own lock with null entries dropped, and the
        // copy is frozen as unmodifiable.
        val sessions = synchronized(trace.g) {
            val present = ArrayList<SessionInfo>()
            for (session in trace.g) {
                if (session != null) {
                    present.add(session)
                }
            }
            Collections.unmodifiableList(present)
        }
        val perfSessions = SessionInfo.toProtos(sessions)
        // A null result from toProtos adds no sessions.
        if (perfSessions != null) {
            builder.addAllSessions(Arrays.asList(*perfSessions))
        }

        return builder.build() as TraceMetric
    }

    /**
     * Replaces the dialog's previous SheetCallback in the behavior's callback list with one built
     * from the new insets. The new callback is applied to the window and added only if absent. The
     * insets are returned unchanged, so they are not consumed.
     */
    override fun onApplyWindowInsets(view: View?, insets: WindowInsetsCompat): WindowInsetsCompat {
        val dialog = target as SheetDialog
        val previous = dialog.insetsCallback
        if (previous != null) {
            dialog.behavior.W.remove(previous)
        }
        dialog.insetsCallback = SheetCallback(dialog.container, insets)
        dialog.insetsCallback.applyToWindow(dialog.window)
        val bottomSheetCallback = dialog.insetsCallback
        val bottomSheetBehavior = dialog.behavior
        val callbacks = bottomSheetBehavior.W
        if (!callbacks.contains(bottomSheetCallback)) {
            callbacks.add(bottomSheetCallback)
        }
        return insets
    }

    constructor(source: DataSource) : this(
        source, 17
    )

    /**
     * Builds a connection pool from the given time unit, reusing the same 5 and 5 arguments as
     * kind 24, and tags it 24 through the pool constructor.
     */
    constructor(timeUnit: TimeUnit) : this(
        RealConnectionPool(TaskRunner.INSTANCE, 5, 5, timeUnit)
    )

    constructor(value: ComparedValue) : this(
        value, 19
    )

    constructor(pool: RealConnectionPool) : this(
        pool, 24
    )

    constructor(enhancer: TypeEnhancer) : this(
        enhancer, 22
    )

    constructor(set: HashSet<Any?>) : this(
        set, 23
    )

    /**
     * Wraps the bytes big-endian and limits them to limit, forming the buffer that readShort
     * reads; tagged 4.
     */
    constructor(targetBuffer: ByteArray, limit: Int) : this(
        (ByteBuffer.wrap(targetBuffer).order(ByteOrder.BIG_ENDIAN) as Buffer).limit(limit) as ByteBuffer, 4
    )
}
