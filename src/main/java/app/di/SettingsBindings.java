/*
 * Gives the settings screen one set of slots that can be filled in two ways: from inflated views,
 * or from providers wired to an AppComponent and several modules. In the provider form most slots
 * hold a SwitchingProvider whose number picks one component binding. Later slots combine earlier
 * ones until textVersion, footerText2 and footerText4 gather them through Aggregator, Dispatcher
 * and Combiner. The constructor itself calls no get(), and a null appConfig or settings argument
 * stops it with a NullPointerException.
 */
package app.di;

import runtime.TransportFactory;

import inject.Provider;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import combine.Combiner;

import di.scoped.DoubleCheck;
import factories.InstanceFactory;

import domain.AppConfig;
import domain.Aggregator;
import domain.Dispatcher;
import domain.Transformer;
import domain.ViewPresenter;

import modules.ApiProvider;
import modules.BaseModule;
import modules.RepositoryProvider;
import modules.RequestModule;
import modules.ServiceModule;
import modules.ViewModule;

/** Built either from bound views or from the provider graph; both share the same slots. */
public final class SettingsBindings
{
    public Object textFeedback;
    public Object textContact;
    public Object footerText1;
    public Object footerText3;
    public Object topImage1;
    public Object topImage2;
    public Object topImage3;
    public Object topImage4;
    public Object topText2;
    public Object topText3;
    public Object textSettings;
    /**
     * Typed Object so the same slot can hold a view in one constructor and a provider in the
     * other. Readers must cast to whatever the chosen constructor stored.
     */
    public final Object scrollView;
    public final Object switchOption;
    public final Object switchSound;
    public final Object switchVibration;
    public final Object linearRow1;
    public final Object linearRow2;
    public final Object linearRow3;
    public final Object linearRow4;
    public final Object linearRow5;
    public final Object linearRow6;
    public final Object linearRow7;
    public final Object bottomImage1;
    public final Object bottomImage2;
    public final Object bottomImage3;
    public final Object topText1;
    public final Object topText4;
    public final Object topText5;
    public final Object topText6;
    public final Object textLanguage;
    public final Object textVersion;
    public final Object textTheme;
    public final Object textAdvanced;
    public final Object textAbout;
    public final Object footerText2;
    public final Object footerText4;
    
    /**
     * Stores the given views directly into the matching final slots; it checks nothing and calls
     * no view methods.
     */
    public SettingsBindings(final NestedScrollView scrollView, final SwitchCompat switchOption, final SwitchCompat switchSound, final SwitchCompat switchVibration, final ConstraintLayout linearRow1, final ConstraintLayout linearRow2, final ConstraintLayout linearRow3, final ConstraintLayout linearRow4, final ConstraintLayout linearRow5, final ConstraintLayout linearRow6, final ConstraintLayout linearRow7, final AppCompatImageView topImage1, final AppCompatImageView topImage2, final AppCompatImageView topImage3, final AppCompatImageView topImage4, final AppCompatImageView bottomImage1, final AppCompatImageView bottomImage2, final AppCompatImageView bottomImage3, final AppCompatTextView topText1, final AppCompatTextView topText2, final AppCompatTextView topText3, final AppCompatTextView topText4, final AppCompatTextView topText5, final AppCompatTextView topText6, final AppCompatTextView textSettings, final AppCompatTextView textLanguage, final AppCompatTextView textVersion, final AppCompatTextView textTheme, final AppCompatTextView textFeedback, final AppCompatTextView textContact, final AppCompatTextView textAdvanced, final AppCompatTextView textAbout, final AppCompatTextView footerText1, final AppCompatTextView footerText2, final AppCompatTextView footerText3, final AppCompatTextView footerText4) {
        this.scrollView = scrollView;
        this.switchOption = switchOption;
        this.switchSound = switchSound;
        this.switchVibration = switchVibration;
        this.linearRow1 = linearRow1;
        this.linearRow2 = linearRow2;
        this.linearRow3 = linearRow3;
        this.linearRow4 = linearRow4;
        this.linearRow5 = linearRow5;
        this.linearRow6 = linearRow6;
        this.linearRow7 = linearRow7;
        this.bottomImage1 = bottomImage1;
        this.bottomImage2 = bottomImage2;
        this.bottomImage3 = bottomImage3;
        this.topText1 = topText1;
        this.topText4 = topText4;
        this.topText5 = topText5;
        this.topText6 = topText6;
        this.textLanguage = textLanguage;
        this.textVersion = textVersion;
        this.textTheme = textTheme;
        this.textAdvanced = textAdvanced;
        this.textAbout = textAbout;
        this.footerText2 = footerText2;
        this.footerText4 = footerText4;
    }
    
