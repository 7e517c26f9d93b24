/*
 * Static switches for network collection: an IP-collection flag kept in this class, and an
 * info-collection flag written straight into A4_2.i.
 */
package app.network;

import com.amap.api.col._3sl.A4_2;

public abstract class NetConfig {
    /**
     * Starts enabled and stays so until setCollectIPEnable(false) is called.
     */
    public static boolean collectIpEnabled = true;

    public static void setCollectIPEnable(boolean enable) {
        collectIpEnabled = enable;
    }

    public static boolean getCollectIPEnable() {
        return collectIpEnabled;
    }

    public static void setCollectInfoEnable(boolean enable) {
        A4_2.i = enable;
    }

    public static void setNetProxy(NetProxy netProxy) {
    }

    public static NetProxy getNetProxy() {
        return null;
    }
}
