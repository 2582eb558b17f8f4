// Stand-in for Firebase In-App Messaging's ProtoMarshallerClient (not served): the message marshaller, without state.
package domain;

public final class ProtoMarshallerClient {
}
