/*
 * Android TLS platform that routes socket setup and protocol lookup to a list of socket adapters.
 * The constructor builds candidate adapters in a fixed order and keeps those that report support
 * on this runtime. configureTlsSocket and selectProtocol both scan that list and use the first
 * adapter that matches the socket, so list order decides precedence. Certificate chain cleaning
 * prefers the platform's X509TrustManagerExtensions and falls back to a trust-root index, and
 * cleartext permission is read per host from the system network security policy.
 */
package tls;

import data.Checks;

import collections.ArraysHelper;

import adapters.AndroidChainCleaner;
import adapters.Jdk8Support;
import adapters.Jdk9SocketAdapter;
import adapters.ProviderFactory;
import adapters.ReflectionSocketAdapter;
import adapters.SocketAdapter;
import adapters.SocketAdapterHelper;

import chains.BasicChainCleaner;

import certs.CertificateChainCleaner;

import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import androidx.work.n_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

public final class AndroidSocketPlatform extends Platform {
    public static final n_2 VERSION = new n_2(4, 0);
    /**
     * True only when the VM name is exactly "Dalvik" and the SDK level is 29 or higher.
     */
    public static final boolean isDalvik = Checks.areEqual("Dalvik", System.getProperty("java.vm.name")) && Build.VERSION.SDK_INT >= 29;
    public final ArrayList providers;

    public AndroidSocketPlatform() {
        // The JDK 9 adapter is placed first, and only when it reports support; the reflection
        // adapters follow in this order.
        ArrayList candidates = ArraysHelper.asArrayList(new SocketAdapter[]{Jdk9SocketAdapter.Companion.isSupported() ? new Jdk9SocketAdapter() : null, new ReflectionSocketAdapter(ProviderFactory.INSTANCE), new ReflectionSocketAdapter(Jdk8Support.INSTANCE), new ReflectionSocketAdapter(SocketAdapterHelper.INSTANCE)});
        // Keep only the adapters that work on this runtime.
        ArrayList supportedAdapters = new ArrayList<>();
        for (Object candidate : candidates) {
            if (((SocketAdapter) candidate).isSupported()) {
                supportedAdapters.add(candidate);
            }
        }
        providers = supportedAdapters;
    }

    @Override
    public final CertificateChainCleaner buildCertificateChainCleaner(X509TrustManager x509TrustManager) {
        X509TrustManagerExtensions extensions = null;
        try {
            // The extensions constructor throws IllegalArgumentException for trust managers it
            // cannot wrap, which leaves extensions null and selects the fallback below.
            extensions = new X509TrustManagerExtensions(x509TrustManager);
        } catch (IllegalArgumentException unused) {
        }
        AndroidChainCleaner androidChainCleaner = extensions != null ? new AndroidChainCleaner(x509TrustManager, extensions) : null;
        // Without extensions, chains are cleaned against the trust roots indexed from the same
        // trust manager.
        return androidChainCleaner != null ? androidChainCleaner : new BasicChainCleaner(createTrustRootIndex(x509TrustManager));
    }

    @Override
    public final void configureTlsSocket(SSLSocket sslSocket, String hostname, List protocols) {
        Object adapter;
        Checks.checkParameterNotNull(protocols, "protocols");
        // Use the first adapter that handles this socket.
        Iterator iterator = providers.iterator();
        // Linear scan that stops at the first adapter matching the socket and yields null when
        // none does.
        while (true) {
            if (!iterator.hasNext()) {
                adapter = null;
                break;
            }
            adapter = iterator.next();
            if (((SocketAdapter) adapter).matchesSocket(sslSocket)) {
                break;
            }
        }
        SocketAdapter socketAdapter = (SocketAdapter) adapter;
        // When no adapter matches, the socket is left unconfigured and no error is raised.
        if (socketAdapter != null) {
            socketAdapter.configure(sslSocket, hostname, protocols);
        }
    }

    @Override
    public final String selectProtocol(SSLSocket sslSocket) {
        Object adapter;
        Iterator iterator = providers.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                adapter = null;
                break;
            }
            adapter = iterator.next();
            if (((SocketAdapter) adapter).matchesSocket(sslSocket)) {
                break;
            }
        }
        SocketAdapter socketAdapter = (SocketAdapter) adapter;
        // Null means no adapter matched or the matching adapter reported no protocol.
        return socketAdapter != null ? socketAdapter.getSelectedProtocol(sslSocket) : null;
    }

    @Override
    public final boolean isCleartextPermitted(String hostname) {
        Checks.checkParameterNotNull(hostname, "hostname");
        // The answer is per host, so one host can allow cleartext while another does not.
        NetworkSecurityPolicy instance = NetworkSecurityPolicy.getInstance();
        return instance.isCleartextTrafficPermitted(hostname);
    }
}
