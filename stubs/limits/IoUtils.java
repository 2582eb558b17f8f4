// Stand-in for Firebase In-App Messaging's ProtoMarshallerClient factory (not served): one shared instance making the marshaller.
package limits;

import domain.ProtoMarshallerClient;

import inject.Provider;

public final class IoUtils implements Provider {
    public static final IoUtils instance = new IoUtils();

    @Override
    public Object get() {
        return new ProtoMarshallerClient();
    }
}
