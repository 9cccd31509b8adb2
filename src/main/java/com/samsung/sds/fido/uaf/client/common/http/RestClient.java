/*
 * HTTPS client over Restlet that fetches or posts text and returns the body only when the response
 * media type matches the one requested. Static factories choose the TLS setup (engine default, a
 * trust store file, or a ready SSLContext) and the User-Agent. Each get or post builds a new
 * ClientResource that carries the shared TLS parameters and this client's attribute map. It keeps
 * that resource, so getLastResponse, getResponseHeader and setRequestHeader can act on it
 * afterwards. Request and body-read failures are logged and come back as null.
 */
package com.samsung.sds.fido.uaf.client.common.http;

import android.util.Log;

import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.SSLContext;

import org.restlet.Context;
import org.restlet.Response;
import org.restlet.data.ClientInfo;
import org.restlet.data.MediaType;
import org.restlet.data.Parameter;
import org.restlet.data.Protocol;
import org.restlet.engine.header.Header;
import org.restlet.engine.ssl.DefaultSslContextFactory;
import org.restlet.engine.ssl.SslContextFactory;
import org.restlet.representation.Representation;
import org.restlet.representation.StringRepresentation;
import org.restlet.resource.ClientResource;
import org.restlet.resource.ResourceException;
import org.restlet.util.Series;

public final class RestClient {
    public static final String USER_AGENT_OXYGEN = "O2C/1.0";
    public static final String USER_AGENT_RP = "O2RPC/1.0";

    private static final String TAG = RestClient.class.getSimpleName();
    /**
     * Static and shared by every client and resource; the protocol is limited to TLSv1.2, and each
     * cipher suite is a separate entry under the same enabledCipherSuites name.
     */
    private static final Series<Parameter> TLS_PARAMETERS = new Series<>(Parameter.class);

    static {
        TLS_PARAMETERS.add(new Parameter("enabledProtocols", "TLSv1.2"));
        TLS_PARAMETERS.add(new Parameter("enabledCipherSuites", "TLS_RSA_WITH_AES_128_CBC_SHA"));
        TLS_PARAMETERS.add(new Parameter("enabledCipherSuites", "TLS_DHE_DSS_WITH_AES_128_GCM_SHA256"));
        TLS_PARAMETERS.add(new Parameter("enabledCipherSuites", "TLS_DHE_DSS_WITH_AES_256_GCM_SHA384"));
        TLS_PARAMETERS.add(new Parameter("enabledCipherSuites", "TLS_DHE_RSA_WITH_AES_128_GCM_SHA256"));
        TLS_PARAMETERS.add(new Parameter("enabledCipherSuites", "TLS_DHE_RSA_WITH_AES_256_GCM_SHA384"));
        TLS_PARAMETERS.add(new Parameter("enabledCipherSuites", "TLS_ECDH_ECDSA_WITH_AES_128_GCM_SHA256"));
        TLS_PARAMETERS.add(new Parameter("enabledCipherSuites", "TLS_ECDH_ECDSA_WITH_AES_256_GCM_SHA384"));
        TLS_PARAMETERS.add(new Parameter("enabledCipherSuites", "TLS_ECDH_RSA_WITH_AES_128_GCM_SHA256"));
        TLS_PARAMETERS.add(new Parameter("enabledCipherSuites", "TLS_ECDH_RSA_WITH_AES_256_GCM_SHA384"));
        TLS_PARAMETERS.add(new Parameter("enabledCipherSuites", "TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256"));
        TLS_PARAMETERS.add(new Parameter("enabledCipherSuites", "TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384"));
        TLS_PARAMETERS.add(new Parameter("enabledCipherSuites", "TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256"));
        TLS_PARAMETERS.add(new Parameter("enabledCipherSuites", "TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384"));
        TLS_PARAMETERS.add(new Parameter("enabledCipherSuites", "TLS_RSA_WITH_AES_128_GCM_SHA256"));
        TLS_PARAMETERS.add(new Parameter("enabledCipherSuites", "TLS_RSA_WITH_AES_256_GCM_SHA384"));
    }

    /**
     * One map per client, reused by every resource it creates; the constructor seeds
     * protocol=TLSv1.2 and createResource adds the SSL factory when one exists.
     */
    private final Map<String, Object> attributes = new HashMap<>();
    private final SslContextFactory sslContextFactory;
    private final String userAgent;
    /**
     * Replaced by each get or post, so the accessors below always see the latest request.
     */
    private ClientResource resource;

