/*
 * Injects four dependencies into a BaseWebView: an AppCardManager, a ConfigValue, and the private
 * and public XSign managers. Every public method passes a fixed id to handle or handleStatic,
 * which reduce it modulo a value mixed from a constant and DispatchKey.current() to pick a case.
 * The instance-path case reads one value from each provider and calls the four static inject
 * methods. Each of those re-enters handleStatic to assign os[1] onto the view in os[0]. Only the
 * construction case yields an object; everything else returns null.
 */
package net.ib.android.smcard.web.smartweb.ui;

import app.DispatchKey;

import com.belrelor.appcard.AppCardManager;
import com.belrelor.appcard.data.config.ConfigValue;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.ib.android.smcard.solution.magicxsign.PrivateXSignMgr;
import net.ib.android.smcard.solution.magicxsign.PublicXSignMgr;

public final class BaseWebView_MembersInjector implements MembersInjector {
    public final Provider<AppCardManager> appCardManagerProvider;
    public final Provider<ConfigValue> configValueProvider;
    public final Provider<PrivateXSignMgr> privateXSignMgrProvider;
    public final Provider<PublicXSignMgr> publicXSignMgrProvider;

    public BaseWebView_MembersInjector(Provider<AppCardManager> appCardManagerProvider, Provider<ConfigValue> configValueProvider, Provider<PrivateXSignMgr> privateXSignMgrProvider, Provider<PublicXSignMgr> publicXSignMgrProvider) {
        this.appCardManagerProvider = appCardManagerProvider;
        this.configValueProvider = configValueProvider;
        this.privateXSignMgrProvider = privateXSignMgrProvider;
        this.publicXSignMgrProvider = publicXSignMgrProvider;
    }

    // Routes a static call id to its body; the modulus comes from DispatchKey.
    public static Object handleStatic(int i, Object... os) {
        BaseWebView_MembersInjector injector = null;
        switch (i % (0x67230008 ^ DispatchKey.current())) {
            case 3:
                {
                    // os must supply the four providers in constructor order; the casts are to raw
                    // Provider, so a swapped order fails only when a provided value is later cast
                    // to its field type.
                    Provider appCardManagers = (Provider) os[0];
                    Provider configValues = (Provider) os[1];
                    Provider privateXSignMgrs = (Provider) os[2];
                    Provider publicXSignMgrs = (Provider) os[3];
                    injector = new BaseWebView_MembersInjector(appCardManagers, configValues, privateXSignMgrs, publicXSignMgrs);
                    break;
                }
            // Cases 4 through 7 each write one field of the view in os[0] and leave injector null,
            // so these calls return null.
            case 4:
                ((BaseWebView) os[0]).appCardManager = (AppCardManager) os[1];
                break;
            case 5:
                ((BaseWebView) os[0]).configValue = (ConfigValue) os[1];
                break;
            case 6:
                ((BaseWebView) os[0]).privateXSignMgr = (PrivateXSignMgr) os[1];
                break;
            case 7:
                ((BaseWebView) os[0]).publicXSignMgr = (PublicXSignMgr) os[1];
                break;
            default:
                return null;
        }
        return injector;
    }

    private Object handle(int i, Object... os) {
        switch (i % (0x67230008 ^ DispatchKey.current())) {
            case 1:
                {
                    // Fields are filled in the order below; if a provider throws, the fields after
                    // it keep their previous values.
                    BaseWebView view = (BaseWebView) os[0];
                    injectAppCardManager(view, appCardManagerProvider.get());
                    injectConfigValue(view, configValueProvider.get());
                    injectPrivateXSignMgr(view, privateXSignMgrProvider.get());
                    injectPublicXSignMgr(view, publicXSignMgrProvider.get());
                    break;
                }
            case 4718:
                injectMembers((BaseWebView) (Object) os[0]);
                break;
            default:
                return null;
        }
        return null;
    }

    public static MembersInjector<BaseWebView> create(Provider<AppCardManager> appCardManagerProvider, Provider<ConfigValue> configValueProvider, Provider<PrivateXSignMgr> privateXSignMgrProvider, Provider<PublicXSignMgr> publicXSignMgrProvider) {
        // Returns null if the id lands on an unmatched case, since the cast lets null through.
        return (MembersInjector) handleStatic(488277, appCardManagerProvider, configValueProvider, privateXSignMgrProvider, publicXSignMgrProvider);
    }

    public static void injectAppCardManager(BaseWebView instance, AppCardManager appCardManager) {
        handleStatic(210632, instance, appCardManager);
    }

    public static void injectConfigValue(BaseWebView instance, ConfigValue configValue) {
        handleStatic(344669, instance, configValue);
    }

    public static void injectPrivateXSignMgr(BaseWebView instance, PrivateXSignMgr privateXSignMgr) {
        handleStatic(880814, instance, privateXSignMgr);
    }

    public static void injectPublicXSignMgr(BaseWebView instance, PublicXSignMgr publicXSignMgr) {
        handleStatic(315949, instance, publicXSignMgr);
    }

    /**
     * Public hook that lets outside callers reach the private handle with any id and arguments.
     */
    public Object dispatch(int i, Object... os) {
        return handle(i, os);
    }

    @Override
    public void injectMembers(Object instance) {
        handle(454696, instance);
    }

    public void injectMembers(BaseWebView instance) {
        handle(105315, instance);
    }
}
