// Stand-in for com.dalvebex.reader.model.CommProcessorDto (Dalvebex ID-card recognition SDK, not on any public registry): tokens and the host certificate of a session.
package com.dalvebex.reader.model;

public class CommProcessorDto {
    private String hostCert;
    private String altToken;
    private long tsCert;
    private long tsAltToken;

    public String getHostCert() { return hostCert; }
    public void setHostCert(String v) { hostCert = v; }
    public String getAltToken() { return altToken; }
    public void setAltToken(String v) { altToken = v; }
    public long getTsCert() { return tsCert; }
    public void setTsCert(long v) { tsCert = v; }
    public long getTsAltToken() { return tsAltToken; }
    public void setTsAltToken(long v) { tsAltToken = v; }
}
