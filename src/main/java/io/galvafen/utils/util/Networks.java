/*
 * Reads the device's network state: whether it is connected, whether it is on Wi-Fi, the cellular
 * generation and the first IPv4 address, and it registers and unregisters default-network
 * callbacks. The three state queries share one path, manager then activeInfo. That path turns a
 * null context or a missing service into null, so each query falls back to false or UNKNOWN
 * instead of throwing. A callback must be unregistered with the same object given to
 * registerNetworkCallback.
 */
package io.galvafen.utils.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

/**
 * Network state of the device.
 */
public final class Networks {

    /**
     * Kind of the active connection.
     */
    public enum Type {
        /**
         * The constants begin with an underscore because a Java identifier cannot start with a
         * digit.
         */
        WIFI, _2G, _3G, _4G, _5G, UNKNOWN
    }

    private Networks() {
    }

    /**
     * Null for a null context. getSystemService may also return null, so callers check the result.
     */
    private static ConnectivityManager manager(Context context) {
        if (context == null) {
            return null;
        }
        return (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * Null when there is no manager or no active network, and callers read null as not connected.
     */
    @SuppressWarnings("deprecation")
    private static NetworkInfo activeInfo(Context context) {
        ConnectivityManager manager = manager(context);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    /**
     * True when a network is connected.
     */
    @SuppressWarnings("deprecation")
    public static boolean isConnected(Context context) {
        NetworkInfo info = activeInfo(context);
        return info != null && info.isConnected();
    }

    /**
     * True when the active connection is Wi-Fi.
     */
    @SuppressWarnings("deprecation")
    public static boolean isWifi(Context context) {
        NetworkInfo info = activeInfo(context);
        // isConnected is checked as well, so a Wi-Fi network that is still connecting gives false.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * The generation of the active connection: {@link Type#WIFI} on Wi-Fi, the mobile generation
     * on a cellular network, and {@link Type#UNKNOWN} otherwise.
     */
    @SuppressWarnings("deprecation")
    public static Type getMobileType(Context context) {
        NetworkInfo info = activeInfo(context);
        if (info == null || !info.isConnected()) {
            return Type.UNKNOWN;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return Type.WIFI;
        }
        // Other transports, such as ethernet or VPN, are neither Wi-Fi nor mobile and give
        // UNKNOWN.
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return Type.UNKNOWN;
        }
        // Maps the telephony subtype to a generation. For example, NETWORK_TYPE_HSPAP gives _3G
        // and NETWORK_TYPE_LTE gives _4G, while any subtype not listed, including
        // NETWORK_TYPE_UNKNOWN, falls to UNKNOWN.
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GSM:
                return Type._2G;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                return Type._3G;
            case TelephonyManager.NETWORK_TYPE_LTE:
            case TelephonyManager.NETWORK_TYPE_IWLAN:
                return Type._4G;
            case TelephonyManager.NETWORK_TYPE_NR:
                return Type._5G;
            default:
                return Type.UNKNOWN;
        }
    }

    /**
     * The first IPv4 address of an active, non-loopback interface, or an empty string.
     */
    public static String getIpAddress(Context context) {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            // The enumeration may be null when no interfaces are found, so it is checked before
            // iterating.
            while (interfaces != null && interfaces.hasMoreElements()) {
                NetworkInterface networkInterface = interfaces.nextElement();
                // Down and loopback interfaces are skipped, and the address check below also drops
                // loopback addresses on other interfaces.
                if (!networkInterface.isUp() || networkInterface.isLoopback()) {
                    continue;
                }
                Enumeration<InetAddress> addresses = networkInterface.getInetAddresses();
                while (addresses.hasMoreElements()) {
                    InetAddress address = addresses.nextElement();
                    // IPv6 addresses are passed over. The first IPv4 address in interface order
                    // wins, so with Wi-Fi and cellular both up, the result depends on that order.
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            // A failure to list interfaces gives the same empty string as finding no address, so
            // callers cannot tell the two apart.
            return "";
        }
        return "";
    }

    /**
     * Reports changes of the default network to {@code callback}.
     */
    public static void registerNetworkCallback(Context context, ConnectivityManager.NetworkCallback callback) {
        ConnectivityManager manager = manager(context);
        if (manager != null && callback != null) {
            // The callback follows whichever network is the system default, so it hears of
            // switches such as Wi-Fi to cellular.
            manager.registerDefaultNetworkCallback(callback);
        }
    }

    /**
     * Stops reports to a callback given to {@link #registerNetworkCallback}; an unknown callback
     * is ignored.
     */
    public static void unregisterNetworkCallback(Context context, ConnectivityManager.NetworkCallback callback) {
        ConnectivityManager manager = manager(context);
        if (manager == null || callback == null) {
            return;
        }
        // The manager throws IllegalArgumentException for a callback it does not hold, so a
        // repeated unregister passes quietly.
        try {
            manager.unregisterNetworkCallback(callback);
        } catch (IllegalArgumentException e) {
            // not registered
        }
    }
}
