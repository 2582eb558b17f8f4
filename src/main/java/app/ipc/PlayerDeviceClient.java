/*
 * Serves four roles, chosen by the constructor and recorded in mode, and each role reuses the
 * payload, head, tail, dirty and done fields in its own way. Mode 0 tracks per-slot counts and
 * reports which slots turned on or off. Mode 1 sends one setMediaSource call over a Thrift client
 * and reads the reply. Mode 2 collects named values into a linked list of holders and prints them
 * as name{key=value, ...}. Mode 3 wraps a deep-link container context and walks a type's entries
 * depth first. Static helpers derive nullability from a callable's types and a qualified name from
 * a type's classifier.
 */
package app.ipc;

import app.checks.NullChecks;
import app.collect.TypeOwner;
import app.collect.TypeRef;
import app.crashlytics.net.TypedHolder;
import app.deeplink.ContainerInfo;
import app.deeplink.DeepLinkEntry;
import app.deeplink.EntryResolver;
import app.deeplink.ModuleView;
import app.discovery.CaseFunction;
import app.discovery.DeepLinkBuilder;
import playerservice.PlayerClient;
import app.fling.SetMediaSourceArgs;
import app.io.IoUtils;
import app.javamodel.JavaCallable;
import kotlin.Lazy;
import app.lookup.SymbolUtils;
import app.names.QualifiedName;
import app.nullability.Nullability;
import app.nullability.NullabilityInfo;
import app.nullability.TypeEntry;
import app.player.ClientCallback;
import app.player.PlayerDevice;
import app.player.SdkInfo;
import org.apache.thrift.protocol.TProtocol;
import app.settings.AppSettingsBinding;
import app.source.SourceItem;
import app.symbols.ClassSymbol;
import app.symbols.ClassifierSymbol;
import java.util.Optional;
import app.text.StringValueHolder;
import org.apache.thrift.transport.TTransport;
import app.traversal.ChildSelector;
import app.typectx.TypeContext;
import app.typeops.TypeOps;
import app.typesys.FrameState;
import app.typesys.RecordInfo;
import app.typesys.TypeContexts;
import app.typesys.TypeNode;
import app.util.Logger2;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TProtocolUtil;

import android.os.Build;
import android.util.Log;

import com.amazon.whisperlink.service.fling.media.SimplePlayerException;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TApplicationException;
import org.json.JSONException;
import org.json.JSONObject;

public final class PlayerDeviceClient implements ClientCallback {
    /**
     * Selects the role: 0 is the flag tracker, 1 the setMediaSource call, 2 the string builder and
     * 3 the type-walking context. Only toString branches on it; the other instance methods cast
     * the fields directly without checking it.
     */
    public int mode;
    /**
     * Holds a long[] of counts in mode 0, the source string in mode 1, the name in mode 2 and the
     * SourceItem in mode 3.
     */
    public final Object payload;
    /**
     * Holds a boolean[] of last reported states in mode 0, the metadata string in mode 1, the
     * sentinel first holder in mode 2 and the DeepLinkBuilder in mode 3.
     */
    public final Object head;
    /**
     * Holds an int[] of change codes in mode 0, the PlayerDevice in mode 1, the last appended
     * holder in mode 2 and the ContainerInfo in mode 3. It is not final because mode 2 moves it on
     * every add.
     */
    public Object tail;
    /**
     * Means counts changed since the last report in mode 0, is the first boolean sent in mode 1,
     * and means omit null values in mode 2.
     */
    public boolean dirty;
    /**
     * Means a report was already taken in mode 0, is the second boolean sent in mode 1, and means
     * omit empty values in mode 2.
     */
    public boolean done;

    /**
     * The int argument is ignored, so this builds the same mode 2 instance as the single-argument
     * constructor.
     */
    public PlayerDeviceClient(String name, int unused) {
        this(name);
        mode = 2;
    }

    /**
     * Walks the tree pre-order and depth first: it adds item, then recurses into each child that
     * children.invoke returns. A null result marks a leaf, and the recursion goes as deep as the
     * tree.
     */
    public static void collectAll(Object item, ArrayList list, CaseFunction children) {
        list.add(item);
        Iterable childItems = (Iterable) children.invoke(item);
        if (childItems != null) {
            for (Object child : childItems) {
                collectAll(child, list, children);
            }
        }
    }