    private RestClient(SslContextFactory sslContextFactory, String userAgent) {
        this.sslContextFactory = sslContextFactory;
        this.attributes.put("protocol", "TLSv1.2");
        this.userAgent = userAgent;
    }

    /**
     * Returns null on a ResourceException (error status or connection failure), on a body-read
     * IOException, or on a media type mismatch, and returns "" when the body text is null.
     * Example: accept "application/json" with a response of "application/json; charset=UTF-8"
     * matches, so the text is returned.
     */
    private String fetchText(String uri, String acceptType, boolean followingRedirects) {
        Preconditions.checkArgument(uri != null, "uri is null");
        Preconditions.checkArgument(acceptType != null, "acceptType is null");

        MediaType acceptMediaType = parseMediaType(acceptType);

        resource = createResource(uri, acceptMediaType);
        resource.setFollowingRedirects(followingRedirects);

        String responseText;
        try {
            responseText = resource.get().getText();
        } catch (ResourceException e) {
            // The status comes from the failed response kept by the resource.
            Log.w(TAG, resource.getResponse().getStatus() + ": " + e.getMessage());
            return null;
        } catch (IOException e) {
            Log.w(TAG, "Failed to get the response body: " + e.getMessage());
            return null;
        }

        if (!isMediaTypeMatch(acceptMediaType, resource.getResponseEntity().getMediaType())) {
            return null;
        }

        return responseText != null ? responseText : "";
    }

    private MediaType parseMediaType(String mediaType) {
        // Registers the string as a known media type, with the string as both name and
        // description, and uses the result for both the Accept header and the later match.
        return MediaType.register(mediaType, mediaType);
    }

    private ClientResource createResource(String uri, MediaType mediaType) {
        final ClientResource resource = new ClientResource(new Context(), uri);

        // Only clients built with an SSL factory add it; otherwise the engine's default TLS setup
        // applies.
        if (sslContextFactory != null) {
            attributes.put("sslContextFactory", sslContextFactory);
        }

        resource.getContext().setAttributes(attributes);
        resource.getContext().setParameters(TLS_PARAMETERS);

        ClientInfo clientInfo = new ClientInfo();
        clientInfo.setAgent(userAgent);
        resource.setClientInfo(clientInfo);

        // Buffers the request entity before it is sent.
        resource.setRequestEntityBuffering(true);
        resource.setProtocol(Protocol.HTTPS);
        resource.accept(mediaType);

        return resource;
    }

    /**
     * Compares only the main type and subtype, ignoring case and parameters:
     * "application/fido+uaf" accepts "application/fido+uaf; charset=utf-8", but not
     * "application/json".
     */
    private boolean isMediaTypeMatch(MediaType acceptMediaType, MediaType responseMediaType) {
        if (responseMediaType == null) {
            Log.w(TAG, "responseMediaType is null");
            return false;
        }

        if (!responseMediaType.getMainType().equalsIgnoreCase(acceptMediaType.getMainType())
                || !responseMediaType.getSubType().equalsIgnoreCase(acceptMediaType.getSubType())) {
            Log.w(TAG, "responseMediaType is mismatched.(responseMediaType=" + responseMediaType +
                    ", acceptMediaType=" + acceptMediaType + ")");
            return false;
        }

        return true;
    }

    /**
     * No SSL factory, so the engine's default trust settings apply.
     */
    public static RestClient newRestClient(String userAgent) {
        return new RestClient(null, userAgent);
    }

    public static RestClient newRestClient(
            String trustStorePath, String trustStorePassword, String trustStoreType) {
        DefaultSslContextFactory sslContextFactory = new DefaultSslContextFactory();

        sslContextFactory.setTrustStorePath(trustStorePath);
        sslContextFactory.setTrustStorePassword(trustStorePassword);
        sslContextFactory.setTrustStoreType(trustStoreType);

        // The key store fields are cleared, so only the trust store is set up and no client
        // certificate is configured.
        sslContextFactory.setKeyStorePath(null);
        sslContextFactory.setKeyStoreProvider(null);
        sslContextFactory.setKeyStoreType(null);

        return new RestClient(sslContextFactory, USER_AGENT_OXYGEN);
    }

    public static RestClient newRestClient(final SSLContext sslContext) {
        // createSslContext hands back the given context as is, and the empty init keeps the
        // parameters passed to the factory from changing it.
        DefaultSslContextFactory sslContextFactory = new DefaultSslContextFactory() {
            @Override
            public SSLContext createSslContext() throws Exception {
                return sslContext;
            }

            @Override
            public void init(Series<Parameter> parameters) {
            }
        };
        return new RestClient(sslContextFactory, USER_AGENT_OXYGEN);
    }

