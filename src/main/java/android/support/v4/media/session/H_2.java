/*
 * Dispatches messages for nine unrelated jobs through one Handler: the kind in a, fixed by the
 * constructor, picks a branch of handleMessage, and b holds the object that branch casts and acts
 * on. Branches deliver queued intents, hand route lists to views, finish pending control requests
 * by id, sync or attach a route controller, and launch a coroutine for session updates. Any kind
 * above 7 parses 188-byte transport stream packets to rebuild video frames. A kind paired with the
 * wrong target only fails, with a ClassCastException, when a message arrives.
 */
package android.support.v4.media.session;

import routing.PendingControlCallback;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

import sessions.SessionUpdateAction;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class H_2 extends Handler {
    /**
     * Selects the handleMessage branch; 0 to 7 match the cases, and any other value runs the
     * packet parser.
     */
    public final int a;
    /**
     * Target that the chosen branch casts to its own type; a mismatch with a is only caught when a
     * message is handled, not here.
     */
    public final Object b;

    /**
     * This form binds to the calling thread's Looper, so it must be built on a thread that has
     * one.
     */
    public H_2(Object target, int kind) {
        super();
        this.a = kind;
        this.b = target;
    }

    public H_2(Object target, android.os.Looper looper, int kind) {
        super(looper);
        this.a = kind;
        this.b = target;
    }

    /**
     * Fixed to kind 5 on the main looper, so control-request callbacks run on the main thread.
     */
    public H_2(routing.RouteProvider2 target) {
        super(Looper.getMainLooper());
        this.a = 5;
        this.b = target;
    }

    /**
     * Kind 7 on the main looper; the context is null-checked here and later used to build the
     * scope for session update work.
     */
    public H_2(CoroutineContext kit) {
        super(Looper.getMainLooper());
        this.a = 7;
        Intrinsics.checkNotNullParameter(kit, "backgroundDispatcher");
        this.b = kit;
    }

    @Override
    public final void handleMessage(Message message) {
        int what;
        switch (this.a) {
            // Kind 0 only casts the target and null-checks it through getClass; the message
            // content is ignored.
            case 0:
                ((I_2) this.b).getClass();
                return;
            case 1:
                // Only what 1 delivers; the loop below leaves by returning, so super.handleMessage
                // runs only for other codes.
                if (message.what == 1) {
                    broadcast.IntentBroadcaster intentBroadcaster = (broadcast.IntentBroadcaster) this.b;
                    // Drain the queue under the lock, then deliver outside it; repeat until nothing is pending.
                    while (true) {
                        int count;
                        n_2[] records;
                        // The list is copied and cleared under the lock, so records added while
                        // receivers run are picked up by the next loop pass.
                        synchronized (intentBroadcaster.lock) {
                            count = intentBroadcaster.pendingRecords.size();
                            if (count <= 0) {
                                return;
                            }
                            records = new n_2[count];
                            intentBroadcaster.pendingRecords.toArray(records);
                            intentBroadcaster.pendingRecords.clear();
                        }
                        for (int i = 0; i < count; i++) {
                            n_2 record = records[i];
                            int receiverCount = ((ArrayList) record.c).size();
                            for (int i10 = 0; i10 < receiverCount; i10++) {
                                broadcast.BroadcastReceiverRecord broadcastReceiverRecord = (broadcast.BroadcastReceiverRecord) ((ArrayList) record.c).get(i10);
                                // Receivers marked removed are skipped, not called.
                                if (!broadcastReceiverRecord.removed) {
                                    // Runs on this handler's thread with the lock released,
                                    // passing the broadcaster's context and the record's intent.
                                    broadcastReceiverRecord.receiver.onReceive(intentBroadcaster.context, (Intent) record.b);
                                }
                            }
                        }
                    }
                }
                super.handleMessage(message);
                return;
            case 2:
                // Kind 2 passes the message's List to updateRoutes; other codes are dropped.
                if (message.what == 1) {
                    ((androidx.mediarouter.app.h_2) this.b).updateRoutes((List) message.obj);
                    return;
                }
                return;
            case 3:
                if (message.what == 1) {
                    androidx.mediarouter.app.C_2 routeListController = (androidx.mediarouter.app.C_2) this.b;
                    List list = (List) message.obj;
                    routeListController.getClass();
                    // Stamps the update time with uptimeMillis, replaces the contents of e with
                    // the new list, then calls f.a().
                    routeListController.k = SystemClock.uptimeMillis();
                    routeListController.e.clear();
                    routeListController.e.addAll(list);
                    routeListController.f.a();
                    return;
                }
                return;
            case 4:
                what = message.what;
                // what 1 calls h(); what 2 clears r and calls i() only when r was set, so a
                // repeated 2 does nothing.
                if (what != 1) {
                    if (what == 2 && ((androidx.mediarouter.app.P_2) this.b).r != null) {
                        ((androidx.mediarouter.app.P_2) this.b).r = null;
                        ((androidx.mediarouter.app.P_2) this.b).i();
                        return;
                    }
                    return;
                }
                ((androidx.mediarouter.app.P_2) this.b).h();
                return;
            case 5:
                Object result = message.obj;
                Bundle data = message.peekData();
                routing.RouteProvider2 route = (routing.RouteProvider2) this.b;
                // arg1 is the request id keyed into pendingCallbacks; an unknown id is logged and
                // the reply dropped.
                PendingControlCallback callBack = (PendingControlCallback) route.pendingCallbacks.get(message.arg1);
                if (callBack == null) {
                    Log.w("MR2Provider", "Pending callback not found for control request.");
                    return;
                }
                // Removal comes before dispatch, so each id is answered at most once even if a
                // second reply arrives.
                route.pendingCallbacks.remove(message.arg1);
                what = message.what;
                // what 3 reports success with obj as the Bundle; what 4 reports failure with obj
                // and the optional error string; any other code consumes the callback without
                // calling it.
                if (what != 3) {
                    if (what == 4) {
                        // peekData returns null when no data was attached, so the error then stays
                        // null.
                        String error = data != null ? data.getString("error") : null;
                        callBack.onFailure((Bundle) result, error);
                        return;
                    }
                    return;
                }
                callBack.onResult((Bundle) result);
                return;
            case 6:
                int i = message.what;
                Object target = this.b;
                // what 1 clears updateQueued and, when a holder exists, attaches the record to the
                // session its manager finds for this controller; what 2 clears pendingSync and
                // syncs the current route.
                if (i != 1) {
                    if (i == 2) {
                        ((routing.RouteController) target).pendingSync = false;
                        ((routing.RouteController) target).sync(((routing.RouteController) target).route);
                        return;
                    }
                    return;
                }
                ((routing.RouteController) target).updateQueued = false;
                if (((routing.RouteController) target).holder != null) {
                    routing.RouteRecord routeRecord = ((routing.RouteController) target).record;
                    routing.RouteManager routeManager = ((routing.RouteController) target).holder.manager;
                    routing.RouteSession routeSession = routeManager.findSession((routing.RouteController) target);
                    // No session for this controller means there is nothing to attach.
                    if (routeSession == null) {
                        return;
                    }
                    routeManager.attach(routeSession, routeRecord);
                    return;
                }
                return;
            case 7:
                Intrinsics.checkNotNullParameter(message, "msg");
                // Only what 3 is expected; anything else is logged as a warning and passed to the
                // base Handler.
                if (message.what == 3) {
                    Bundle data2 = message.getData();
                    // A missing bundle or key becomes an empty string, so the log and the action
                    // never get null.
                    String string = data2 != null ? data2.getString("SessionUpdateExtra") : null;
                    if (string == null) {
                        string = "";
                    }
                    Log.d("SessionLifecycleClient", "Session update received: ".concat(string));
                    // Runs SessionUpdateAction in a fresh scope built from the stored context;
                    // handleMessage returns without waiting for it.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope((CoroutineContext) this.b), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionUpdateAction(string, null));
                    return;
                }
                Log.w("SessionLifecycleClient", "Received unexpected event from the SessionLifecycleService: " + message);
                super.handleMessage(message);
                return;
            default:
                // Any other kind reads message.obj as one transport stream packet and updates the
                // session's parsing state.
                media.recording.ScreenRecordSession session = (media.recording.ScreenRecordSession) this.b;
                byte[] bytes = (byte[]) message.obj;
                session.getClass();
                stream.PacketHeader header = null;
                // Parse the 188-byte transport stream packet header.
                if (bytes != null && bytes.length == 188) {
                    stream.PacketHeader parsed = new stream.PacketHeader();
                    parsed.adaptationLength = 0;
                    // Example: bytes[1]=0x41 and bytes[2]=0x00 give payloadUnitStart 1 and pid
                    // (0x01<<8)|0x00 = 256.
                    parsed.payloadUnitStart = (bytes[1] & 64) >> 6;
                    parsed.pid = (bytes[2] & 255) | ((bytes[1] & 31) << 8);
                    int adaptationControl = (bytes[3] & 48) >> 4;
                    parsed.payloadOffset = 4;
                    // Control 2 or 3 means an adaptation field follows, with its length at byte 4;
                    // length 7 gives a payload offset of 5+7 = 12, while control 1 keeps offset 4.
                    if (adaptationControl == 2 || adaptationControl == 3) {
                        parsed.adaptationLength = bytes[4] & 255;
                        parsed.payloadOffset = 5;
                    }
                    parsed.payloadOffset += parsed.adaptationLength;
                    header = parsed;
                }
                if (header != null) {
                    int videoPid = session.videoPid;
                    int payloadOffset = header.payloadOffset;
                    int payloadUnitStartIndicator = header.payloadUnitStart;
                    int pktPid = header.pid;
                    // Checked in order: video packets once videoPid is known, then PID 0 to set
                    // programPid, then packets on programPid to set videoPid; all others are
                    // dropped.
                    if (pktPid == videoPid) {
                        if (bytes == null) {
                            throw new IllegalArgumentException();
                        }
                        long pts = 0;
                        int startCode = 0;
                        // A packet that starts a unit carries a PES header: three start-code
                        // bytes, the PTS flag in bit 7 of byte 7, the header data length in byte
                        // 8, and the PTS in bytes 9 to 13.
                        if (payloadUnitStartIndicator == 1) {
                            startCode = ((bytes[payloadOffset] & 255) << 16) | ((bytes[payloadOffset + 1] & 255) << 8) | (bytes[payloadOffset + 2] & 255);
                            int ptsDtsFlag = (bytes[payloadOffset + 7] & 128) >> 7;
                            int headerDataLen = bytes[payloadOffset + 8] & 255;
                            int ptsPos = payloadOffset + 9;
                            if (ptsDtsFlag == 1) {
                                pts = ((bytes[payloadOffset + 13] & 254) >> 1) | ((bytes[payloadOffset + 11] & 254) << 14) | ((bytes[payloadOffset + 10] & 255) << 22) | ((bytes[ptsPos] & 14) << 29) | ((bytes[payloadOffset + 12] & 255) << 7);
                            }
                            // Payload begins after the 9 fixed header bytes plus the header data;
                            // offset 4 with length 5 gives 18 and a payloadLength of 170.
                            payloadOffset = ptsPos + headerDataLen;
                        }
                        int payloadLength = 188 - payloadOffset;
                        ByteArrayOutputStream os = session.outputStream;
                        // Start code 1 opens a new frame, so whatever os holds is the previous
                        // whole frame and is emitted before this packet's bytes are appended.
                        if (startCode == 1) {
                            if (os.size() > 0) {
                                byte[] packet = os.toByteArray();
                                os.reset();
                                // When byte 4 is 103 the frame is also copied into session.buffer;
                                // when it is 101, for the first three such frames only, that saved
                                // buffer is sent first with the same timestamp.
                                if (packet[4] == 103) {
                                    session.buffer = Arrays.copyOf(packet, packet.length);
                                } else if (packet[4] == 101 && session.seq < 3) {
                                    Handler handler = session.callbackHandler;
                                    long msgTime = session.timestamp;
                                    byte[] buf = session.buffer;
                                    Message uiMessage = Message.obtain();
                                    uiMessage.obj = new frames.DataEvent(msgTime, buf);
                                    if (handler != null) {
                                        handler.sendMessage(uiMessage);
                                    }
                                    // seq caps these buffer sends at three and rises even when no
                                    // callback handler is set.
                                    session.seq++;
                                }
                                // Every flushed frame is sent as a DataEvent with the timestamp
                                // saved when it began; with no handler it is dropped.
                                Handler handler2 = session.callbackHandler;
                                long msgTime2 = session.timestamp;
                                Message uiMsg = Message.obtain();
                                uiMsg.obj = new frames.DataEvent(msgTime2, packet);
                                if (handler2 != null) {
                                    handler2.sendMessage(uiMsg);
                                }
                            }
                            // The new frame's timestamp is the PTS parsed above, or 0 when the PTS
                            // flag was clear.
                            session.timestamp = pts;
                        }
                        os.write(bytes, payloadOffset, payloadLength);
                        return;
                    }
                    if (pktPid == 0) {
                        if (bytes == null) {
                            throw new IllegalArgumentException();
                        }
                        // A unit start puts a one-byte pointer field before the section, hence the
                        // extra skip.
                        if (payloadUnitStartIndicator > 0) {
                            payloadOffset++;
                        }
                        // Takes the 13-bit program PID from payload bytes 10 and 11; video packets
                        // cannot be recognised until this and the next step have run.
                        session.programPid = ((bytes[payloadOffset + 10] & 31) << 8) | (bytes[payloadOffset + 11] & 255);
                        return;
                    }
                    if (pktPid == session.programPid) {
                        if (bytes == null) {
                            throw new IllegalArgumentException();
                        }
                        if (payloadUnitStartIndicator > 0) {
                            payloadOffset++;
                        }
                        // Takes the 13-bit video PID from payload bytes 13 and 14; later packets
                        // with that PID go to the frame branch at the top.
                        session.videoPid = ((bytes[payloadOffset + 13] & 31) << 8) | (bytes[payloadOffset + 14] & 255);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
