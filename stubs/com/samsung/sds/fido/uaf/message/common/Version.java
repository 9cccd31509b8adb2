// Stand-in for com.samsung.sds.fido.uaf.message.common.Version (Samsung SDS FIDO UAF SDK, not on any public
// registry): the FIDO UAF protocol "Version" dictionary {major, minor}, read from JSON with Gson.
package com.samsung.sds.fido.uaf.message.common;

public class Version {
    private short major;
    private short minor;

    public short getMajor() { return major; }

    public short getMinor() { return minor; }

    @Override
    public String toString() { return "Version{major=" + major + ", minor=" + minor + '}'; }
}
