/*
 * Computes one of many unrelated lazy values as a zero-argument function, chosen by an integer
 * kind and applied to a single payload whose runtime type that kind decides. invoke is the entry
 * point: it switches on kind and either computes the value inline or hands off to
 * collectCandidates, collectNames or resolveTypes, which switch on the same kind again. The values
 * include class-member name sets and supertype lists from deserialized metadata, fake overrides,
 * type-parameter annotations, TLS peer certificates, classpath roots read from directories and jar
 * central directories, serialization descriptors and scope teardown. Nothing is stored between
 * calls beyond the two final fields, so every invoke recomputes its value from the payload.
 */
package app.descriptors;


import deserialization.ClassMemberScope;

import okio.BufferedSource;
import okio.FileHandle;
import okio.FileSystem;
import okio.Okio;
import okio.Path;

import builders.DescriptorBuilderLambda;

import builtins.BuiltInTypes;
import builtins.PrimitiveKind;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import casts.CastHelpers;

import classpath.ClasspathFileSystem;
import app.dispatch.ZipEntryRecord;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import core.UnitValue;
import core.ValuePair;

import decoding.DecodingContext;

import descriptor.ContextualDescriptor;
import descriptor.DescriptorElement;
import descriptor.DescriptorImpl;
import descriptor.PolymorphicKinds;

import deserialization.AnnotationLoader;
import deserialization.ClassContext;
import deserialization.Components;
import deserialization.SpecialTypes;

import deserialized.DeserializedClass;
import deserialized.DeserializedParameter;
import deserialized.DeserializedScope;

import errors.ErrorFactory;
import errors.ErrorKind;

import factories.ScopedFactory;

import filters.ClassFileFilter;

import fs.ArchiveFileSystem;

import hashing.DescriptorHashing;


import kotlin.jvm.internal.Lambda;

import lazytypes.LazySupertypes;

import literals.IntegerLiteralContext;

import logging.ScopeLogger;

import metadata.NameTable;

import model.CallableMember;
import model.Declaration;
import model.MemberDeclaration;
import model.ModuleNode;
import model.SimpleFunction;
import model.TypeParameterNode;

import modelimpl.FunctionImpl;
import modelimpl.MemberDeclarationImpl;
import modelimpl.OverrideCollector;

import naming.ClassIdentifier;
import naming.SimpleName;

import net.TlsConnection;

import overrides.OverrideResolver;

import parameters.ParameterSet;

import polymorphic.PolymorphicHandler;

import projections.StarProjections;

import protos.FunctionProto;
import protos.PropertyProto;

import qualifiers.QualifierValue;

import registry.ScopeTable;

import runtime.RuntimeHelpers;

import scopes.ClassDescriptorInfo;
import scopes.SubtypeScope;

import scoping.ScopeInstance;

import smartlists.SmartLists;

import storage.InstanceStore;

import support.LoggingKt;


import tls.CertificateSource;

import types.ComputedType;
import types.ConstructorModel;
import types.CursorInfo;
import types.DeferredType;
import types.SimpleType;
import types.ProjectionVariance;
import types.TypeArgument;
import types.TypeHolder;
import types.TypeModel;
import types.TypeWrapper;

import typing.ClassReference;
import typing.TypeParameterUtils;

import zipformat.CentralDirectory;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Extending Lambda with arity zero and implementing Function0 lets an instance go anywhere a
 * no-argument Kotlin function is expected, with the kind and payload pair standing in for one
 * class per lambda.
 */
public final class LazyDispatcher extends Lambda implements Function0 {
   /**
    * invoke handles 0 through 12 and 14 through 20; any other value, 13 included, falls to the
    * default branch that formats payload as a parameter set.
    */
   public final int kind;
   /**
    * The only input of the computation; its runtime type must match the cast the chosen kind
    * applies, or invoke throws ClassCastException.
    */
   public final Object payload;

   /**
    * Arguments come as payload then kind; super(0) records the function's zero arity.
    */
   public LazyDispatcher(Object payload, int kind) {
      super(0);
      this.kind = kind;
      this.payload = payload;
   }

