/*
 * Declares, as signatures only, a set of queries and conversions over the list types of this
 * package and the model types it imports: boolean checks on a WrappedServerTransport or
 * KindSource, counts and positions, element lookups that yield a CapturedTypeProjection, and
 * conversions to frame, view, span, record, adapter and holder objects. The interface holds no
 * state and fixes no call order; every behaviour, including the result for null arguments or
 * out-of-range positions, is left to the implementing class.
 */
package app.collect;

import model.CapturedTypeProjection;
import types.CursorInfo;
import model.FrameInfo;
import app.typesys.FrameState;
import model.RangeInfo;
import app.typesys.RecordInfo;
import model.SpanInfo;
import model.ViewState;

import holders.AdapterInfo;
import holders.ViewHolderInfo;

import app.descriptors.KeyRef;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public interface ListOperations {
    void detachListener(KindSource source);

    ItemList wrapCollection(ItemList list);

    /**
     * Takes a raw ArrayList, so the element type is unchecked at compile time and callers may pass
     * any contents.
     */
    ViewState toSnapshot(ArrayList items);

    int countOf(CapturedTypeProjection projection);

    /**
     * Compares two transports; argument order and whether the relation is symmetric are left to
     * the implementation.
     */
    boolean sameRange(WrappedServerTransport transport, WrappedServerTransport other);

    int positionOf(PositionIndex index);

    void clearAll(ItemList list);

    boolean isEmptyRange(WrappedServerTransport transport);

    int sizeOfList(TransportProvider provider);

    boolean hasRange(WrappedServerTransport transport);

    FrameState toFrame(ItemList list);

    void removeAllOf(KindSource source);

    FrameState toFrameView(KindListView view);

    boolean containsAll(KindSource source);

    boolean isFull(WrappedServerTransport transport);

    void moveTo(KindSource source, WrappedServerTransport transport);

    CapturedTypeProjection itemAt(ItemList list, int position);

    boolean isDisposed(WrappedServerTransport transport);

    FrameState toFrameWithFlag(KindSource source, boolean flag);

    CursorInfo toIterator(ItemList list);

    CapturedTypeProjection entryAt(KindSource source, int position);

    int lengthOf(ItemList list);

    TransportProvider copyOf(KindSource source);

    /**
     * Returns a raw List, so callers must cast elements themselves, which defers type errors to
     * the point of use.
     */
    List asJavaList(ItemList list);

    boolean isKindOne(FirstKindList first);

    boolean isSorted(ItemList list);

    FrameState toFrameTwo(SecondKindList second);

    boolean isVisible(KindSource source);

    RangeInfo toCursor(ItemList list);

    Collection valuesOf(KindSource source);

    SpanInfo toSpan(KindSource source);

    boolean isOpen(WrappedServerTransport transport);

    FrameState toFrameThree(ItemList list);

    ViewState toSnapshotOfKind(FirstKindList first);

    /**
     * The only lookup here keyed by a KeyRef rather than by a list and a position.
     */
    CapturedTypeProjection entryOfKey(KeyRef key);

    RecordInfo toRecord(ItemList list);

    PositionIndex rangeAt(WrappedServerTransport transport, int position);

    boolean isLocked(KindSource source);

    int rangeSize(WrappedServerTransport transport);

    FrameState toFrameFour(KindListView view);

    boolean isEmptyView(ViewState state);

    FrameInfo toViewModel(KindListView view);

    boolean isNotEmpty(ItemList list);

    List listRange(WrappedServerTransport transport);

    boolean isClosed(KindSource source);

    int countKind(FirstKindList first);

    boolean isKindTwo(FirstKindList first);

    KindSource wrapView(KindSource source);

    ViewState toView(ItemList list);

    /**
     * Positional lookup on a TransportProvider; TypedList is one such provider, as an ArrayList of
     * CapturedTypeProjection.
     */
    CapturedTypeProjection itemOfList(TransportProvider provider, int position);

    FirstKindList toKind(KindSource source);

    boolean isRangeValid(WrappedServerTransport transport);

    ViewHolderInfo toHolder(FirstKindList first);

    FrameState toFrameFive(KindSource source);

    FrameState toFrameSix(ItemList list);

    boolean sameContent(KindSource source, KindSource other);

    boolean isAvailable(WrappedServerTransport transport);

    RangeInfo toEntry(KindSource source);

    boolean isPending(KindSource source);

    boolean isReadOnly(ItemList list);

    Collection valuesOfRange(WrappedServerTransport transport);

    boolean matchesRange(PositionIndex index, WrappedServerTransport transport);

    AdapterInfo toAdapter(KindSource source);

    ViewState toViewOf(CapturedTypeProjection projection);

    boolean isEntryEmpty(CapturedTypeProjection projection);
}
