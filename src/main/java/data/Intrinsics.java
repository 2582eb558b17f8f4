/*
 * Gathers static helpers with unrelated uses, plus instance hooks for subclasses. The null checks
 * build an exception, and trimStackTrace then cuts this class's frames from it, so the trace
 * starts at the calling method; buildNullParameterMessage names that caller in the message.
 * isChunked decides the transfer encoding, and parseBody uses it to choose how a request body is
 * copied from input to output. createCaller turns a reflected property into a getter or setter
 * Caller, and uses createFieldCaller, isNotNullable and getBoundReceiver when the accessor is a
 * field. findOrCreateClass calls findClass, which calls findClassifier to walk package and nested
 * scopes, and it falls back to MissingClasses when nothing is found.
 */
package data;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import java.io.EOFException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import kotlin.KotlinNullPointerException;
import kotlin.NoWhenBranchMatchedException;
import kotlin.UninitializedPropertyAccessException;

import annotations.AnnotationList;
import kotlin.Unit;
import buffers.ReadBuffer;
import callers.BoundFieldGetter;
import callers.BoundFieldSetter;
import callers.BoundInlineClassCaller;
import callers.BoundInstanceMethodCaller;
import callers.BoundJvmStaticCaller;
import callers.BoundStaticFieldGetter;
import callers.BoundStaticFieldSetter;
import callers.BoundStaticMethodCaller;
import callers.Caller;
import callers.FieldCaller;
import callers.FieldGetter;
import callers.FieldSetter;
import callers.InlineClassCaller;
import callers.MethodCaller;
import callers.NoCaller;
import channels.ChannelCopier;
import chunks.ChunkBuffer;
import kotlin.collections.CollectionsKt;
import connection.ChunkedDecoder;
import connection.ConnectionOptions;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import descriptors.ClassDecl;
import descriptors.ClassIdFunctions;
import descriptors.ClassifierDecl;
import descriptors.Declaration;
import descriptors.ModuleDecl;
import descriptors.PackageViewDecl;
import descriptors.ParameterCountFunction;
import descriptors.PropertyDecl;
import descriptors.Visibilities;
import deserialized.DeserializedProperty;
import errors.ReflectionError;
import futures.Listener;
import futures.PendingFuture;
import futures.Waiter;
import hex.HexDigits;
import io.ktor.utils.io.I_2;
import io.ktor.utils.io.M_2;
import ioutil.IoUtils;
import jobs.JobHandle;
import lazy.LazyPackageView;
import logging.LogFactory;
import logging.LogWriter;
import lookup.LookupLocation;
import matching.TextMatcher;
import memory.MemoryDefaults;
import metadata.MethodSignatureProto;
import metadata.PropertySignatureProto;
import missing.MissingClasses;
import names.ClassId;
import names.Name;
import names.PackageName;
import origin.RequestOrigin;
import protocol.ProtocolVersion;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;
import reflection.DeclarationContainer;
import reflection.JavaFieldSignature;
import reflection.JavaMethodSignature;
import reflection.KotlinPropertySignature;
import reflection.MappedPropertySignature;
import reflection.MethodSignature;
import reflection.PropertyAccessor;
import reflection.PropertyImpl;
import reflection.PropertySignature;
import reflection.SignatureMapper;
import reflection.StaticMarkers;
import reflectutil.ReflectionUtils;
import request.ServerRequest;
import resolution.NameResolver;
import resolve.DeclarationKinds;
import resolve.InlineClassUtils;
import resolve.ResolutionCapabilities;
import scopes.KindFilter;
import scopes.MemberScope;
import scopes.NameFilters;
import scopes.PackageScope;
import kotlin.sequences.SequencesKt;
import shapes.PathBuilder;
import signatures.MemberSignature;
import signatures.SignatureFlags;
import tasks.TaskParams;
import kotlin.text.StringsKt;
import types.AnnotationsAccess;
import types.AnnotationsAttribute;
import types.AttributeRegistry;
import types.TypeAttributes;
import types.TypeUtils;
import util.CaptureErrors;

/**
 * Abstract only for the instance hooks at the end; the static helpers need no instance.
 */
public abstract class Intrinsics {
    /**
     * Static state shared by every caller of suppressLayoutCompat. Once it is false, pre-29
     * devices stop trying the call at all.
     */
    public static boolean suppressLayoutSupported = true;