   /**
    * Reached from invoke for kinds 3 and 5. Kind 3 lets a subtype scope filter every descriptor
    * its wrapped scope contributes; kind 5 takes the default branch, which reads payload as a
    * class context and returns short names of the classes in its proto index.
    */
   public final Collection collectCandidates() {
      switch(this.kind) {
      case 3: {
         SubtypeScope scope = (SubtypeScope)this.payload;
         return scope.collect(RuntimeHelpers.contributedDescriptors(scope.scope, null, 3));
      }
      default: {
         // Only the key set of the proto index is walked, so the result follows that map's key
         // order.
         Iterable classIds = (Iterable)(Collection)((ClassContext)this.payload).protoIndex.classIdToProto.keySet();
         ArrayList topLevel = new ArrayList();
         for (Object element : classIds) {
            ClassIdentifier classId = (ClassIdentifier)element;
            // Keeps top-level classes, whose relative name has a root parent, and drops any in
            // SpecialTypes.EXCLUDED; a nested Outer.Inner has parent Outer, not root, so it is
            // skipped.
            if (classId.relativeName.parent().isRoot() && !SpecialTypes.EXCLUDED.contains(classId)) {
               topLevel.add(element);
            }
         }

         // The list is presized to the filtered count; 10 is only the fallback for iterables that
         // are not collections.
         ArrayList names = new ArrayList(CollectionsKt.collectionSizeOrDefault(topLevel, 10));
         for (ClassIdentifier classId : (ArrayList<ClassIdentifier>)topLevel) {
            names.add(classId.shortName());
         }

         return names;
      }
      }
   }

   /**
    * Reached from invoke for kinds 6 and 7. Kind 6 gathers every name a deserialized class can
    * expose as a member; kind 7 takes the default branch and gathers the classifier names of a
    * deserialized scope.
    */
   public final Set collectNames() {
      switch(this.kind) {
      case 6: {
         ClassMemberScope binding = (ClassMemberScope)this.payload;
         // A HashSet so that a name found in several supertypes and again among the class's own
         // members is kept once.
         HashSet names = new HashSet();
         // Supertype names come first: each supertype's member scope yields all contributed
         // descriptors, and only member declarations add their name, so other descriptor types are
         // ignored.
         Iterator supertypes = ((Collection)((DeserializedClass)binding.classDescriptor).typeConstructor.supertypes()).iterator();

         while(supertypes.hasNext()) {
            TypeModel type = (TypeModel)supertypes.next();
            for (Declaration declaration : (Collection<Declaration>)RuntimeHelpers.contributedDescriptors(type.memberScope(), null, 3)) {
               if (declaration instanceof MemberDeclarationImpl || declaration instanceof MemberDeclaration) {
                  names.add(declaration.getName());
               }
            }
         }

         // The class's own function and property names come from its proto lists; the protos carry
         // name references that the class's name table turns into names.
         Iterable functions = (Iterable)((DeserializedClass)binding.classDescriptor).classProto.functionList;
         DeserializedClass functionOwner = (DeserializedClass)binding.classDescriptor;
         for (FunctionProto function : (Iterable<FunctionProto>)functions) {
            names.add(((NameTable)functionOwner.context.nameResolver).getName(function.name));
         }

         Iterable properties = (Iterable)((DeserializedClass)binding.classDescriptor).classProto.propertyList;
         DeserializedClass propertyOwner = (DeserializedClass)binding.classDescriptor;
         for (PropertyProto prop : (Iterable<PropertyProto>)properties) {
            names.add(((NameTable)propertyOwner.context.nameResolver).getName(prop.name));
         }

         return CollectionsKt.union(names, names);
      }
      default: {
         DeserializedScope scope = (DeserializedScope)this.payload;
         // A null set of non-declared classifier names makes the whole result null rather than a
         // partial set; otherwise class names, type-alias names and those extra names are merged.
         Set nonDeclared = scope.nonDeclaredClassifierNames();
         return nonDeclared != null ? CollectionsKt.union(CollectionsKt.union(scope.classNames(), (Iterable)scope.implementation.typeAliasProtos.keySet()), (Iterable)nonDeclared) : null;
      }
      }
   }