    /**
     * Same as the single-argument form, but with the caller's User-Agent instead of
     * USER_AGENT_OXYGEN.
     */
    public static RestClient newRestClient(final SSLContext sslContext, String userAgent) {
        DefaultSslContextFactory sslContextFactory = new DefaultSslContextFactory() {
            @Override
            public SSLContext createSslContext() throws Exception {
                return sslContext;
            }

            @Override
            public void init(Series<Parameter> parameters) {
            }
        };
        return new RestClient(sslContextFactory, userAgent);
    }

    /**
     * Trust store in BKS format, the type Android's providers load.
     */
    public static RestClient newRestClientFromBks(String trustStorePath, String trustStorePassword) {
        return newRestClient(trustStorePath, trustStorePassword, "BKS");
    }

    public static RestClient newRestClientFromJks(String trustStorePath, String trustStorePassword) {
        return newRestClient(trustStorePath, trustStorePassword, "JKS");
    }

    /**
     * Passes true, so redirects are followed.
     */
    public String get(String uri, String acceptType) {
        return fetchText(uri, acceptType, true);
    }

    /**
     * Passes false to fetchText, so a redirect response is not followed.
     */
    public String getFollowingRedirects(String uri, String acceptType) {
        return fetchText(uri, acceptType, false);
    }

    public Response getLastResponse() {
        // Null until the first get or post.
        return resource == null ? null : resource.getResponse();
    }

    /**
     * Needs a prior request, since it reads from the stored resource. Returns null when the raw
     * header series is absent or empty; getValues merges all values sharing one name into one
     * string per key.
     */
    @SuppressWarnings("unchecked")
    public Map<String, String> getResponseHeader() {
        Series<Header> responseHeader = (Series<Header>) resource.getResponse().
                getAttributes().get("org.restlet.http.headers");
        if (responseHeader == null || responseHeader.isEmpty()) return null;

        Map<String, String> map = new HashMap<>();

        for (String key : responseHeader.getNames()) {
            map.put(key, responseHeader.getValues(key));
        }

        return map;
    }

    /**
     * Sends FIDO UAF content with a utf-8 charset and accepts "application/fido+uaf", which
     * matches a response type with any parameters.
     */
    public String post(String uri, String content) {
        return post(uri, content, "application/fido+uaf; charset=utf-8", "application/fido+uaf");
    }

    /**
     * Follows fetchText's result rules: null on request failure, a missing or mismatched response
     * media type, or a read error, and "" for a null body.
     */
    public String post(String uri, String content, String contentType, String acceptType) {
        Preconditions.checkArgument(uri != null, "uri is null");
        Preconditions.checkArgument(content != null, "body is null");
        Preconditions.checkArgument(contentType != null, "contentType is null");
        Preconditions.checkArgument(acceptType != null, "acceptType is null");

        MediaType acceptMediaType = parseMediaType(acceptType);

        resource = createResource(uri, acceptMediaType);

        Representation body = new StringRepresentation(content, parseMediaType(contentType));

        String responseText;
        try {
            responseText = resource.post(body).getText();
        } catch (ResourceException e) {
            Log.w(TAG, resource.getResponse().getStatus() + ": " + e.getMessage() + ", Cause: "
                    + ((e.getCause() != null) ? e.getCause().getMessage() : "Unknown"));
            return null;
        } catch (IOException e) {
            Log.w(TAG, "Failed to get the response body: " + e.getMessage());
            return null;
        } finally {
            // Runs on success and on both failure returns, releasing the request body in every
            // case.
            body.release();
        }

        if (resource.getResponseEntity().getMediaType() == null) {
            Log.w(TAG, resource.getResponseEntity().getMediaType() + " != " + acceptMediaType);
            return null;
        }

        if (!isMediaTypeMatch(acceptMediaType, resource.getResponseEntity().getMediaType())) {
            return null;
        }

        return responseText != null ? responseText : "";
    }

    @SuppressWarnings("unchecked")
    public boolean setRequestHeader(Map<String, String> headers) {
        if (resource == null) {
            return false;
        }
        Series<Header> attributes;
        attributes = (Series<Header>) resource.getRequestAttributes().get("org.restlet.http.headers");
        if (attributes == null) {
            attributes = new Series<>(Header.class);
        }
        for (String key : headers.keySet()) {
            attributes.add(new Header(key, headers.get(key)));
        }
        resource.getRequestAttributes().put("org.restlet.http.headers", attributes);
        return true;
    }

}
