/*
 * Builds the application-wide set of bindings from device, preferences, work, API, cast, clock and
 * registry modules, and stores most of them as Provider fields created by wrapping a module or
 * domain factory in DoubleCheck.lazy. Later bindings take earlier fields as inputs, so the
 * assignments follow dependency order: appProvider comes first, then the bindings built on it. The
 * constructor calls no get(); SwitchingProvider reads these fields on demand, and that is how
 * SettingsBindings reaches the graph.
 */
package app.di;

import androidx.work.n_2;

import app.device.DeviceSensor;
import app.device.MultiTypeFactory;

import prefs.Preferences;

import cast.CastConfig;

import domain.Merger;
import domain.Transformer;
import domain.ViewPresenter;

import modules.ApiFactory;
import modules.ApiModule;
import modules.BindingProvider;
import modules.ClockModule;
import modules.ConfigProvider;
import modules.ModuleRegistry;
import modules.ServiceBinder;
import modules.ServiceModule;
import modules.ServiceProvider;
import modules.StoreModule;

import inject.Provider;

import di.scoped.DoubleCheck;

import limits.IoUtils;

public final class AppComponent
{
    public final Provider appProvider;
    public final Provider cacheProvider;
    /**
     * Kept unwrapped. SwitchingProvider id 7 only checks that it is non-null before building a
     * DeviceInfo, and it is also the input of sessionKey.
     */
    public final MultiTypeFactory contextHolder;
    public final Provider counterProvider;
    public final Provider idProvider;
    public final Provider ioExecutor;
    public final Provider limiterProvider;
    public final Provider mainExecutor;
    public final Provider networkProvider;
    public final Provider prefsProvider;
    public final Provider rateLimiterProvider;
    public final Provider schedulerProvider;
    /**
     * A plain ServiceModule, not wrapped in DoubleCheck.lazy, shared as an input by
     * sessionProvider and counterProvider.
     */
    public final ServiceModule sessionKey;
    public final Provider sessionProvider;
    public final Provider storeProvider;
    public final Provider taskProvider;
    public final Provider timeProvider;
    public final Provider tokenProvider;
    /**
     * Set from the ninth constructor argument; the fourth argument, also an n_2, is used only to
     * build networkProvider. SwitchingProvider id 3 only checks that this field is non-null.
     */
    public final n_2 workConfig;
    public final Provider workerProvider;
    public final Provider zoneProvider;
    
    public AppComponent(final DeviceSensor deviceSensor, final DeviceSensor deviceSensor2, final Preferences preferences, final n_2 workConfig, final ApiModule apiModule, final CastConfig castConfig, final MultiTypeFactory multiTypeFactory, final MultiTypeFactory contextHolder, final n_2 workConfig2, final ClockModule clockModule, final ModuleRegistry moduleRegistry) {
        this.contextHolder = contextHolder;
        this.workConfig = workConfig2;
        // Built first because cacheProvider, networkProvider, the three ServiceBinder providers
        // and sessionProvider all take it as an input.
        this.appProvider = DoubleCheck.lazy(new ServiceModule(preferences, 0));
        this.cacheProvider = DoubleCheck.lazy(new Transformer(this.appProvider, 2));
        // Held only in a local, so it can be reached only through storeProvider.
        final Provider deviceServiceProvider = DoubleCheck.lazy(new ServiceModule(deviceSensor, 1));
        this.storeProvider = DoubleCheck.lazy(new ViewPresenter(deviceSensor, deviceServiceProvider, 4));
        // The three ServiceProvider instances over deviceSensor2 differ only by selector (1, 0 and
        // 2), and all three feed the Merger behind ioExecutor.
        this.prefsProvider = DoubleCheck.lazy(new ServiceProvider(deviceSensor2, 1));
        this.limiterProvider = DoubleCheck.lazy(new ServiceProvider(deviceSensor2, 0));
        final Provider extraServiceProvider = DoubleCheck.lazy(new ServiceProvider(deviceSensor2, 2));
        this.ioExecutor = DoubleCheck.lazy(new Merger(this.prefsProvider, this.limiterProvider, extraServiceProvider, 1));
        this.networkProvider = DoubleCheck.lazy(new ViewPresenter(workConfig, this.appProvider, 3));
        this.mainExecutor = DoubleCheck.lazy(new ApiFactory(apiModule, 0));
        this.rateLimiterProvider = DoubleCheck.lazy(new ApiFactory(apiModule, 1));
        this.zoneProvider = DoubleCheck.lazy(new ConfigProvider(clockModule, 0));
        // zoneProvider must be assigned first, since timeProvider takes it as an input.
        this.timeProvider = DoubleCheck.lazy(new BindingProvider(castConfig, this.zoneProvider, 1));
        DoubleCheck.lazy(new BindingProvider(castConfig, this.timeProvider, 0));
        this.idProvider = DoubleCheck.lazy(new ConfigProvider(clockModule, 1));
        // Three ServiceBinder providers over the same factory and appProvider, with selectors 0, 1
        // and 2, back sessionProvider, tokenProvider and counterProvider in that order.
        final Provider sessionBinder = DoubleCheck.lazy(new ServiceBinder(multiTypeFactory, this.appProvider, 0));
        this.sessionKey = new ServiceModule(contextHolder, 3);
        this.sessionProvider = DoubleCheck.lazy(new Merger(sessionBinder, this.appProvider, this.sessionKey, 0));
        final Provider tokenBinder = DoubleCheck.lazy(new ServiceBinder(multiTypeFactory, this.appProvider, 1));
        this.tokenProvider = DoubleCheck.lazy(new Transformer(tokenBinder, 1));
        DoubleCheck.lazy(IoUtils.instance);
        final Provider counterBinder = DoubleCheck.lazy(new ServiceBinder(multiTypeFactory, this.appProvider, 2));
        this.counterProvider = DoubleCheck.lazy(new ViewPresenter(counterBinder, this.sessionKey));
        // The registry's StoreModule selector 0 feeds schedulerProvider, while selectors 2 and 1
        // become taskProvider and workerProvider directly.
        final Provider schedulerSource = DoubleCheck.lazy(new StoreModule(moduleRegistry, 0));
        this.schedulerProvider = DoubleCheck.lazy(new ViewPresenter(preferences, schedulerSource, 2));
        this.taskProvider = DoubleCheck.lazy(new StoreModule(moduleRegistry, 2));
        this.workerProvider = DoubleCheck.lazy(new StoreModule(moduleRegistry, 1));
    }
}
