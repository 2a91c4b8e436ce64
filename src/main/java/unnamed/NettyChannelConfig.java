/*
 * Holds the settings for building a channel. The constructor fills in defaults: TLS negotiation,
 * shared executor pools, a 65535 flow-control window and a 4194304-byte (4 MiB) inbound message
 * cap. It also creates the DelegateChannelBuilder that getTransport returns. The static block
 * builds the shared cipher-suite spec once and defines the cutoff above which keepalive counts as
 * infinite, and applyKeepAliveDefaults replaces the disabled keepalive with a fixed interval.
 */
package unnamed;

import java.util.EnumSet;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

import javax.net.ssl.SSLSocketFactory;
import androidx.compose.runtime.CompositionLocalMap;

public final class NettyChannelConfig extends ChannelBuilderBase {

    public SSLSocketFactory sslSocketFactory;
    public final TracerFactory transportTracerFactory = Tracers.DEFAULT_FACTORY;
    public final TaggedProvider executorPool;
    public final DelegateChannelBuilder channelBuilder;
    public final TlsSpec cipherSuiteSpec;
    public final TaggedProvider scheduledExecutorPool;
    public NegotiationType negotiationType;
    public long keepAliveTimeNanos;
    public int flowControlWindow;
    public final long keepAliveTimeoutNanos;
    public final int maxInboundMessageSize;
    public final int maxInboundMetadataSize;
    public static final TlsSpec TLS_CIPHER_SUITE_SPEC;
    public static final long KEEPALIVE_INFINITE_NANOS;
    public static final TaggedProvider DEFAULT_EXECUTOR_POOL;

    public NettyChannelConfig(final String target) {
        this.executorPool = NettyChannelConfig.DEFAULT_EXECUTOR_POOL;
        this.scheduledExecutorPool = new TaggedProvider(ThreadNameFactory.SHARED_SCHEDULER, 8);
        this.cipherSuiteSpec = NettyChannelConfig.TLS_CIPHER_SUITE_SPEC;
        this.negotiationType = NegotiationType.TLS;
        // Long.MAX_VALUE is the same value applyKeepAliveDefaults stores for any time at or above
        // the 1000-day cutoff.
        this.keepAliveTimeNanos = Long.MAX_VALUE;
        this.keepAliveTimeoutNanos = ThreadNameFactory.DEFAULT_TIMEOUT_NANOS;
        this.flowControlWindow = 65535;
        this.maxInboundMessageSize = 4194304;
        this.maxInboundMetadataSize = Integer.MAX_VALUE;
        this.channelBuilder = new DelegateChannelBuilder(target, new TaggedProvider(this, 3), new MoshiCodegenAdapterFactory(this));
    }

    @Override
    public final void applyKeepAliveDefaults() {
        this.keepAliveTimeNanos = 30000000000L;
        // Math.max(30 s, 10 s) keeps 30,000,000,000 ns, so the interval stays at 30 seconds with
        // 10 seconds as its floor. That is far below the 1000-day cutoff, so the branch below is
        // not taken.
        this.keepAliveTimeNanos = Math.max(30000000000L, 10000000000L);
        // Anything this large counts as "no keepalive limit"
        if (this.keepAliveTimeNanos >= NettyChannelConfig.KEEPALIVE_INFINITE_NANOS) {
            this.keepAliveTimeNanos = Long.MAX_VALUE;
        }
    }

    static {
        Logger.getLogger(NettyChannelConfig.class.getName());
        // Starts from the MODERN spec, then replaces its cipher suites with six ECDHE suites
        // (AES-GCM and ChaCha20-Poly1305) and limits the protocol to TLS 1.2.
        final TlsSpecBuilder specBuilder = new TlsSpecBuilder(TlsSpec.MODERN);
        final TlsCipher[] array = new TlsCipher[6];
        array[0] = TlsCipher.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256;
        array[1] = TlsCipher.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256;
        array[2] = TlsCipher.TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384;
        array[3] = TlsCipher.TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384;
        array[4] = TlsCipher.TLS_ECDHE_ECDSA_WITH_CHACHA20_POLY1305_SHA256;
        array[5] = TlsCipher.TLS_ECDHE_RSA_WITH_CHACHA20_POLY1305_SHA256;
        specBuilder.cipherSuites(array);
        specBuilder.tlsVersions(TlsProtocolVersion.TLS_1_2);
        // Fails with an illegal-state error unless the builder is set up for TLS, since TLS
        // extensions can't apply to cleartext.
        if (!specBuilder.tls) {
            Checks.illegalState("no TLS extensions for cleartext connections");
        }
        specBuilder.supportsTlsExtensions = true;
        TLS_CIPHER_SUITE_SPEC = new TlsSpec(specBuilder);
        // 1000 days in nanoseconds; keepalive times at or above this are stored as Long.MAX_VALUE.
        KEEPALIVE_INFINITE_NANOS = TimeUnit.DAYS.toNanos(1000L);
        DEFAULT_EXECUTOR_POOL = new TaggedProvider(new CompositionLocalMap(19), 8);
        EnumSet.of(TlsFeature.MTLS, TlsFeature.CUSTOM_MANAGERS);
    }

    @Override
    public final BaseChannelBuilder getTransport() {
        return this.channelBuilder;
    }
}