   /**
    * Reached from invoke for kinds 1, 2, 8, 12, 17 and 18, the last through the default branch.
    * Every throwable, including the checked IOException and URISyntaxException of the classpath
    * scan, is rethrown unchanged through sneakyThrow, so no throws clause is needed.
    */
   public final List resolveTypes() {
      try {
         switch(this.kind) {
         case 1: {
            // Kind 1 builds the supertypes of an integer literal type. The first is Comparable
            // with its argument replaced by the literal type under in-variance, so a literal type
            // T gets Comparable<in T>.
            IntegerLiteralContext context = (IntegerLiteralContext)this.payload;
            SimpleType[] supertypes = new SimpleType[1];
            SimpleType comparable = context.module.builtIns().classByName("Comparable").defaultType();
            SimpleType literalType = context.type;
            supertypes[0] = TypeParameterUtils.replaceArguments(comparable, CollectionsKt.listOf(new CursorInfo(literalType, ProjectionVariance.IN_VARIANCE)), null, 2);
            ArrayList result = CollectionsKt.arrayListOf(supertypes);
            ModuleNode module = context.module;
            BuiltInTypes builtIns = module.builtIns();
            SimpleType intType = builtIns.primitiveType(PrimitiveKind.INT);
            // Each primitive lookup is checked; reportNull gets a code distinct to that lookup and
            // throw null follows, so a null built-in never reaches the candidate list.
            if (intType == null) {
               BuiltInTypes.reportNull(58);
               throw null;
            }

            builtIns = module.builtIns();
            SimpleType longType = builtIns.primitiveType(PrimitiveKind.LONG);
            if (longType == null) {
               BuiltInTypes.reportNull(59);
               throw null;
            }

            builtIns = module.builtIns();
            SimpleType byteType = builtIns.primitiveType(PrimitiveKind.BYTE);
            if (byteType == null) {
               BuiltInTypes.reportNull(56);
               throw null;
            }

            builtIns = module.builtIns();
            SimpleType shortType = builtIns.primitiveType(PrimitiveKind.SHORT);
            if (shortType == null) {
               BuiltInTypes.reportNull(57);
               throw null;
            }

            Iterable candidates = (Iterable)(Collection)CollectionsKt.listOf(new SimpleType[]{intType, longType, byteType, shortType});
            // Guards the loop against an empty collection; with the fixed four-element list the
            // check always passes.
            if (!(candidates instanceof Collection) || !((Collection)candidates).isEmpty()) {
               // Integer literals that may be one of the primitive types are also Numbers
               for (Object candidate : candidates) {
                  // Number is added once, as soon as any of Int, Long, Byte or Short is among the
                  // literal's possible types; the early return ends the search, so possible types
                  // Int and Long still give a single Number supertype.
                  if (context.possibleTypes.contains((TypeModel)candidate)) {
                     SimpleType numberType = module.builtIns().classByName("Number").defaultType();
                     if (numberType == null) {
                        BuiltInTypes.reportNull(55);
                        throw null;
                     }

                     result.add(numberType);
                     return result;
                  }
               }
            }

            // When none of the four is possible, the result holds only the Comparable supertype.
            return result;
         }
         case 2: {
            // Kind 2 computes a class's functions: its declared functions plus fake overrides
            // generated for what it inherits from its supertypes.
            ClassDescriptorInfo info = (ClassDescriptorInfo)this.payload;
            List functions = info.declaredFunctions();
            Collection declaredMembers = (Collection)functions;
            ArrayList fakeOverrides = new ArrayList(3);
            Collection supertypes = info.containingClass.typeConstructor().supertypes();
            // Every descriptor contributed by each supertype's member scope is gathered here and
            // then narrowed to callable members.
            ArrayList inherited = new ArrayList();
            for (TypeModel supertype : (Iterable<TypeModel>)supertypes) {
               CollectionsKt.addAll(inherited, (Iterable)RuntimeHelpers.contributedDescriptors(supertype.memberScope(), null, 3));
            }

            ArrayList callables = new ArrayList();
            for (Object element : inherited) {
               if (element instanceof CallableMember) {
                  callables.add(element);
               }
            }

            // LinkedHashMap groups callables by name in first-seen order, so the resolver is
            // called in an order set by the supertype list.
            LinkedHashMap byName = new LinkedHashMap();
            for (Object element : callables) {
               SimpleName name = ((CallableMember)element).getName();
               Object group = byName.get(name);
               if (group == null) {
                  group = new ArrayList();
                  byName.put(name, group);
               }

               ((List)group).add(element);
            }

            for (Map.Entry entry : (Set<Map.Entry>)byName.entrySet()) {
               SimpleName name = (SimpleName)entry.getKey();
               Iterable members = (Iterable)(List)entry.getValue();
               // Within one name, functions and other callables are grouped apart, keyed by the
               // Boolean instanceof result, and the resolver is run once per group.
               LinkedHashMap byKind = new LinkedHashMap();
               for (Object element : members) {
                  Boolean isFunction = (CallableMember)element instanceof SimpleFunction;
                  Object group = byKind.get(isFunction);
                  if (group == null) {
                     group = new ArrayList();
                     byKind.put(isFunction, group);
                  }

                  ((List)group).add(element);
               }

               for (Map.Entry kindEntry : (Set<Map.Entry>)byKind.entrySet()) {
                  boolean isFunction = (Boolean)kindEntry.getKey();
                  List sameKind = (List)kindEntry.getValue();
                  OverrideResolver resolver = OverrideResolver.DEFAULT;
                  Object declared;
                  // For functions, the declared candidates are the class's own functions with this
                  // name; for the other group an empty set is passed.
                  if (isFunction) {
                     ArrayList matching = new ArrayList();
                     declared = matching;
                     for (Object function : (Iterable)functions) {
                        if (Intrinsics.areEqual(((FunctionImpl)(SimpleFunction)function).getName(), name)) {
                           matching.add(function);
                        }
                     }
                  } else {
                     declared = SetsKt.emptySet();
                  }

                  // A fresh collector per group appends into the shared fakeOverrides list,
                  // presized to 3 and compacted once all groups have run.
                  OverrideCollector collector = new OverrideCollector(fakeOverrides, info);
                  resolver.generateOverrides(name, (Collection)sameKind, (Collection)declared, info.containingClass, collector);
               }
            }

            // Fake overrides come first in the result, followed by the declared functions.
            return CollectionsKt.plus((Iterable)SmartLists.compact(fakeOverrides), (Iterable)declaredMembers);
         }
         case 8: {
            // Kind 8 loads the annotations of a deserialized type parameter through the
            // components' annotation loader, resolving names with the context's name table, and
            // copies them into a list.
            DeserializedParameter parameter = (DeserializedParameter)this.payload;
            DecodingContext context = parameter.context;
            AnnotationLoader loader = ((Components)context.components).annotationLoader;
            NameTable nameResolver = (NameTable)context.nameResolver;
            return CollectionsKt.toList(loader.loadTypeParameterAnnotations(parameter.proto, nameResolver));
         }
         case 12: {
            // Kind 12 runs the supplied computation on every call; a null computation yields a
            // null list.
            Function0 computation = ((LazySupertypes)this.payload).computation;
            return computation != null ? (List)computation.invoke() : null;
         }
         case 17: {
            // Kind 17 copies a TLS connection's peer certificates; checkNotNull throws when there
            // is no handshake, and the cast means any certificate that is not X509 fails with
            // ClassCastException.
            CertificateSource handshake = ((TlsConnection)this.payload).handshake;
            Intrinsics.checkNotNull(handshake);
            Iterable certificates = (Iterable)handshake.peerCertificates();
            ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(certificates, 10));
            for (Certificate certificate : (Iterable<Certificate>)certificates) {
               result.add((X509Certificate)certificate);
            }

            return result;
         }
         default: {
            // Kind 18 reads payload as a class loader and lists classpath roots as pairs of a file
            // system and a root path.
            ClassLoader loader = (ClassLoader)this.payload;
            ArrayList roots = new ArrayList();
            // Each URL returned for the empty resource name is kept only when its protocol is
            // file, paired with the system file system and its path; others, such as jar: URLs,
            // are dropped.
            for (URL url : Collections.list(loader.getResources(""))) {
               ValuePair root;
               if (!Intrinsics.areEqual(url.getProtocol(), "file")) {
                  root = null;
               } else {
                  FileSystem fileSystem = FileSystem.SYSTEM;
                  URI uri = url.toURI();
                  root = new ValuePair(fileSystem, Path.get(new File(uri)));
               }

               if (root != null) {
                  roots.add(root);
               }
            }

            ArrayList jars = new ArrayList();
            // Jars are found through their manifest: a URL like
            // jar:file:/lib/a.jar!/META-INF/MANIFEST.MF gives, from index 4 to the first ! after
            // index 6, the text file:/lib/a.jar, which becomes the jar path.
            for (URL url : Collections.list(loader.getResources("META-INF/MANIFEST.MF"))) {
               String text = url.toString();
               ValuePair jar = null;
               if (StringsKt.startsWith(text, "jar:file:", false)) {
                  int bang = StringsKt.indexOf(text, "!", 6, false);
                  if (bang != -1) {
                     Path zipPath = Path.get(new File(URI.create(text.substring(4, bang))));
                     FileSystem fileSystem = FileSystem.SYSTEM;
                     // Every read below goes through this one read-only handle, and both the
                     // normal and the failing exit close it through closeFinally.
                     FileHandle fileHandle = fileSystem.openReadOnly(zipPath);
                     ArchiveFileSystem archive;
                     try {
                        // Scanning starts 22 bytes from the end, the size of an
                        // end-of-central-directory record with an empty comment; a shorter file
                        // cannot hold one and is rejected.
                        long scanOffset = fileHandle.size() - 22;
                        if (scanOffset < 0L) {
                           throw new IOException("not a zip: size=" + fileHandle.size());
                        }

                        // The backward scan covers at most 65536 bytes, room for the longest
                        // comment; for a 1000-byte file it starts at 978 and may go down to offset
                        // 0.
                        long stopOffset = Math.max(scanOffset - 65536L, 0L);
                        BufferedSource source;
                        int diskNumber;
                        int directoryDisk;
                        long entriesOnDisk;
                        long totalEntries;
                        // Scan backwards for the end of central directory record
                        while(true) {
                           // Each probe opens a new buffered source at the candidate offset and
                           // reads a little-endian signature; on a match the four 16-bit counts
                           // are read as unsigned by masking with 0xffff, and the source stays
                           // open for the rest of the record.
                           source = Okio.buffer(fileHandle.source(scanOffset));
                           try {
                              if (source.readIntLe() == 101010256) {
                                 diskNumber = source.readShortLe() & 0xffff;
                                 directoryDisk = source.readShortLe() & 0xffff;
                                 entriesOnDisk = source.readShortLe() & 0xffff;
                                 totalEntries = source.readShortLe() & 0xffff;
                                 break;
                              }
                           } catch (Throwable e) {
                              source.close();
                              throw e;
                           }

                           source.close();
                           // A miss moves the probe one byte back; going below stopOffset ends the
                           // scan with an IOException.
                           scanOffset += -1L;
                           if (scanOffset < stopOffset) {
                              throw new IOException("not a zip: end of central directory signature not found");
                           }
                        }

                        CentralDirectory directory;
                        try {
                           // Multi-disk archives are refused: both disk numbers must be 0 and the
                           // count on this disk must equal the total.
                           if (entriesOnDisk != totalEntries || diskNumber != 0 || directoryDisk != 0) {
                              throw new IOException("unsupported zip: spanned");
                           }

                           // Skips the 4-byte directory size; the offset is masked with
                           // 0xffffffffL so values above 2 GiB read as positive longs.
                           source.skip(4L);
                           long directoryOffset = source.readIntLe() & 0xffffffffL;
                           int commentLength = source.readShortLe() & 0xffff;
                           directory = new CentralDirectory(entriesOnDisk, directoryOffset, commentLength);
                           // The comment is read only to consume it; its text is discarded.
                           source.readUtf8(commentLength);
                        } catch (Throwable e) {
                           source.close();
                           throw e;
                        }

                        source.close();
                        // A zip64 locator may precede the end of central directory record
                        long locatorOffset = scanOffset - 20;
                        if (locatorOffset > 0L) {
                           BufferedSource locator = Okio.buffer(fileHandle.source(locatorOffset));
                           try {
                              // On a matching locator, its disk field must be 0 and its disk total
                              // 1, and its 64-bit offset leads to the zip64 record, whose own
                              // signature must match or the read fails with both values in hex.
                              if (locator.readIntLe() == 117853008) {
                                 int zip64Disk = locator.readIntLe();
                                 long zip64Offset = locator.readLongLe();
                                 if (locator.readIntLe() != 1 || zip64Disk != 0) {
                                    throw new IOException("unsupported zip: spanned");
                                 }

                                 BufferedSource zip64Source = Okio.buffer(fileHandle.source(zip64Offset));
                                 CentralDirectory zip64Directory;
                                 try {
                                    int signature = zip64Source.readIntLe();
                                    if (signature != 101075792) {
                                       throw new IOException("bad zip: expected " + LoggingKt.toHex(101075792) + " but was " + LoggingKt.toHex(signature));
                                    }

                                    // Skips the 12 bytes of record size and version fields, then
                                    // reads the two disk numbers and two 64-bit entry counts,
                                    // which must agree.
                                    zip64Source.skip(12L);
                                    int zip64DiskNumber = zip64Source.readIntLe();
                                    int zip64DirectoryDisk = zip64Source.readIntLe();
                                    long entryCount = zip64Source.readLongLe();
                                    if (entryCount != zip64Source.readLongLe() || zip64DiskNumber != 0 || zip64DirectoryDisk != 0) {
                                       throw new IOException("unsupported zip: spanned");
                                    }

                                    zip64Source.skip(8L);
                                    long zip64DirectoryOffset = zip64Source.readLongLe();
                                    // The zip64 count and offset replace the 32-bit ones, keeping
                                    // the comment length from the end record.
                                    zip64Directory = new CentralDirectory(entryCount, zip64DirectoryOffset, directory.commentLength);
                                 } catch (Throwable e) {
                                    CloseableKt.closeFinally(zip64Source, e);
                                    throw e;
                                 }

                                 CloseableKt.closeFinally(zip64Source, null);
                                 directory = zip64Directory;
                              }
                           } catch (Throwable e) {
                              CloseableKt.closeFinally(locator, e);
                              throw e;
                           }

                           CloseableKt.closeFinally(locator, null);
                        }

                        ArrayList entries = new ArrayList();
                        BufferedSource directorySource = Okio.buffer(fileHandle.source(directory.offset));
                        try {
                           long entryCount = directory.entryCount;
                           // Central directory records are read in order; a local header offset at
                           // or past the directory offset fails the read, and only entries
                           // ClassFileFilter accepts are kept.
                           for (long index = 0L; index < entryCount; index += 1L) {
                              ZipEntryRecord entry = LoggingKt.readEntry(directorySource);
                              if (entry.offset >= directory.offset) {
                                 throw new IOException("bad zip: local file header offset >= central directory offset");
                              }

                              if (ClassFileFilter.accepts(entry.canonicalPath)) {
                                 entries.add(entry);
                              }
                           }
                        } catch (Throwable e) {
                           CloseableKt.closeFinally(directorySource, e);
                           throw e;
                        }

                        CloseableKt.closeFinally(directorySource, null);
                        // The kept entries are indexed and wrapped in an archive file system,
                        // later paired with ClasspathFileSystem.ROOT as the jar's root.
                        LinkedHashMap index = LoggingKt.buildIndex(entries);
                        archive = new ArchiveFileSystem(zipPath, fileSystem, index);
                     } catch (Throwable e) {
                        CloseableKt.closeFinally(fileHandle, e);
                        throw e;
                     }

                     CloseableKt.closeFinally(fileHandle, null);
                     jar = new ValuePair(archive, ClasspathFileSystem.ROOT);
                  }
               }

               if (jar != null) {
                  jars.add(jar);
               }
            }

            // Jar roots come before directory roots in the returned list.
            return CollectionsKt.plus((Iterable) jars, (Iterable) roots);
         }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public Object invoke() {
      switch(this.kind) {
      // The inner switch repeats kind, so kind 0 takes its first branch and returns the type
      // argument's type.
      case 0: {
         TypeModel type;
         switch(this.kind) {
         case 0:
            type = ((TypeArgument)this.payload).getType();
            break;
         default:
            type = StarProjections.starProjectionType((TypeParameterNode)((CursorInfo)this.payload).typeParameter);
         }

         return type;
      }
      case 1:
         return this.resolveTypes();
      case 2:
         return this.resolveTypes();
      case 3:
         return this.collectCandidates();
      case 4: {
         // Kind 4 makes a new type holder from the payload's own type constructor.
         ConstructorModel constructor = ((TypeHolder)this.payload).typeConstructor();
         return TypeHolder.create(constructor);
      }
      case 5:
         return this.collectCandidates();
      case 6:
         return this.collectNames();
      case 7:
         return this.collectNames();
      case 8:
         return this.resolveTypes();
      case 9:
         // Kind 9 runs the deferred computation and wraps its result.
         return new ComputedType(((DeferredType)this.payload).compute());
      // The inner switch sees kind 10 and always takes its default branch, returning the
      // star-projection type of the cursor's type parameter.
      case 10: {
         TypeModel type;
         switch(this.kind) {
         case 0:
            type = ((TypeArgument)this.payload).getType();
            break;
         default:
            type = StarProjections.starProjectionType((TypeParameterNode)((CursorInfo)this.payload).typeParameter);
         }

         return type;
      }
      case 11:
         // Kind 11 yields an error type of kind CANNOT_COMPUTE_ERASED_BOUND, carrying the
         // wrapper's string form.
         return ErrorFactory.createErrorType(ErrorKind.CANNOT_COMPUTE_ERASED_BOUND, ((TypeWrapper)this.payload).toString());
      case 12:
         return this.resolveTypes();
      // Kinds 14 and 19 return the payload itself, kind 19 after a cast to QualifierValue.
      case 14:
         return this.payload;
      case 15: {
         // Kind 15 builds an open polymorphic descriptor named kotlinx.serialization.Polymorphic
         // with no fixed elements, filled in by a kind-17 builder lambda over the handler, and
         // ties it to the handler's base class as a contextual descriptor.
         PolymorphicHandler handler = (PolymorphicHandler)this.payload;
         DescriptorImpl descriptor = LoggingKt.buildDescriptor("kotlinx.serialization.Polymorphic", PolymorphicKinds.OPEN, new DescriptorElement[0], new DescriptorBuilderLambda(handler, 17));
         ClassReference baseClass = handler.baseClass;
         return new ContextualDescriptor(descriptor, baseClass);
      }
      case 16: {
         DescriptorImpl descriptor = (DescriptorImpl)this.payload;
         // Kind 16 hashes the descriptor together with its type parameters.
         return DescriptorHashing.hashOf(descriptor, descriptor.typeParameters);
      }
      case 17:
         return this.resolveTypes();
      case 18:
         return this.resolveTypes();
      case 19:
         return (QualifierValue)this.payload;
      case 20: {
         // Kind 20 closes a scope: it logs the id, clears callbacks, marks it closed and drops its
         // source, then releases per-scope values and unregisters it.
         ScopeInstance scope = (ScopeInstance)this.payload;
         ScopeLogger logger = scope.container.logger;
         String scopeId = scope.id;
         logger.debug("|- (-) Scope - id:'" + scopeId + "'");
         ArrayList callbacks = scope.callbacks;
         Iterator pending = callbacks.iterator();
         if (pending.hasNext()) {
            CastHelpers.failCast(pending.next());
            throw null;
         }

         callbacks.clear();
         scope.source = null;
         scope.closed = true;
         ScopeTable scopeTable = scope.container.scopeTable;
         InstanceStore store = scopeTable.owner.instanceStore;
         // Scoped factories are found by scanning every instance in the owner's store, so each
         // close makes one pass over all registered instances.
         Iterable instances = (Iterable)((Map)store.instances).values();
         ArrayList factories = new ArrayList();
         for (Object instance : instances) {
            if (instance instanceof ScopedFactory) {
               factories.add(instance);
            }
         }

         // Let every scoped factory release the value it holds for this scope
         for (ScopedFactory factory : (ArrayList<ScopedFactory>)factories) {
            Function1 onClose = factory.definition.callbacks.onClose;
            HashMap values = factory.values;
            // onClose receives the value stored under this scope id, null when the factory holds
            // none for it; the entry is removed either way.
            if (onClose != null) {
               onClose.invoke(values.get(scopeId));
            }

            values.remove(scopeId);
         }

         // The id leaves the scope table only after every factory callback has run.
         scopeTable.scopes.remove(scopeId);
         return UnitValue.INSTANCE;
      }
      default:
         // Kind 13 and any unlisted kind format payload as a parameter set into a log line.
         return "| >> parameters " + (ParameterSet)this.payload + " ";
      }
   }

   // Rethrows any throwable, checked or not, without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the throwable is neither converted nor wrapped; the
      // RuntimeException return type only lets callers write throw before the call.
      throw (T)thrown;
   }
}
