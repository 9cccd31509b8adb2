// Stand-in for org.restlet.data.ClientInfo (Restlet framework; no registry here serves org.restlet).
package org.restlet.data;

public class ClientInfo {
    private String agent;

    public String getAgent() {
        return agent;
    }

    public void setAgent(String agent) {
        this.agent = agent;
    }
}
