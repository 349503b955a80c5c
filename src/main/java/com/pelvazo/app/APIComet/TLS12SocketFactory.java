/*
 * Wraps the socket factory of a TLS context built on the platform's default trust store, and
 * passes every socket it creates through one step that adds TLSv1.2 to the enabled protocols when
 * the socket supports it. The constructor must find an X509TrustManager or fail with
 * KeyStoreException, and exposes it so a caller can give an HTTP client the factory and its trust
 * manager together.
 */
package com.pelvazo.app.APIComet;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Socket factory of a default SSLContext (the platform's trusted certificates) that turns TLS 1.2
 * on for every socket it makes, for platforms where it is supported but off by default.
 */
public class TLS12SocketFactory extends SSLSocketFactory {

    private final SSLSocketFactory delegate;
    private final X509TrustManager trustManager;

    public TLS12SocketFactory() throws NoSuchAlgorithmException, KeyStoreException, KeyManagementException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null KeyStore makes the factory use the platform's default trusted certificates.
        factory.init((java.security.KeyStore) null);
        X509TrustManager found = null;
        // The first X509TrustManager found is used; any later ones are ignored.
        for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                found = (X509TrustManager) manager;
                break;
            }
        }
        if (found == null)
            throw new KeyStoreException("No X509TrustManager in " + Arrays.toString(factory.getTrustManagers()));
        trustManager = found;
        SSLContext context = SSLContext.getInstance("TLS");
        // Null key managers mean no client certificate is offered; null randomness leaves the
        // source to the default.
        context.init(null, new TrustManager[]{trustManager}, null);
        delegate = context.getSocketFactory();
    }

    /**
     * Lets a caller pair this factory with the same trust manager it checks certificates against.
     */
    public X509TrustManager getTrustManager() {
        return trustManager;
    }

    /**
     * Sockets that are not SSLSockets come back unchanged.
     */
    private Socket enableTls12(Socket socket) {
        if (socket instanceof SSLSocket) {
            SSLSocket ssl = (SSLSocket) socket;
            // The set keeps the protocols already enabled in their order, and adding TLSv1.2 a
            // second time changes nothing when it is already on.
            Set<String> protocols = new LinkedHashSet<>(Arrays.asList(ssl.getEnabledProtocols()));
            // TLSv1.2 is added only when the socket lists it as supported; enabling an unsupported
            // protocol would make setEnabledProtocols throw.
            if (Arrays.asList(ssl.getSupportedProtocols()).contains("TLSv1.2")) {
                protocols.add("TLSv1.2");
            }
            ssl.setEnabledProtocols(protocols.toArray(new String[0]));
        }
        return socket;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        // Each createSocket overload delegates unchanged and then runs the result through
        // enableTls12, so no socket bypasses the protocol step.
        return enableTls12(delegate.createSocket(s, host, port, autoClose));
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return enableTls12(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return enableTls12(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return enableTls12(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return enableTls12(delegate.createSocket(address, port, localAddress, localPort));
    }
}
