// Stand-in for com.samsung.sds.fido.uaf.client.asm.RegistrationStore (Samsung SDS FIDO UAF client SDK, not on any public registry): the client's cache of ASM registrations. Nothing is stored here; clear() empties it.
package com.samsung.sds.fido.uaf.client.asm;

public final class RegistrationStore {
    private static final RegistrationStore INSTANCE = new RegistrationStore();

    private RegistrationStore() {
    }

    public static RegistrationStore getInstance() {
        return INSTANCE;
    }

    public void clear() {
    }
}
