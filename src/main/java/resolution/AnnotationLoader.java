/*
 * Loads annotation lists in one of two ways: by a name key resolved through a name table, or by a
 * class proto's element.
 */
package resolution;

import java.util.List;

import metadata.NameTable;
import protometa.FqNameKey;
import protometa.ProtoElement;

/** Loads the annotations of serialized declarations. */
public interface AnnotationLoader {
    List load(FqNameKey key, NameTable nameResolver);

    List loadAll(Object classProto, ProtoElement element);
}
