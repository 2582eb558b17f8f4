// Stand-in for Dagger's InstanceFactory as Firebase In-App Messaging shades it (not served): a provider of one bound instance.
package factories;

import inject.Provider;

public final class InstanceFactory implements Provider {
    public final Object instance;

    public InstanceFactory(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object get() {
        return instance;
    }
}
