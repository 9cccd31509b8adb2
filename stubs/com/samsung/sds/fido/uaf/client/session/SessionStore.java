// Stand-in for com.samsung.sds.fido.uaf.client.session.SessionStore (Samsung SDS FIDO UAF client SDK, not on any public registry): the client's store of open UAF sessions. Nothing is stored here; clear() empties it.
package com.samsung.sds.fido.uaf.client.session;

public final class SessionStore {
    private static final SessionStore INSTANCE = new SessionStore();

    private SessionStore() {
    }

    public static SessionStore getInstance() {
        return INSTANCE;
    }

    public void clear() {
    }
}