    /**
     * The method that received the null is the first frame below this class's frames. Example
     * trace: [Thread.getStackTrace, Intrinsics.buildNullParameterMessage,
     * Intrinsics.checkParameterNotNull, Foo.bar]. The first loop stops at index 1 and the second
     * at index 3, giving "method Foo.bar, parameter x". The loops assume an Intrinsics frame
     * exists and a non-Intrinsics frame follows it.
     */
    public static String buildNullParameterMessage(String paramName) {
        StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
        String intrinsicsClassName = Intrinsics.class.getName();
        int i = 0;
        boolean action;
        // Skips the frames above this class, then the frames of this class itself.
        while (true) {
            action = stackTraceElements[i].getClassName().equals(intrinsicsClassName);
            if (action) {
                break;
            }
            i++;
        }

        do {
            action = stackTraceElements[i].getClassName().equals(intrinsicsClassName);
            if (!action) {
                break;
            }
            i++;
        } while (true);

        StackTraceElement stackTraceEl = stackTraceElements[i];
        String stackTraceClassName = stackTraceEl.getClassName();
        return "Parameter specified as non-null is null: method " + stackTraceClassName + "." + stackTraceEl.getMethodName() + ", parameter " + paramName;
    }

    /**
     * Keeps only the frames after the last frame whose class name equals str. Example:
     * [Intrinsics, Intrinsics, Foo, Bar] gives index 1, so the trace becomes [Foo, Bar].
     */
    public static void trimStackTrace(String str, RuntimeException runtimeException) {
        StackTraceElement[] stackTrace = runtimeException.getStackTrace();
        int size = stackTrace.length;
        boolean action;
        int index = -1;
        for (int i = 0; i < size; i++) {
            action = str.equals(stackTrace[i].getClassName());
            if (action) {
                index = i;
            }
        }
        // With no match, index stays -1, so the copy starts at 0 and the trace is left whole.
        runtimeException.setStackTrace(Arrays.copyOfRange(stackTrace, index + 1, size));
    }



    /**
     * Compares directly instead of subtracting, so the result cannot overflow. Example:
     * compareInts(Integer.MIN_VALUE, 1) is -1, whereas MIN_VALUE - 1 would wrap to a positive
     * number.
     */
    public static int compareInts(int i, int i2) {
        return i < i2 ? -1 : i == i2 ? 0 : 1;
    }

    public static String concatPrefix(Object obj, String str) {
        // String concatenation puts str first, and a null obj is written as "null".
        return str + obj;
    }

    public static final String getRequestUri(ServerRequest request) {
        String uri;
        checkParameterNotNull(request, "<this>");
        uri = RequestOrigin.of(request).getUri();
        return uri;
    }

    /**
     * Wraps the remaining bytes of the given buffer, from position to limit, as a ChunkBuffer that
     * reads in network byte order.
     */
    public static ChunkBuffer toBigEndianView(ByteBuffer byteBuffer) {
        ByteOrder byteOrder;
        checkParameterNotNull(byteBuffer, "buffer");
        Object obj = ChunkBuffer.EMPTY;
        ByteBuffer emptyBuffer = MemoryDefaults.EMPTY;
        byteOrder = ByteOrder.BIG_ENDIAN;
        // The slice shares content with the original but has its own position, limit and order, so
        // the caller's buffer keeps its byte order.
        ByteBuffer view = byteBuffer.slice().order(byteOrder);
        checkNotNullExpression(view, "buffer.slice().order(ByteOrder.BIG_ENDIAN)");
        return new ChunkBuffer(view, null, null);
    }

    /**
     * Only the receiver is null-checked; name goes straight to the header lookup.
     */
    public static final String getHeader(ServerRequest request, String name) {
        checkParameterNotNull(request, "<this>");
        String value = request.headers().get(name);
        return value;
    }

    /**
     * Null-safe equality: two nulls are equal, and a null never equals a non-null value; otherwise
     * obj.equals decides.
     */
    public static boolean areEqual(Object obj, Object obj2) {
        boolean action;
        if (obj != null) {
            action = obj.equals(obj2);
            return action;
        }
        if (obj2 == null) {
            return true;
        }
        return false;
    }

    public static JobHandle createDefault() {
        JobHandle job = new JobHandle(true);
        job.initParent(null);
        return job;
    }



    public static final String getRequestPath(ServerRequest request) {
        checkParameterNotNull(request, "<this>");
        String uri = RequestOrigin.of(request).getUri();
        // Drops the query string: "/a/b?x=1" gives "/a/b", and a URI without '?' is returned
        // whole.
        String path = StringsKt.substringBefore(uri, '?', uri);
        return path;
    }