    /**
     * Returns null for a non-callable owner, for an empty type list, when every type is an error
     * type, and when no type has either explicit nullability or an enhancement. Otherwise it
     * judges the declared types, or failing that the enhanced ones. It reports NOT_NULL if any of
     * them is not nullable and NULLABLE only when all are.
     */
    public static NullabilityInfo extractNullability(TypeOwner owner) {
        if (!(owner instanceof JavaCallable)) {
            return null;
        }
        List types = TypeOps.typesOf(owner);
        Iterable typeIterable = types;

        // Exits early for an empty collection, which the all-error loop below would also treat as
        // all errors.
        if ((typeIterable instanceof Collection) && ((Collection) typeIterable).isEmpty()) {
            return null;
        }

        // nothing to report when every type is an error type
        boolean allErrors = true;
        for (Object type : typeIterable) {
            if (!TypeOps.isErrorType((TypeRef) type)) {
                allErrors = false;
                break;
            }
        }
        if (allErrors) {
            return null;
        }

        // Explicit nullability on any one type means the declared types are used unchanged.
        boolean anyNullability = false;
        for (Object type : typeIterable) {
            if (getNullability((TypeRef) type) != null) {
                anyNullability = true;
                break;
            }
        }

        List effectiveTypes;
        if (anyNullability) {
            effectiveTypes = types;
        } else {
            // Falls back to enhanced types; if no type has an enhancement there is nothing to
            // report.
            boolean anyEnhanced = false;
            for (Object type : typeIterable) {
                NullChecks.requireParameter((TypeRef) type, "<this>");
                if (IoUtils.enhancementOf((TypeNode) type) != null) {
                    anyEnhanced = true;
                    break;
                }
            }
            if (!anyEnhanced) {
                return null;
            }

            // Keeps only types that have an enhancement, so this list can be shorter than types.
            ArrayList enhancedTypes = new ArrayList();
            for (Object type : typeIterable) {
                NullChecks.requireParameter((TypeRef) type, "<this>");
                TypeNode enhanced = IoUtils.enhancementOf((TypeNode) type);
                if (enhanced != null) {
                    enhancedTypes.add(enhanced);
                }
            }
            effectiveTypes = enhancedTypes;
        }

        boolean anyNotNullable = false;
        for (Object type : effectiveTypes) {
            if (!TypeOps.isNullableType((TypeRef) type)) {
                anyNotNullable = true;
                break;
            }
        }

        // The identity test is true only on the enhanced path, where effectiveTypes is a new list.
        // For example, one non-nullable and one nullable enhanced type give NOT_NULL with true.
        return new NullabilityInfo(anyNotNullable ? Nullability.NOT_NULL : Nullability.NULLABLE, effectiveTypes != types);
    }

    /**
     * Returns the qualified name of the type's head classifier, or null when that classifier is
     * not a ClassSymbol.
     */
    public static QualifiedName qualifiedClassName(FrameState type) {
        TypeContext context = TypeContexts.shared;
        ClassifierSymbol classifier = type.head().classifier();
        ClassSymbol classSymbol;
        if (classifier instanceof ClassSymbol) {
            classSymbol = (ClassSymbol) classifier;
        } else {
            classSymbol = null;
        }
        return classSymbol != null ? SymbolUtils.qualifiedNameOf(classSymbol) : null;
    }

    /**
     * Returns NULLABLE when the lower bound is marked nullable, and NOT_NULL when neither the
     * lower nor the upper bound is. It returns null when only the upper bound is marked nullable,
     * as with a flexible type whose bounds differ in nullability.
     */
    public static Nullability getNullability(TypeRef type) {
        NullChecks.requireParameter(type, "<this>");
        FrameState lower;

        RecordInfo flexible = TypeOps.asFlexible(type);
        // Uses the type itself as a simple type when it is not flexible or has no lower bound;
        // requireNonNull fails if it is neither.
        if (flexible == null || (lower = TypeOps.lowerBound(flexible)) == null) {
            lower = TypeOps.asSimple(type);
            NullChecks.requireNonNull(lower);
        }

        Nullability nullability = null;
        if (!TypeOps.isMarkedNullable(lower)) {
            RecordInfo flexibleAgain = TypeOps.asFlexible(type);
            FrameState upper;

            if (flexibleAgain == null || (upper = TypeOps.upperBound(flexibleAgain)) == null) {
                upper = TypeOps.asSimple(type);
                NullChecks.requireNonNull(upper);
            }

            if (!TypeOps.isMarkedNullable(upper)) {
                nullability = Nullability.NOT_NULL;
            }
        } else {
            nullability = Nullability.NULLABLE;
        }

        return nullability;
    }

