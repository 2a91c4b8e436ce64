package unnamed;

import co.brivarix.ui.common.state.PermissionDependenciesEntryPoint;
import co.brivarix.ui.navigation.AppNavEntryPoint;
import co.brivarix.ui.settings.device.BeelineDeviceSettingsViewModel;
import co.brivarix.ui.settings.preferences.PreferenceViewModelFactory;

/**
 * Application-level dependency container that wires its providers and exposes entry-point accessors.
 */
public final class AppComponent implements ComponentEntryPoint,
        PermissionDependenciesEntryPoint, AppNavEntryPoint, SettingsEntryPoint, MapEntryPoint,
        RideEntryPoint {
    public final AppComponent self = this;

    public final AppContext context;

    public final Provider3 providerC;

    public final Provider3 providerD;

    public final Provider3 providerE;

    public final Provider3 providerF;

    public final Provider3 providerG;

    public final Provider3 providerH;

    public final Provider3 providerI;

    public final Provider3 providerJ0;

    public final Provider3 providerK;

    public final Provider3 providerL0;

    public final Provider3 providerM;

    public final Provider3 providerN;

    public final Provider3 providerO;

    public final Provider3 providerP;

    public final Provider3 providerQ;

    public final Provider3 providerR;

    public final Provider3 providerS;

    public final Provider3 providerT;

    public final Provider3 providerU;

    public final Provider3 providerV;

    public final Provider3 providerW;

    public final Provider3 providerX;

    public final Provider3 providerY;

    public final Provider3 providerZ;

    public final Provider3 providerA1;

    public final Provider3 providerB1;

    public final Provider3 providerC1;

    public final Provider3 providerD1;

    public final Provider3 providerE1;

    public final Provider3 providerF1;

    public final Provider3 providerG1;

    public final Provider3 providerH1;

    public final Provider3 providerI1;

    public final DelegateFactory delegateJ;

    public final Provider3 providerK1;

    public final DelegateFactory delegateL;

    public final DelegateFactory delegateM;

    public final Provider3 providerN1;

    public final Provider3 providerO1;

    public final Provider3 providerP1;

    public final Provider3 providerQ1;

    public final Provider3 providerR1;

    public final Provider3 providerS1;

    public final Provider3 providerT1;

    public final Provider3 providerU1;

    public final Provider3 providerV1;

    public final Provider3 providerW1;

    public final Provider3 providerX1;

    public final Provider3 providerY1;

    public final Provider3 providerZ1;

    public final Provider3 providerA2;

    public final Provider3 providerB2;

    public final Provider3 providerC2;

    public final Provider3 providerD2;

    public final Provider3 providerE2;

    public final Provider3 providerF2;

    public final Provider3 providerG2;

    public final Provider3 providerH2;

    public final Provider3 providerI2;

    public final Provider3 providerJ2;

    public final Provider3 providerK2;

    public final Provider3 providerL2;

    public final Provider3 providerM2;

    public final Provider3 providerN2;

    public final Provider3 providerO2;

    public final Provider3 providerP2;

    public final Provider3 providerQ2;

    public final SwitchingProvider switchingProviderR0;

    public final Provider3 providerS0;

    public final Provider3 providerT0;

    public final Provider3 providerU0;

    public final Provider3 providerV0;

    public final Provider3 providerW0;

    public final Provider3 providerX0;

    public final Provider3 providerY0;

    public final Provider3 providerZ0;

    public final Provider3 providerA0;

    public final Provider3 providerB0;

    public final Provider3 providerC0;

    public final Provider3 providerD0;

    public final Provider3 providerE0;

    public final Provider3 providerF0;

    public final Provider3 providerG0;

    public final Provider3 providerH0;

    public final Provider3 providerI0;

    public final Provider3 providerJ0x;

    public final Provider3 providerK0;

    public final Provider3 providerL0x;

    public final Provider3 providerM0;

    public final Provider3 providerN0;

    public final Provider3 providerO0;

    public final Provider3 providerP0;

    public final Provider3 providerQ0;

    public final Provider3 providerR0;

    public final Provider3 providerS0x;

    public final Provider3 providerT0x;

    public final Provider3 providerU0x;

    public final DelegateFactory delegateV0;

    public final Provider3 providerW0x;

    public final Provider3 providerX0x;

    public final DelegateFactory delegateY0;

    public final Provider3 providerZ0x;

    public final Provider3 providerA1x;

    public final Provider3 providerB1x;

    public final Provider3 providerC1x;

    public final Provider3 providerD1x;

    public final Provider3 providerE1x;

    public final Provider3 providerF1x;

    public final Provider3 providerG1x;

    public final Provider3 providerH1x;

    public final Provider3 providerI1x;

    public final Provider3 providerJ1x;

    public final Provider3 providerK1x;

    public final Provider3 providerL1x;

    public final Provider3 providerM1x;

    public final Provider3 providerN1x;

    public final Provider3 providerO1x;

    public final Provider3 providerP1x;

    public final Provider3 providerQ1x;

    public final Provider3 providerR1x;

    public final Provider3 providerS1x;

    public final Provider3 providerT1x;

    public final Provider3 providerU1x;

    public final Provider3 providerV1x;

    public final Provider3 providerW1x;

    public final Provider3 providerX1x;

    public final Provider3 providerY1x;

    public final Provider3 providerZ1x;

    public final Provider3 providerA2x;

    public final Provider3 providerB2x;

    public final Provider3 providerC2x;

    public final Provider3 providerD2x;

    public final Provider3 providerE2x;

    public final Provider3 providerF2x;

    public final Provider3 providerG2x;

    public final Provider3 providerH2x;

    public final Provider3 providerI2x;

    public final Provider3 providerJ2x;

    public final Provider3 providerK2x;

    public final Provider3 providerL2x;

    public final Provider3 providerM2x;

    public final Provider3 providerN2x;

    public final Provider3 providerO2x;

    public final Provider3 providerP2x;

    public final Provider3 providerQ2x;

    public final Provider3 providerR2x;

    public final Provider3 providerS2x;

    public final Provider3 providerT2x;

    public final Provider3 providerU2x;

    public final Provider3 providerV2x;

    public final Provider3 providerW2x;

    public final Provider3 providerX2x;

    public final Provider3 providerY2x;

    public final Provider3 providerZ2x;

    public final Provider3 providerA3;

    public final Provider3 providerB3;

    public final Provider3 providerC3;

    public final Provider3 providerD3;

    public final Provider3 providerE3;

    public final Provider3 providerF3;

    public final Provider3 providerG3;

    public final Provider3 providerH3;

    public final Provider3 providerI3;

    public final Provider3 providerJ3;

    public final Provider3 providerK3;

    public final Provider3 providerL3;

    public final Provider3 providerM3;

    public final Provider3 providerN3;

    public final Provider3 providerO3;

    public final Provider3 providerP3;

    public final Provider3 providerQ3;

    public final Provider3 providerR3;

    public final Provider3 providerS3;

    /**
     * Builds every provider eagerly but resolves nothing; each provider only holds this component
     * and an integer case id, so instances are created on first get(). Ids are shared with
     * SwitchingProvider's dispatch and must not be renumbered independently.
     */
    public AppComponent(AppContext context) {
        this.context = context;
        // CodedSizes.bind, ProviderWrapper.wrap and LazyProviderWrapper.wrap each take this
        // component plus a case id; which wrapper is chosen decides how the value is held, so
        // swapping wrappers changes instance sharing even when the id stays the same.
        this.providerC = CodedSizes.bind(this.self, 4);
        this.providerD = CodedSizes.bind(this.self, 3);
        this.providerE = CodedSizes.bind(this.self, 2);
        this.providerF = CodedSizes.bind(this.self, 1);
        this.providerG = CodedSizes.bind(this.self, 0);
        this.providerH = CodedSizes.bind(this.self, 5);
        this.providerI = CodedSizes.bind(this.self, 8);
        this.providerJ0 = CodedSizes.bind(this.self, 7);
        this.providerK = CodedSizes.bind(this.self, 9);
        this.providerL0 = CodedSizes.bind(this.self, 6);
        this.providerM = CodedSizes.bind(this.self, 10);
        this.providerN = CodedSizes.bind(this.self, 13);
        this.providerO = CodedSizes.bind(this.self, 12);
        this.providerP = CodedSizes.bind(this.self, 18);
        this.providerQ = CodedSizes.bind(this.self, 20);
        this.providerR = CodedSizes.bind(this.self, 19);
        this.providerS = CodedSizes.bind(this.self, 17);
        this.providerT = CodedSizes.bind(this.self, 16);
        this.providerU = ProviderWrapper.wrap(new SwitchingProvider(this.self, 24));
        this.providerV = LazyProviderWrapper.wrap(new SwitchingProvider(this.self, 25));
        this.providerW = ProviderWrapper.wrap(new SwitchingProvider(this.self, 26));
        this.providerX = LazyProviderWrapper.wrap(new SwitchingProvider(this.self, 27));
        this.providerY = LazyProviderWrapper.wrap(new SwitchingProvider(this.self, 28));
        this.providerZ = CodedSizes.bind(this.self, 30);
        this.providerA1 = CodedSizes.bind(this.self, 31);
        this.providerB1 = CodedSizes.bind(this.self, 32);
        this.providerC1 = ProviderWrapper.wrap(new SwitchingProvider(this.self, 35));
        this.providerD1 = CodedSizes.bind(this.self, 36);
        this.providerE1 = CodedSizes.bind(this.self, 37);
        this.providerF1 = CodedSizes.bind(this.self, 38);
        this.providerG1 = CodedSizes.bind(this.self, 34);
        this.providerH1 = CodedSizes.bind(this.self, 33);
        this.providerI1 = CodedSizes.bind(this.self, 29);
        // DelegateFactory placeholders are created before the providers that depend on them and
        // filled in later with setDelegate. This breaks dependency cycles: ids bound between
        // creation and setDelegate may reference the delegate, but must not call get() on it until
        // the constructor finishes.
        this.delegateJ = new DelegateFactory();
        this.providerK1 = LazyProviderWrapper.wrap(new SwitchingProvider(this.self, 40));
        this.delegateL = new DelegateFactory();
        this.delegateM = new DelegateFactory();
        this.providerN1 = CodedSizes.bind(this.self, 43);
        this.providerO1 = CodedSizes.bind(this.self, 42);
        this.providerP1 = CodedSizes.bind(this.self, 46);
        this.providerQ1 = CodedSizes.bind(this.self, 45);
        this.providerR1 = CodedSizes.bind(this.self, 47);
        this.providerS1 = CodedSizes.bind(this.self, 51);
        this.providerT1 = CodedSizes.bind(this.self, 50);
        this.providerU1 = CodedSizes.bind(this.self, 53);
        this.providerV1 = CodedSizes.bind(this.self, 52);
        this.providerW1 = CodedSizes.bind(this.self, 54);
        this.providerX1 = CodedSizes.bind(this.self, 49);
        this.providerY1 = ProviderWrapper.wrap(new SwitchingProvider(this.self, 55));
        this.providerZ1 = CodedSizes.bind(this.self, 48);
        this.providerA2 = CodedSizes.bind(this.self, 57);
        this.providerB2 = CodedSizes.bind(this.self, 56);
        this.providerC2 = CodedSizes.bind(this.self, 58);
        this.providerD2 = CodedSizes.bind(this.self, 60);
        this.providerE2 = CodedSizes.bind(this.self, 62);
        this.providerF2 = CodedSizes.bind(this.self, 61);
        this.providerG2 = CodedSizes.bind(this.self, 63);
        this.providerH2 = CodedSizes.bind(this.self, 64);
        this.providerI2 = CodedSizes.bind(this.self, 59);
        this.providerJ2 = CodedSizes.bind(this.self, 44);
        this.providerK2 = CodedSizes.bind(this.self, 41);
        this.providerL2 = CodedSizes.bind(this.self, 65);
        this.providerM2 = CodedSizes.bind(this.self, 66);
        this.providerN2 = CodedSizes.bind(this.self, 69);
        this.providerO2 = CodedSizes.bind(this.self, 68);
        this.providerP2 = CodedSizes.bind(this.self, 67);
        this.providerQ2 = LazyProviderWrapper.wrap(new SwitchingProvider(this.self, 39));
        // delegateL and delegateJ are filled only after every provider they can reach has been
        // assigned; moving these calls above those assignments would leave fields null when the
        // delegate is first resolved.
        DelegateFactory.setDelegate(this.delegateL, ProviderWrapper.wrap(new SwitchingProvider(this.self, 23)));
        DelegateFactory.setDelegate(this.delegateJ, ProviderWrapper.wrap(new SwitchingProvider(this.self, 22)));
        // One SwitchingProvider for id 70 is wrapped three times (providerS0, providerT0,
        // providerH1x), so all three read through the same underlying case.
        this.switchingProviderR0 = new SwitchingProvider(this.self, 70);
        this.providerS0 = LazyProviderWrapper.wrap(switchingProviderR0);
        this.providerT0 = LazyProviderWrapper.wrap(switchingProviderR0);
        this.providerU0 = CodedSizes.bind(this.self, 75);
        this.providerV0 = CodedSizes.bind(this.self, 74);
        this.providerW0 = ProviderWrapper.wrap(new SwitchingProvider(this.self, 76));
        this.providerX0 = CodedSizes.bind(this.self, 73);
        this.providerY0 = CodedSizes.bind(this.self, 77);
        this.providerZ0 = ProviderWrapper.wrap(new SwitchingProvider(this.self, 78));
        this.providerA0 = LazyProviderWrapper.wrap(new SwitchingProvider(this.self, 79));
        this.providerB0 = CodedSizes.bind(this.self, 80);
        this.providerC0 = LazyProviderWrapper.wrap(new SwitchingProvider(this.self, 81));
        this.providerD0 = CodedSizes.bind(this.self, 82);
        this.providerE0 = ProviderWrapper.wrap(new SwitchingProvider(this.self, 83));
        this.providerF0 = CodedSizes.bind(this.self, 84);
        this.providerG0 = CodedSizes.bind(this.self, 86);
        this.providerH0 = CodedSizes.bind(this.self, 85);
        this.providerI0 = CodedSizes.bind(this.self, 87);
        this.providerJ0x = CodedSizes.bind(this.self, 89);
        this.providerK0 = ProviderWrapper.wrap(new SwitchingProvider(this.self, 88));
        this.providerL0x = ProviderWrapper.wrap(new SwitchingProvider(this.self, 90));
        this.providerM0 = ProviderWrapper.wrap(new SwitchingProvider(this.self, 91));
        this.providerN0 = CodedSizes.bind(this.self, 92);
        this.providerO0 = CodedSizes.bind(this.self, 94);
        this.providerP0 = ProviderWrapper.wrap(new SwitchingProvider(this.self, 93));
        this.providerQ0 = ProviderWrapper.wrap(new SwitchingProvider(this.self, 95));
        this.providerR0 = ProviderWrapper.wrap(new SwitchingProvider(this.self, 96));
        this.providerS0x = LazyProviderWrapper.wrap(new SwitchingProvider(this.self, 97));
        this.providerT0x = CodedSizes.bind(this.self, 99);
        this.providerU0x = CodedSizes.bind(this.self, 98);
        this.delegateV0 = new DelegateFactory();
        this.providerW0x = CodedSizes.bind(this.self, 101);
        this.providerX0x = ProviderWrapper.wrap(new SwitchingProvider(this.self, 100));
        this.delegateY0 = new DelegateFactory();
        this.providerZ0x = CodedSizes.bind(this.self, 102);
        this.providerA1x = CodedSizes.bind(this.self, 103);
        this.providerB1x = CodedSizes.bind(this.self, 104);
        this.providerC1x = CodedSizes.bind(this.self, 105);
        this.providerD1x = CodedSizes.bind(this.self, 72);
        // delegateV0 backs subscriptionRepo() and subscriptionRepoFromModule(); it must be set
        // before either accessor is called.
        DelegateFactory.setDelegate(this.delegateV0, ProviderWrapper.wrap(new SwitchingProvider(this.self, 71)));
        this.providerE1x = ProviderWrapper.wrap(new SwitchingProvider(this.self, 106));
        this.providerF1x = LazyProviderWrapper.wrap(new SwitchingProvider(this.self, 107));
        this.providerG1x = LazyProviderWrapper.wrap(new SwitchingProvider(this.self, 108));
        this.providerH1x = LazyProviderWrapper.wrap(switchingProviderR0);
        this.providerI1x = CodedSizes.bind(this.self, 109);
        this.providerJ1x = CodedSizes.bind(this.self, 110);
        this.providerK1x = CodedSizes.bind(this.self, 112);
        this.providerL1x = CodedSizes.bind(this.self, 111);
        this.providerM1x = ProviderWrapper.wrap(new SwitchingProvider(this.self, 113));
        this.providerN1x = CodedSizes.bind(this.self, 115);
        this.providerO1x = CodedSizes.bind(this.self, 114);
        // delegateY0 is filled with id 21 only after ids 71 to 121 are bound, since providers
        // among them may hold it.
        DelegateFactory.setDelegate(this.delegateY0, ProviderWrapper.wrap(new SwitchingProvider(this.self, 21)));
        this.providerP1x = LazyProviderWrapper.wrap(new SwitchingProvider(this.self, 118));
        this.providerQ1x = LazyProviderWrapper.wrap(new SwitchingProvider(this.self, 117));
        this.providerR1x = CodedSizes.bind(this.self, 116);
        this.providerS1x = ProviderWrapper.wrap(new SwitchingProvider(this.self, 119));
        this.providerT1x = CodedSizes.bind(this.self, 121);
        this.providerU1x = CodedSizes.bind(this.self, 120);
        this.providerV1x = CodedSizes.bind(this.self, 15);
        // delegateM is filled last among the delegates; ids bound earlier that take it receive the
        // placeholder, not the final provider.
        DelegateFactory.setDelegate(this.delegateM, ProviderWrapper.wrap(new SwitchingProvider(this.self, 14)));
        this.providerW1x = LazyProviderWrapper.wrap(new SwitchingProvider(this.self, 122));
        this.providerX1x = CodedSizes.bind(this.self, 11);
        this.providerY1x = CodedSizes.bind(this.self, 124);
        this.providerZ1x = CodedSizes.bind(this.self, 123);
        this.providerA2x = CodedSizes.bind(this.self, 126);
        this.providerB2x = CodedSizes.bind(this.self, 127);
        this.providerC2x = CodedSizes.bind(this.self, 128);
        this.providerD2x = CodedSizes.bind(this.self, 125);
        this.providerE2x = CodedSizes.bind(this.self, 130);
        this.providerF2x = CodedSizes.bind(this.self, 129);
        this.providerG2x = CodedSizes.bind(this.self, 131);
        this.providerH2x = CodedSizes.bind(this.self, 132);
        this.providerI2x = CodedSizes.bind(this.self, 134);
        this.providerJ2x = CodedSizes.bind(this.self, 135);
        this.providerK2x = CodedSizes.bind(this.self, 136);
        this.providerL2x = CodedSizes.bind(this.self, 133);
        this.providerM2x = LazyProviderWrapper.wrap(new SwitchingProvider(this.self, 138));
        this.providerN2x = LazyProviderWrapper.wrap(new SwitchingProvider(this.self, 137));
        this.providerO2x = CodedSizes.bind(this.self, 140);
        this.providerP2x = CodedSizes.bind(this.self, 139);
        this.providerQ2x = CodedSizes.bind(this.self, 143);
        this.providerR2x = LazyProviderWrapper.wrap(new SwitchingProvider(this.self, 142));
        this.providerS2x = CodedSizes.bind(this.self, 144);
        this.providerT2x = CodedSizes.bind(this.self, 141);
        this.providerU2x = CodedSizes.bind(this.self, 145);
        this.providerV2x = CodedSizes.bind(this.self, 146);
        this.providerW2x = CodedSizes.bind(this.self, 147);
        this.providerX2x = CodedSizes.bind(this.self, 148);
        this.providerY2x = ProviderWrapper.wrap(new SwitchingProvider(this.self, 150));
        this.providerZ2x = LazyProviderWrapper.wrap(new SwitchingProvider(this.self, 152));
        this.providerA3 = LazyProviderWrapper.wrap(new SwitchingProvider(this.self, 151));
        this.providerB3 = LazyProviderWrapper.wrap(new SwitchingProvider(this.self, 153));
        this.providerC3 = CodedSizes.bind(this.self, 149);
        this.providerD3 = CodedSizes.bind(this.self, 154);
        this.providerE3 = CodedSizes.bind(this.self, 155);
        this.providerF3 = CodedSizes.bind(this.self, 156);
        this.providerG3 = CodedSizes.bind(this.self, 157);
        this.providerH3 = CodedSizes.bind(this.self, 159);
        this.providerI3 = ProviderWrapper.wrap(new SwitchingProvider(this.self, 158));
        this.providerJ3 = CodedSizes.bind(this.self, 160);
        this.providerK3 = LazyProviderWrapper.wrap(new SwitchingProvider(this.self, 162));
        this.providerL3 = CodedSizes.bind(this.self, 161);
        this.providerM3 = LazyProviderWrapper.wrap(new SwitchingProvider(this.self, 164));
        this.providerN3 = LazyProviderWrapper.wrap(new SwitchingProvider(this.self, 165));
        this.providerO3 = CodedSizes.bind(this.self, 163);
        this.providerP3 = LazyProviderWrapper.wrap(new SwitchingProvider(this.self, 167));
        this.providerQ3 = CodedSizes.bind(this.self, 166);
        this.providerR3 = CodedSizes.bind(this.self, 168);
        this.providerS3 = CodedSizes.bind(this.self, 169);
    }

    /**
     * Builds a new AccountRepository on every call; only its two injected dependencies come from
     * providers.
     */
    public final AccountRepository accountRepository() {
        return new AccountRepository((ErrorReporter) providerX1.get(), (RouteSyncSettings) providerT1.get(), new RouteBackendResolver());
    }

    /**
     * Goes through the delegate, so calling this during construction, before setDelegate, would
     * find no target.
     */
    public final SubscriptionRepo subscriptionRepo() {
        return (SubscriptionRepo) delegateV0.get();
    }

    @Override
    public final BluetoothPermissions bluetoothPermissions() {
        return (BluetoothPermissions) providerW0.get();
    }

    public final SubscriptionRepo subscriptionRepoFromModule() {
        return (SubscriptionRepo) delegateV0.get();
    }

    /**
     * Creates a fresh navigator each call from the application context.
     */
    public final AppNavigator appNavigator() {
        return new AppNavigator(context.applicationContext);
    }

    @Override
    public final BeelineDeviceSettingsViewModel deviceSettingsViewModel() {
        return (BeelineDeviceSettingsViewModel) providerP2x.get();
    }

    @Override
    public final FacebookSignIn facebookSignIn() {
        return (FacebookSignIn) providerN2x.get();
    }

    @Override
    public final LocationSettingsRepo locationSettings() {
        return (LocationSettingsRepo) providerS.get();
    }

    @Override
    public final PermissionsRepository permissionsRepository() {
        return (PermissionsRepository) providerQ.get();
    }

    @Override
    public final PreferenceViewModelFactory preferenceViewModelFactory() {
        return (PreferenceViewModelFactory) providerT2x.get();
    }
}