    /**
     * Copies exactly i bytes from source into byteBuffer, or copies nothing and throws. Example:
     * readPosition 4, writePosition 10 and i 8 leave only 6 bytes, so it throws EOFException.
     */
    public static final void readFully(ReadBuffer source, ByteBuffer byteBuffer, int i) {
        checkParameterNotNull(source, "<this>");
        int readPosition = source.readPosition;
        if (source.writePosition - readPosition >= i) {
            int oldLimit = byteBuffer.limit();
            // Narrowing the limit stops the copy at i bytes, even when the destination has more
            // room.
            byteBuffer.limit(byteBuffer.position() + i);
            try {
                IoUtils.copyBytes(source.memory, byteBuffer, readPosition);
                // The old limit is put back on success and in the catch, so a failed copy does not
                // leave the caller's buffer truncated.
                byteBuffer.limit(oldLimit);
                // The source read position is advanced only after the copy succeeds.
                source.discard(i);
                return;
            } catch (Throwable th) {
                byteBuffer.limit(oldLimit);
                throw th;
            }
        }
        // EOFException is checked, and this method does not declare it, so it is rethrown through
        // sneakyThrow.
        throw sneakyThrow(new EOFException("Not enough bytes to read a buffer content of size " + i + "."));
    }

    public static final String joinName(String str, String str2) {
        // An empty prefix gives the bare name: ("", "b") is "b" and ("a", "b") is "a.b".
        if (str.length() == 0) {
            return str2;
        }
        return str + '.' + str2;
    }

    /**
     * Each null check in this class trims its exception with trimStackTrace, so the top frame is
     * the caller, not this class.
     */
    public static void checkNotNull(Object paramName) {
        if (paramName == null) {
            NullPointerException exception = new NullPointerException();
            trimStackTrace(Intrinsics.class.getName(), exception);
            throw exception;
        }
    }

    public static void checkNotNullWithMessage(Object obj, String str) {
        if (obj == null) {
            NullPointerException onTouchEvent = new NullPointerException(str);
            trimStackTrace(Intrinsics.class.getName(), onTouchEvent);
            throw onTouchEvent;
        }
    }

    /**
     * Unlike its siblings, this check throws IllegalStateException with the message "<name> must
     * not be null".
     */
    public static void checkNotNullNamed(Object obj, String name) {
        if (obj == null) {
            IllegalStateException illegalStateException = new IllegalStateException(name.concat(" must not be null"));
            trimStackTrace(Intrinsics.class.getName(), illegalStateException);
            throw illegalStateException;
        }
    }

    /**
     * Used by most helpers here to reject a null receiver or argument; the message names the
     * method that received the null, found through buildNullParameterMessage.
     */
    public static void checkParameterNotNull(Object obj, String paramName) {
        if (obj != null) {
            return;
        }
        String nullParameterMessage = buildNullParameterMessage(paramName);
        NullPointerException nullPointerException = new NullPointerException(nullParameterMessage);
        trimStackTrace(Intrinsics.class.getName(), nullPointerException);
        throw nullPointerException;
    }

    /**
     * An empty list maps to the shared TypeAttributes.EMPTY; anything else becomes a single
     * annotations attribute registered through AttributeRegistry.
     */
    public static final TypeAttributes fromIterable(AnnotationList iterable) {
        checkParameterNotNull(iterable, "<this>");
        if (iterable.isEmpty()) {
            TypeAttributes empty = TypeAttributes.EMPTY;
            return empty;
        }
        AnnotationsAttribute attribute = new AnnotationsAttribute(iterable);
        List list = CollectionsKt.listOf(attribute);
        return AttributeRegistry.create(list);
    }

    /**
     * Produces two characters per byte, so the result is twice the array's length.
     */
    public static final String toHexString(byte[] bytes) {
        char[] digits = HexDigits.DIGITS;
        checkParameterNotNull(bytes, "bytes");
        char[] chars = new char[bytes.length * 2];
        int i = 0;
        for (byte value : bytes) {
            int next = i + 1;
            char[] hexDigits = HexDigits.DIGITS;
            // Masking with 0xff first stops sign extension. For the byte -85 (0xAB), (value &
            // 0xff) >> 4 is 10 and value & 0xf is 11, while -85 >> 4 alone would be -6, a negative
            // index.
            chars[i] = hexDigits[(value & 0xff) >> 4];
            i += 2;
            chars[next] = hexDigits[value & 0xf];
        }
        return new String(chars);
    }