    /**
     * Stored as a string holder, so toString never filters it out.
     */
    public final void addLong(long value, String name) {
        addString(String.valueOf(value), name);
    }

    /**
     * Mode 2 only: links a new holder after the current tail. Head stays an empty sentinel, so the
     * first real entry is head.tertiary.
     */
    public final void addObject(Object value, String name) {
        TypedHolder holder = new TypedHolder(12, 0);

        holder.payload = value;
        holder.secondary = name;
        TypedHolder last = (TypedHolder) this.tail;

        last.tertiary = holder;
        this.tail = holder;
    }

    public final void addBoolean(String name, boolean value) {
        addString(String.valueOf(value), name);
    }

    /**
     * A StringValueHolder exempts the entry from the null and empty filters in toString.
     */
    public final void addString(String value, String name) {
        TypedHolder holder = new StringValueHolder(12, 0);

        holder.payload = value;
        holder.secondary = name;
        TypedHolder last = (TypedHolder) this.tail;

        last.tertiary = holder;
        this.tail = holder;
    }

    /**
     * Valid only in mode 3, where head is the DeepLinkBuilder.
     */
    public final ModuleView getModuleDescriptor() {
        return (ModuleView) ((AppSettingsBinding) ((DeepLinkBuilder) this.head).owner).module;
    }

    /**
     * In mode 0, when counts changed and the report is not yet taken, it compares each count's
     * positivity with the last reported state. It writes 1 for newly active, 2 for newly inactive
     * and 0 for unchanged. For example, counts [2,0,0] with states [false,false,true] give
     * [1,0,2]. Otherwise it returns null.
     */
    public final int[] updateFlags() {
        synchronized (this) {
            if (dirty && !done) {
                int i = 0; int length = ((long[]) payload).length;

                while (i < length) {
                    boolean active = ((long[]) payload)[i] > 0L;

                    if (active != ((boolean[]) head)[i]) {
                        ((int[]) tail)[i] = active ? 1 : 2;
                    } else {
                        ((int[]) tail)[i] = 0;
                    }

                    ((boolean[]) head)[i] = active;
                    i ++;
                }

                // Marks the report as taken, so later calls return null until dirty is set and
                // done is cleared again; the returned tail array is reused on every report.
                dirty = false;
                done = true;
                return (int[]) tail;
            } else {
                return null;
            }
        }
    }

    /**
     * Mode 3: resolves the builder's lazily created entry against the type's attributes through
     * the module descriptor. It then roots a TypeEntry at the type and gathers it and every
     * descendant the CaseFunction yields, in pre-order.
     */
    public final ArrayList collectTypes(TypeRef type) {
        ChildSelector selector = ChildSelector.INSTANCE;
        DeepLinkBuilder builder = (DeepLinkBuilder) this.head;
        DeepLinkEntry entry = (DeepLinkEntry) ((Lazy) builder.items).getValue();
        EntryResolver resolver = getModuleDescriptor();

        NullChecks.requireParameter(type, "<this>");
        DeepLinkEntry resolved = resolver.resolve(entry, ((TypeNode) type).attributes());

        TypeEntry root = new TypeEntry(type, resolved, null);
        CaseFunction children = new CaseFunction(9, this, selector);

        // This is only the initial capacity; the list grows as the walk adds entries.
        ArrayList<Object> result = new ArrayList<Object>(1);

        collectAll(root, result, children);
        return result;
    }