    /**
     * Every (Provider) cast below compiles only because the slots are Object. Each one relies on
     * the stored object implementing Provider and throws ClassCastException during construction
     * otherwise.
     */
    public SettingsBindings(final BaseModule baseModule, final RequestModule requestModule, final AppComponent appComponent, final AppConfig appConfig, final TransportFactory settings) {
        this.switchSound = this;
        this.scrollView = appComponent;
        this.switchOption = baseModule;
        // Ids 2 and 13 both yield a Lifecycle, from networkProvider and from mainExecutor. Ids 6,
        // 7 and 10 yield the Session, a new DeviceInfo on each call, and the Store.
        this.switchVibration = new SwitchingProvider(appComponent, 2);
        this.linearRow1 = new SwitchingProvider(appComponent, 13);
        this.linearRow2 = new SwitchingProvider(appComponent, 6);
        this.linearRow3 = new SwitchingProvider(appComponent, 7);
        this.linearRow4 = new SwitchingProvider(appComponent, 10);
        // Unlike its neighbours, this ServiceModule is not wrapped in DoubleCheck.lazy. It joins
        // the Store provider in the ApiProvider below, and that result then passes through
        // Transformer selector 0.
        this.linearRow5 = new ServiceModule(requestModule, 2);
        this.linearRow6 = DoubleCheck.lazy(new ApiProvider(requestModule, (Provider) this.linearRow4, (Provider) this.linearRow5, 1));
        this.linearRow7 = DoubleCheck.lazy(new Transformer((Provider) this.linearRow6, 0));
        // Ids 4 and 15 give the Application and the Cache. Together with linearRow7 they feed
        // repositoryProvider, which stays in a local and is used only by textVersion.
        final SwitchingProvider switchingProvider = new SwitchingProvider(appComponent, 4);
        final SwitchingProvider switchingProvider2 = new SwitchingProvider(appComponent, 15);
        final Provider repositoryProvider = DoubleCheck.lazy(new RepositoryProvider(baseModule, (Provider) this.linearRow7, switchingProvider, switchingProvider2));
        // Id 1 gives the DataStore from the component's timeProvider.
        final SwitchingProvider dataStoreProvider = new SwitchingProvider(appComponent, 1);
        // Id 17 has no case of its own in SwitchingProvider, so it takes the default branch and
        // yields a Network from ioExecutor. Ids 11, 16 and 3 give the Token, the Counter and a new
        // RateLimiterConfig on each call.
        this.bottomImage1 = new SwitchingProvider(appComponent, 17);
        this.bottomImage2 = new SwitchingProvider(appComponent, 11);
        this.bottomImage3 = new SwitchingProvider(appComponent, 16);
        this.topText1 = new SwitchingProvider(appComponent, 3);
        // The same ViewModule selector 2 instance feeds both viewPresenter and topText6. topText6
        // also receives the IdGenerator behind id 9.
        final ViewModule viewModule = new ViewModule(baseModule, 2);
        final ViewPresenter viewPresenter = new ViewPresenter(baseModule, viewModule, 1);
        this.topText4 = new ViewModule(baseModule, 1);
        this.topText5 = new SwitchingProvider(appComponent, 9);
        this.topText6 = new ApiProvider(baseModule, viewModule, (Provider) this.topText5, 0);
        // Checked before wrapping. A null appConfig throws after the earlier providers were
        // created but before textVersion exists.
        if (appConfig == null) {
            throw new NullPointerException("instance cannot be null");
        }
        final InstanceFactory appConfigFactory = new InstanceFactory(appConfig);
        this.textLanguage = new SwitchingProvider(appComponent, 5);
        // Takes fifteen providers by position, so reordering them changes what the Aggregator
        // receives. Id 5 in textLanguage yields the Executor from workerProvider.
        this.textVersion = DoubleCheck.lazy(new Aggregator((Provider) this.switchVibration, (Provider) this.linearRow1, (Provider) this.linearRow2, (Provider) this.linearRow3, repositoryProvider, (Provider) dataStoreProvider, (Provider) this.bottomImage1, (Provider) this.bottomImage2, (Provider) this.bottomImage3, (Provider) this.topText1, (Provider) viewPresenter, (Provider) this.topText4, (Provider) this.topText6, appConfigFactory, (Provider) this.textLanguage));
        this.textTheme = new SwitchingProvider(appComponent, 14);
        final ViewModule defaultViewModule = new ViewModule(baseModule, 0);
        // Same guard for settings; it runs only once appConfig has passed.
        if (settings == null) {
            throw new NullPointerException("instance cannot be null");
        }
        final InstanceFactory settingsFactory = new InstanceFactory(settings);
        // Id 0 yields the SessionConfig from zoneProvider and id 8 yields the Scheduler. Both feed
        // the Combiner below, whose last argument 1 differs from the 0 used for footerText4.
        this.textAdvanced = new SwitchingProvider(appComponent, 0);
        this.textAbout = new SwitchingProvider(appComponent, 8);
        final Provider combinedProvider = DoubleCheck.lazy(new Combiner((Provider) defaultViewModule, settingsFactory, (Provider) this.textAdvanced, (Provider) this.topText4, (Provider) this.linearRow3, (Provider) this.textAbout, (Provider) this.textLanguage, 1));
        // footerText2 is left unwrapped, unlike textVersion and footerText4, and is itself one
        // input of footerText4.
        this.footerText2 = new Dispatcher((Provider) this.bottomImage2, (Provider) this.linearRow3, (Provider) this.bottomImage1, (Provider) this.bottomImage3, (Provider) this.linearRow2, (Provider) this.topText1, combinedProvider, (Provider) this.topText6);
        // Id 12 yields the Executor from taskProvider, which is a different component provider
        // from the one behind id 5.
        final SwitchingProvider executorProvider = new SwitchingProvider(appComponent, 12);
        // The last slot sits at the top of the graph. It draws on textVersion, footerText2 and the
        // Limiter that id 14 supplies through textTheme, so it must be built after all of them.
        this.footerText4 = DoubleCheck.lazy(new Combiner((Provider) this.textVersion, (Provider) this.textTheme, (Provider) this.topText6, (Provider) this.topText4, (Provider) this.footerText2, (Provider) this.textAbout, executorProvider, 0));
    }
}
