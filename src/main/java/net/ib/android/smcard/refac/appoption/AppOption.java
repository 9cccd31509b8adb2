/*
 * Process-wide singleton holding session options: the active DomainInfo, a login flag, and the
 * card management number, scssn and phone number; the URL getters forward to whatever DomainInfo
 * is set when they are called.
 */
package net.ib.android.smcard.refac.appoption;

import net.ib.android.smcard.refac.appoption.data.domainInfo.DomainInfo;
import net.ib.android.smcard.refac.appoption.data.domainInfo.DomainOperationInfo;

/**
 * App-wide options of the running session: server domains, login state and the member's numbers.
 */
public final class AppOption {

    /**
     * Created once at class load; the public field and getInstance return the same object.
     */
    public static final AppOption instance = new AppOption();

    /**
     * Holds the operation domains until setDomainInfo replaces it.
     */
    private DomainInfo domainInfo = new DomainOperationInfo();
    /**
     * The login flag starts false and the three strings start empty; they become null only if a
     * setter passes null.
     */
    private boolean login = false;
    private String cardMngtNo = "";
    private String scssn = "";
    private String phoneNumber = "";

    private AppOption() {
    }

    public static AppOption getInstance() {
        return instance;
    }

    public DomainInfo getDomainInfo() {
        return domainInfo;
    }

    public void setDomainInfo(DomainInfo domainInfo) {
        this.domainInfo = domainInfo;
    }

    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }

    /**
     * Each URL getter reads domainInfo at call time, so a value fetched before setDomainInfo keeps
     * the old domain.
     */
    public String getQuasarixUrl() {
        return domainInfo.getQuasarixDomain();
    }

    public String getQuasarixApiUrl() {
        return domainInfo.getQuasarixApiDomain();
    }

    public String getCardUrl() {
        return domainInfo.getCardDomain();
    }

    public String getCardWebUrl() {
        return domainInfo.getCardWebDomain();
    }

    public String getWcmsUrl() {
        return domainInfo.getWcmsDomain();
    }

    public String getWcmsDevAppUrl() {
        return domainInfo.getWcmsDevAppDomain();
    }

    public String getCardMngtNo() {
        return cardMngtNo;
    }

    public void setCardMngtNo(String cardMngtNo) {
        this.cardMngtNo = cardMngtNo;
    }

    public String getScssn() {
        return scssn;
    }

    public void setScssn(String scssn) {
        this.scssn = scssn;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