    @Override
    public final String toString() {
        // Mode 2 prints name{a=1, b=x}; every other mode falls through to Object's default.
        switch (mode) {
            case 2: {
                boolean omitNulls = dirty;
                boolean omitEmpty = done;
                StringBuilder builder = new StringBuilder(32);

                builder.append((String) payload);
                builder.append('{');

                String separator = "";
                // Skips the sentinel head, so printing starts at the first real holder.
                TypedHolder holder = (TypedHolder) ((TypedHolder) head).tertiary;

                while (holder != null) {
                    Object value = holder.payload;
                    boolean empty;

                    // String holders bypass both filters, so entries added through addString,
                    // addLong and addBoolean always print.
                    if (!(holder instanceof StringValueHolder)) {
                        if (value == null) {
                            if (omitNulls) {
                                holder = (TypedHolder) holder.tertiary;
                                continue;
                            }
                        } else if (omitEmpty) {
                            // An entry counts as empty if it is a zero-length CharSequence, an
                            // empty Collection or Map, an absent Optional or a zero-length array;
                            // any other object never counts as empty.
                            if (value instanceof CharSequence) {
                                empty = ((CharSequence) value).length() == 0;

                                if (empty) {
                                    holder = (TypedHolder) holder.tertiary;
                                    continue;
                                }
                            } else {
                                if (value instanceof Collection) {
                                    empty = ((Collection<?>) value).isEmpty();
                                } else if (value instanceof Map) {
                                    empty = ((Map<?, ?>) value).isEmpty();
                                } else if (value instanceof Optional) {
                                    empty = !((Optional) value).isPresent();
                                } else {
                                    empty = value.getClass().isArray() && Array.getLength(value) == 0;
                                }

                                if (empty) {
                                    holder = (TypedHolder) holder.tertiary;
                                    continue;
                                }
                            }
                        }
                    }

                    // The separator starts empty, so the first printed entry has no leading comma.
                    builder.append(separator);
                    separator = ", ";

                    String name = (String) holder.secondary;

                    // A null name prints the value alone, without an equals sign.
                    if (name != null) {
                        builder.append(name);
                        builder.append('=');
                    }

                    // Wrapping the array lets deepToString print its contents, including primitive
                    // and nested arrays, and the outer brackets are then cut off. For example,
                    // int[]{1,2} gives "[[1, 2]]", which is trimmed to "[1, 2]".
                    if (value != null && value.getClass().isArray()) {
                        String text = Arrays.deepToString(new Object[]{value});

                        builder.append(text, 1, text.length() - 1);
                    } else {
                        builder.append(value);
                    }

                    holder = (TypedHolder) holder.tertiary;
                }

                builder.append('}');
                return builder.toString();
            }
        }

        return super.toString();
    }

    /**
     * Builds a mode 3 instance with done false.
     */
    public PlayerDeviceClient(SourceItem source, boolean dirty, DeepLinkBuilder containerContext, ContainerInfo container) {
        this(source, dirty, containerContext, container, false);
        mode = 3;
    }

    /**
     * Mode 2: head and tail start on the same sentinel holder, and both filters are off.
     */
    public PlayerDeviceClient(String name) {
        mode = 2;
        head = new TypedHolder(12, 0);
        tail = head;
        dirty = false;
        done = false;
        payload = name;
    }

    /**
     * Mode 3: containerContext must be non-null because getModuleDescriptor and collectTypes cast
     * and dereference it.
     */
    public PlayerDeviceClient(SourceItem source, boolean dirty, DeepLinkBuilder containerContext, ContainerInfo container, boolean done) {
        mode = 3;
        NullChecks.requireParameter(containerContext, "containerContext");
        payload = source;
        this.dirty = dirty;
        head = containerContext;
        tail = container;
        this.done = done;
    }

    /**
     * Mode 1: source and metadata are sent as strings, and dirty and done as the two boolean
     * fields, starting true and false.
     */
    public PlayerDeviceClient(PlayerDevice device, String source, String metadata) {
        mode = 1;
        tail = device;
        payload = source;
        head = metadata;
        dirty = true;
        done = false;
    }

    /**
     * Mode 0: size sets the slot count, with every count at zero and every state inactive. The
     * first report therefore flags only slots whose count has since turned positive.
     */
    public PlayerDeviceClient(int size) {
        mode = 0;
        payload = new long[size];
        head = new boolean[size];
        tail = new int[size];
        Arrays.fill((long[]) this.payload, 0L);
        Arrays.fill((boolean[]) this.head, false);
    }