    /**
     * Returns true only if "chunked" appears exactly once among comma-separated encodings that are
     * otherwise only "identity". Example: "identity, chunked" is true, "gzip, chunked" throws for
     * gzip, and "chunked, chunked" throws as double-chunked.
     */
    public static final boolean isChunked(CharSequence transferEncoding) {
        // The two single-value cases return before the string is split.
        if (TextMatcher.matches(transferEncoding, "chunked")) {
            return true;
        }
        boolean isIdentity = TextMatcher.matches(transferEncoding, "identity");
        boolean chunked = false;
        if (isIdentity) {
            return false;
        }
        for (String part : (List<String>) StringsKt.split(transferEncoding, new String[]{","}, false, 0)) {
            // Each part is trimmed and lowercased with Locale.ROOT, so " Chunked" matches,
            // whatever the default locale.
            String encoding = StringsKt.trim((CharSequence) part).toString().toLowerCase(Locale.ROOT);
            checkNotNullExpression(encoding, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            if (areEqual(encoding, "chunked")) {
                if (chunked) {
                    throw new IllegalArgumentException("Double-chunked TE is not supported: " + transferEncoding);
                }
                chunked = true;
                continue;
            }
            if (!areEqual(encoding, "identity")) {
                throw new IllegalArgumentException("Unsupported transfer encoding ".concat(encoding));
            }
        }
        return chunked;
    }

    /**
     * Chooses the body framing in order: chunked transfer encoding, then a known length (-1 means
     * unknown), then close-delimited reading. When no framing applies, the output channel is
     * closed with an error and Unit is returned instead of throwing.
     */
    public static final Object parseBody(ProtocolVersion version, long contentLength, CharSequence transferEncoding,
            ConnectionOptions connectionOptions, I_2 input, M_2 output, Continuation continuation) throws EOFException {
        Unit unit = Unit.INSTANCE;
        if (transferEncoding != null && isChunked(transferEncoding)) {
            Object result = ChunkedDecoder.decode(input, output, continuation);
            // A suspended decode passes COROUTINE_SUSPENDED up to the caller so the coroutine can
            // resume later; any other result is replaced by Unit.
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (result != suspended) {
                result = unit;
            }
            if (result == suspended) {
                return result;
            }
            return unit;
        }
        if (contentLength != -1L) {
            // The declared length is passed as the copy limit, so a length of 0 passes 0.
            Object result = ChannelCopier.copy(input, output, contentLength, continuation);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
            return unit;
        }
        // Without a length or chunking, the body runs until the connection closes.
        if (connectionOptions != null && connectionOptions.close || connectionOptions == null && areEqual(version, ProtocolVersion.HTTP_1_0)) {
            Object result = ChannelCopier.copy(input, output, Long.MAX_VALUE, continuation);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
            return unit;
        }
        IllegalStateException error = new IllegalStateException("Failed to parse request body: request body length should be specified,\nchunked transfer encoding should be used or\nkeep-alive should be disabled (connection: close)");
        // The error goes to the output channel rather than being thrown, so the body's reader sees
        // the failure.
        output.close(error);
        return unit;
    }

    /**
     * Returns attributes whose annotations attribute holds the given list, replacing any existing
     * one.
     */
    public static final TypeAttributes withAnnotations(TypeAttributes attributes, AnnotationList annotations) {
        checkParameterNotNull(attributes, "<this>");
        // A reference comparison: the same list object means nothing changes and the same instance
        // is returned.
        if (AnnotationsAccess.annotationsOf(attributes) == annotations) {
            return attributes;
        }
        KProperty property = AnnotationsAccess.PROPERTIES[0];
        AnnotationsAccess.Accessor accessor = AnnotationsAccess.ACCESSOR;
        checkParameterNotNull(property, "property");
        // Looks up the current annotations attribute by the accessor's id; null means there is
        // none to remove.
        AnnotationsAttribute existing = (AnnotationsAttribute) attributes.values.get(accessor.a);
        if (existing != null) {
            // Removes the current annotations attribute before the new one is added.
            TypeAttributes filtered;
            if (!attributes.isEmpty()) {
                Iterable values = attributes.values;
                ArrayList list = new ArrayList<>();
                for (Object value : values) {
                    if (!areEqual(value, existing)) {
                        list.add(value);
                    }
                }
                // A new registry entry is built only if filtering removed something; otherwise the
                // original instance is kept.
                if (list.size() != attributes.values.size()) {
                    filtered = AttributeRegistry.create(list);
                } else {
                    filtered = attributes;
                }
            } else {
                filtered = attributes;
            }
            if (filtered != null) {
                attributes = filtered;
            }
        }
        // Empty annotations mean the result is the attributes with the old annotations removed and
        // nothing added.
        if (!annotations.iterator().hasNext() && annotations.isEmpty()) {
            return attributes;
        }
        AnnotationsAttribute attribute = new AnnotationsAttribute(annotations);
        KClass attributeClass = Reflection.getOrCreateKotlinClass(AnnotationsAttribute.class);
        int id = TypeAttributes.REGISTRY.idOf(attributeClass);
        // The new attribute is added only when its slot is empty; if the slot is still taken,
        // attributes come back without it.
        if (attributes.values.get(id) == null) {
            if (attributes.isEmpty()) {
                attributes = new TypeAttributes(CollectionsKt.listOf(attribute));
            } else {
                attributes = AttributeRegistry.create(CollectionsKt.plus((Collection) CollectionsKt.toList(attributes), attribute));
            }
        }
        return attributes;
    }

    /**
     * Calls ViewGroup.suppressLayout directly on API 29 and above. Below 29 it tries the same call
     * and remembers a failure.
     */
    public static void suppressLayoutCompat(ViewGroup group, boolean suppress) {
        if (Build.VERSION.SDK_INT >= 29) {
            group.suppressLayout(suppress);
        } else if (suppressLayoutSupported) {
            try {
                group.suppressLayout(suppress);
            } catch (NoSuchMethodError error) {
                // A missing method on this platform turns the shared flag off, so later calls do
                // nothing instead of catching the error again.
                suppressLayoutSupported = false;
            }
        }
    }

    public static void throwNullPointer() {
        KotlinNullPointerException exception = new KotlinNullPointerException();
        trimStackTrace(Intrinsics.class.getName(), exception);
        throw exception;
    }

    /**
     * The message names the lateinit property that was read before it was assigned.
     */
    public static void throwUninitializedProperty(String propertyName) {
        String message = CaptureErrors.concat("lateinit property ", propertyName, " has not been initialized");
        UninitializedPropertyAccessException exception = new UninitializedPropertyAccessException(message);
        trimStackTrace(Intrinsics.class.getName(), exception);
        throw exception;
    }

    public static final LogWriter getLogger(String name) {
        checkParameterNotNull(name, "name");
        LogWriter logger = LogFactory.getLogger(name);
        // The factory's result is checked, so a null logger fails here with "getLogger(name) must
        // not be null".
        checkNotNullExpression(logger, "getLogger(name)");
        return logger;
    }

    /**
     * Builds the Caller that reads (isGetter true) or writes a property through reflection. The
     * mapped signature picks the strategy: Kotlin accessor methods with a field fallback, a Java
     * field, a Java getter/setter pair, or a mapped method signature. Local properties get
     * NoCaller.
     */
    public static final Caller createCaller(PropertyAccessor accessor, boolean isGetter) {
        Caller caller;
        if (DeclarationContainer.LOCAL_SIGNATURE.matches(accessor.property().signature)) {
            caller = NoCaller.INSTANCE;
        } else {
            ClassId mapperClassId = SignatureMapper.CLASS_ID;
            PropertySignature signature = SignatureMapper.mapPropertySignature(accessor.property().descriptor());
            Caller result;
            if (signature instanceof KotlinPropertySignature) {
                KotlinPropertySignature kotlinSignature = (KotlinPropertySignature) signature;
                Method method = null;
                PropertySignatureProto proto = kotlinSignature.proto;
                MethodSignatureProto accessorProto;
                if (isGetter) {
                    // Flag bit 4 marks that the proto has a getter entry, and bit 8 that it has a
                    // setter. Without the bit, the accessor counts as missing and the field
                    // fallback below is used.
                    if ((proto.flags & 4) == 4) {
                        accessorProto = proto.getter;
                    } else {
                        accessorProto = null;
                    }
                } else if ((proto.flags & 8) == 8) {
                    accessorProto = proto.setter;
                } else {
                    accessorProto = null;
                }
                if (accessorProto != null) {
                    DeclarationContainer container = accessor.property().container;
                    int nameIndex = accessorProto.nameIndex;
                    NameResolver nameResolver = kotlinSignature.nameResolver;
                    // The accessor method is found by its name and JVM descriptor strings, both
                    // resolved from indices in the proto through the signature's NameResolver.
                    method = container.findMethodBySignature(nameResolver.getString(nameIndex), nameResolver.getString(accessorProto.descIndex));
                }
                if (method == null) {
                    // Internal properties of inline classes are read through the class's unbox
                    // method; a property without an accessor method or a field raises
                    // ReflectionError.
                    if (InlineClassUtils.isInlineClassProperty(accessor.property().descriptor())
                            && areEqual(accessor.property().descriptor().visibility(), Visibilities.INTERNAL)) {
                        Class inlineClass = ReflectionUtils.toInlineClass(accessor.property().descriptor().containingDeclaration());
                        if (inlineClass == null) {
                            throw new ReflectionError("Underlying property of inline class " + accessor.property() + " should have a field");
                        }
                        Method unboxMethod = ReflectionUtils.getUnboxMethod(inlineClass, accessor.property().descriptor());
                        result = accessor.isBound() ? new BoundInlineClassCaller(unboxMethod, getBoundReceiver(accessor))
                                : new InlineClassCaller(unboxMethod, CollectionsKt.listOf(unboxMethod.getDeclaringClass()));
                    } else {
                        Field field = (Field) accessor.property().javaField.getValue();
                        if (field == null) {
                            throw new ReflectionError("No accessors or field is found for property " + accessor.property());
                        }
                        result = createFieldCaller(accessor, isGetter, field);
                    }
                } else {
                    // Instance methods use mode 0. Static methods on properties marked JVM_STATIC
                    // use mode 1, and other static methods use mode 2. Each has a bound variant
                    // that receives the bound receiver; the JVM_STATIC one takes none.
                    result = !Modifier.isStatic(method.getModifiers())
                            ? accessor.isBound() ? new BoundInstanceMethodCaller(method, getBoundReceiver(accessor)) : new MethodCaller(method, 0)
                            : accessor.property().descriptor().annotations().hasAnnotation(StaticMarkers.JVM_STATIC)
                                    ? accessor.isBound() ? new BoundJvmStaticCaller(method) : new MethodCaller(method, 1)
                            : accessor.isBound() ? new BoundStaticMethodCaller(method, getBoundReceiver(accessor)) : new MethodCaller(method, 2);
                }
            } else if (signature instanceof JavaFieldSignature) {
                result = createFieldCaller(accessor, isGetter, ((JavaFieldSignature) signature).field);
            } else {
                if (!(signature instanceof JavaMethodSignature)) {
                    if (!(signature instanceof MappedPropertySignature)) {
                        // Only the four signature kinds are handled; any other subtype fails here.
                        throw new NoWhenBranchMatchedException();
                    }
                    MethodSignature methodSignature;
                    if (isGetter) {
                        methodSignature = ((MappedPropertySignature) signature).getterSignature;
                    } else {
                        methodSignature = ((MappedPropertySignature) signature).setterSignature;
                        if (methodSignature == null) {
                            throw new ReflectionError("No setter found for property " + accessor.property());
                        }
                    }
                    DeclarationContainer container = accessor.property().container;
                    MemberSignature memberSignature = methodSignature.signature;
                    Method method = container.findMethodBySignature(memberSignature.name, memberSignature.descriptor);
                    if (method == null) {
                        throw new ReflectionError("No accessor found for property " + accessor.property());
                    }
                    Modifier.isStatic(method.getModifiers());
                    // Mapped-signature callers return here directly and are not passed to
                    // wrapInlineClassCaller at the end.
                    return accessor.isBound() ? new BoundInstanceMethodCaller(method, getBoundReceiver(accessor)) : new MethodCaller(method, 0);
                }
                Method javaMethod;
                if (isGetter) {
                    javaMethod = ((JavaMethodSignature) signature).getter;
                } else {
                    JavaMethodSignature javaSignature = (JavaMethodSignature) signature;
                    javaMethod = javaSignature.setter;
                    // A Java property with only a getter cannot be written, so asking for its
                    // setter raises ReflectionError.
                    if (javaMethod == null) {
                        throw new ReflectionError("No source found for setter of Java method property: " + javaSignature.getter);
                    }
                }
                result = accessor.isBound() ? new BoundInstanceMethodCaller(javaMethod, getBoundReceiver(accessor)) : new MethodCaller(javaMethod, 0);
            }
            // The Kotlin, Java-field and Java-method callers all pass through here so inline-class
            // values can be handled around the call.
            caller = ReflectionUtils.wrapInlineClassCaller(result, accessor.accessorDescriptor(), false);
        }
        return caller;
    }

    public static void checkNotNullExpression(Object obj, String expression) {
        if (obj == null) {
            NullPointerException exception = new NullPointerException(expression.concat(" must not be null"));
            trimStackTrace(Intrinsics.class.getName(), exception);
            throw exception;
        }
    }

    public static void checkArgumentNotNull(Object obj, String paramName) {
        if (obj == null) {
            IllegalArgumentException exception = new IllegalArgumentException(buildNullParameterMessage(paramName));
            trimStackTrace(Intrinsics.class.getName(), exception);
            throw exception;
        }
    }

    /**
     * Chooses a field getter or setter. Setters are also told whether the property's type is
     * non-nullable, as isNotNullable computes it.
     */
    public static final FieldCaller createFieldCaller(PropertyAccessor accessor, boolean isGetter, Field field) {
        Declaration descriptor = accessor.property().descriptor();
        Declaration container = descriptor.containingDeclaration();
        checkNotNullExpression(container, "containingDeclaration");
        // Breaking out of this labelled block skips the static-field branch, so the field gets the
        // instance callers at the end.
        instanceField: {
            if (DeclarationKinds.isCompanion(container)) {
                Declaration outer = container.containingDeclaration();
                // Applies to a property in a companion object whose outer declaration is neither
                // kind 2 nor kind 5, or a deserialized property flagged as moved from the
                // companion.
                if (!DeclarationKinds.isKind(outer, 2) && !DeclarationKinds.isKind(outer, 5)
                        || descriptor instanceof DeserializedProperty && SignatureFlags.isMovedFromCompanion(((DeserializedProperty) descriptor).proto)) {
                    break instanceField;
                }
            }
            if (Modifier.isStatic(field.getModifiers())) {
                // Static fields marked JVM_STATIC get mode 1 callers, with bound variants that
                // take no receiver. Other static fields get mode 2 and never a bound variant.
                return accessor.property().descriptor().annotations().hasAnnotation(StaticMarkers.JVM_STATIC)
                        ? isGetter ? accessor.isBound() ? new BoundStaticFieldGetter(field, false) : new FieldGetter(field, 1)
                        : accessor.isBound() ? new BoundStaticFieldSetter(field, isNotNullable(accessor), false) : new FieldSetter(field, isNotNullable(accessor), 1)
                        : isGetter ? new FieldGetter(field, 2) : new FieldSetter(field, isNotNullable(accessor), 2);
            }
        }
        // Instance fields use mode 0, or a bound variant that carries the receiver from
        // getBoundReceiver.
        return isGetter ? accessor.isBound() ? new BoundFieldGetter(field, getBoundReceiver(accessor)) : new FieldGetter(field, 0)
                : accessor.isBound() ? new BoundFieldSetter(field, isNotNullable(accessor), getBoundReceiver(accessor)) : new FieldSetter(field, isNotNullable(accessor), 0);
    }

    /**
     * True when the property's declared type is not nullable.
     */
    public static final boolean isNotNullable(PropertyAccessor accessor) {
        return !TypeUtils.isNullable(accessor.property().descriptor().getType());
    }

    public static final ClassDecl findClass(ModuleDecl module, ClassId classId) {
        checkParameterNotNull(module, "<this>");
        checkParameterNotNull(classId, "classId");
        ClassifierDecl classifier = findClassifier(module, classId);
        // A classifier that is not a ClassDecl, such as one of another kind, gives null.
        return classifier instanceof ClassDecl ? (ClassDecl) classifier : null;
    }

    /**
     * Resolves a ClassId by finding its top-level name in the package scope and then each nested
     * name in the previous class's member scope. Example: Outer.Inner looks up Outer in the
     * package, then Inner in Outer's scope. A miss, or a non-class on the way, gives null.
     */
    public static final ClassifierDecl findClassifier(ModuleDecl module, ClassId classId) {
        checkParameterNotNull(module, "<this>");
        checkParameterNotNull(classId, "classId");
        CaptureErrors.consume(module.getCapability(ResolutionCapabilities.RESOLUTION));
        PackageName packageName = classId.packageName();
        checkNotNullExpression(packageName, "classId.packageFqName");
        PackageViewDecl packageView = module.getPackage(packageName);
        List segments = classId.relativeName().fqName.pathSegments();
        // The package view is assumed to be a LazyPackageView; its member scope serves the
        // top-level lookup.
        PackageScope scope = ((LazyPackageView) packageView).memberScope;
        Object first = CollectionsKt.first(segments);
        checkNotNullExpression(first, "segments.first()");
        Name topName = (Name) first;
        LookupLocation location = LookupLocation.FROM_DESERIALIZATION;
        ClassifierDecl classifier = scope.getClassifier(topName, location);
        ClassifierDecl result = null;
        if (classifier != null) {
            // Walks down the nested class names one segment at a time.
            for (Name name : (List<Name>) segments.subList(1, segments.size())) {
                if (!(classifier instanceof ClassDecl)) {
                    return result;
                }
                MemberScope memberScope = ((ClassDecl) classifier).memberScope();
                checkNotNullExpression(name, "name");
                ClassifierDecl nested = memberScope.getClassifier(name, location);
                if (nested instanceof ClassDecl) {
                    classifier = (ClassDecl) nested;
                } else {
                    classifier = null;
                }
                if (classifier != null) {
                    continue;
                }
                return result;
            }
            // With a single segment the loop does not run, so the top-level classifier is
            // returned, whatever its kind.
            result = classifier;
        }
        return result;
    }

    /**
     * Returns the real class when findClass resolves it; otherwise asks notFoundClasses for a
     * class built for the id.
     */
    public static final ClassDecl findOrCreateClass(ModuleDecl module, ClassId classId, MissingClasses notFoundClasses) {
        checkParameterNotNull(module, "<this>");
        checkParameterNotNull(classId, "classId");
        checkParameterNotNull(notFoundClasses, "notFoundClasses");
        ClassDecl found = findClass(module, classId);
        if (found != null) {
            return found;
        }
        // generateSequence starts at classId and follows OUTER_CLASS until it yields null, giving
        // one entry from the innermost class outward. Each entry is mapped by
        // ParameterCountFunction.
        return notFoundClasses.resolveClass(classId, SequencesKt.toList(SequencesKt.map(
                SequencesKt.generateSequence(classId, ClassIdFunctions.OUTER_CLASS), ParameterCountFunction.INSTANCE)));
    }

    public static final Object getBoundReceiver(PropertyAccessor accessor) {
        checkParameterNotNull(accessor, "<this>");
        PropertyImpl property = accessor.property();
        PropertyDecl descriptor = property.descriptor();
        // The stored bound receiver is adjusted by ReflectionUtils.coerceReceiver for the
        // property's descriptor before use.
        return ReflectionUtils.coerceReceiver(property.boundReceiver, descriptor);
    }

    /**
     * When bit 1 of defaultsMask is set, the filter argument is ignored and KindFilter.ALL is
     * used: mask 1 gives ALL, mask 0 the given filter. Names are never filtered.
     */
    public static Collection getContributedDescriptors(MemberScope scope, KindFilter filter, int defaultsMask) {
        KindFilter kindFilter = (defaultsMask & 1) != 0 ? KindFilter.ALL : filter;
        return scope.getDescriptors(kindFilter, NameFilters.ALL);
    }

    /**
     * Default for subclasses: a range of 0.
     */
    public int getDragRange(View view) {
        return 0;
    }

    /**
     * Default for subclasses: an offset of 0.
     */
    public int getDefaultOffset() {
        return 0;
    }

    /**
     * Does nothing unless a subclass overrides it.
     */
    public void onCaptured(int pointerId, View view) {}

    public abstract void buildPath(float start, float end, PathBuilder path);

    public abstract Object execute(TaskParams params, Continuation continuation);

    public abstract void onDragStateChanged(int state);

    public abstract void onViewMoved(View view, int left, int top);

    public abstract void onViewReleased(View view, float velocityX, float velocityY);

    public abstract void linkWaiter(Waiter waiter, Waiter next);

    public abstract void setWaiterThread(Waiter waiter, Thread thread);

    public abstract boolean tryCapture(int pointerId, View view);

    public abstract boolean swapListeners(PendingFuture future, Listener expected, Listener update);

    public abstract boolean swapValue(PendingFuture future, Object expected, Object update);

    public abstract boolean swapWaiters(PendingFuture future, Waiter expected, Waiter update);

    public abstract int clampHorizontal(View view, int left);

    public abstract int clampVertical(View view, int top);

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic casts are erased, so this throws the original Throwable unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler
        // treats the path as ending.
        throw (T) thrown;
    }
}
