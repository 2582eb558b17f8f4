// Stand-in for three of Firebase In-App Messaging's Dagger factories (not served), one class after R8, each over one dependency: kind 0 the gRPC client (serving stub), 1 the impression storage client (storage file), 2 the provider installer (application).
package domain;

import android.app.Application;

import inject.Provider;

import java.io.File;

public final class Transformer implements Provider {
    public final Provider source;
    public final int kind;

    public Transformer(Provider source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return new GrpcClient((ServingStub) source.get());
            case 1:
                return new Token((File) source.get());
            default:
                return new Cache((Application) source.get());
        }
    }
}