    /**
     * Mode 1: performs one blocking setMediaSource round trip over the client's output and input
     * protocols. A Thrift exception reply, a mismatched sequence id or a returned
     * SimplePlayerException is thrown; a clean reply returns null.
     */
    @Override
    public final Object invokeClient(PlayerClient client) {
        try {
            JSONObject object = new JSONObject();

            // A JSON failure is only logged, and the call still goes out with whichever fields
            // were already set.
            try {
                object.put("Manufacturer", Build.MANUFACTURER);
                object.put("DeviceModel", Build.MODEL);
                object.put("OSVersion", "Android-" + Build.VERSION.RELEASE);
                object.put("PackageName", "Android-" + SdkInfo.packageName);
                object.put("FlingSDKVersion", "Android-1.4.0");
                object.put("Uuid", Logger2.deviceUuid());
            } catch(JSONException e) {
                Log.e("PlayerDeviceImpl", "setMediaSource info error");
            }

            String source = (String) payload;
            String metadata = (String) head;
            boolean dirtyValue = dirty;
            boolean doneValue = done;
            String info = object.toString();
            // Message type 1 is a Thrift CALL, and the reply's seqid is checked against this
            // incremented value.
            TMessage message = new TMessage("setMediaSource", (byte)1, ++client.seqid);
            TProtocol protocol = client.outputProtocol;

            protocol.writeMessageBegin(message);
            protocol.writeStructBegin(new org.apache.thrift.protocol.TStruct(""));

            // Null strings are left out of the struct, while both booleans are always written.
            if(source != null) {
                protocol.writeFieldBegin(SetMediaSourceArgs.sourceField); protocol.writeString(source); protocol.writeFieldEnd();
            }
            if(metadata != null) {
                protocol.writeFieldBegin(SetMediaSourceArgs.metadataField); protocol.writeString(metadata); protocol.writeFieldEnd();
            }

            protocol.writeFieldBegin(SetMediaSourceArgs.firstFlagField);
            protocol.writeBool(dirtyValue);
            protocol.writeFieldEnd();
            protocol.writeFieldBegin(SetMediaSourceArgs.secondFlagField);
            protocol.writeBool(doneValue);
            protocol.writeFieldEnd();

            if(info != null) {
                protocol.writeFieldBegin(SetMediaSourceArgs.infoField); protocol.writeString(info); protocol.writeFieldEnd();
            }

            protocol.writeFieldStop(); protocol.writeStructEnd(); protocol.writeMessageEnd();
            // The flush sends the request before the blocking read of the reply.
            protocol.getTransport().flush();
            protocol = client.inputProtocol;
            message = protocol.readMessageBegin();

            // Type 3 is a Thrift EXCEPTION reply carrying a TApplicationException.
            if(message.type == 3) {
                TApplicationException applicationException = TApplicationException.read(protocol);
                protocol.readMessageEnd();
                throw applicationException;
            }

            if(message.seqid != client.seqid) {
                // Code 4 is Thrift's BAD_SEQUENCE_ID.
                throw new TApplicationException(4, "setMediaSource failed: out of sequence response");
            }

            protocol.readStructBegin();
            SimplePlayerException playerException = null;

            while(true) {
                TField field = protocol.readFieldBegin();
                byte fieldType = field.type;

                // Type 0 is the STOP field that ends the struct.
                if(fieldType == 0) {
                    break;
                }

                // Only field 1, when it is a struct (type 12), is read as the player exception;
                // every other field is skipped so that unknown fields do not break parsing.
                if(field.id != 1) {
                    TProtocolUtil.skip(protocol, fieldType);
                }
                else {
                    if(fieldType == 12) {
                        playerException = new SimplePlayerException();
                        playerException.a(protocol);
                    } else {
                        TProtocolUtil.skip(protocol, fieldType);
                    }
                }

                protocol.readFieldEnd();
            }

            protocol.readStructEnd();
            protocol.readMessageEnd();

            if(playerException != null) {
                throw playerException;
            }

            return null;
        } catch (Throwable thrown) {
            // Every failure, checked or not, propagates unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so it never
        // fails and the original throwable propagates unchanged.
        throw (T) thrown;
    }
}
