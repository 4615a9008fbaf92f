/*
 * Finds the device's first non-loopback IPv4 address by walking each network interface and its
 * addresses in the order they are enumerated. Any exception during that walk ends the search and
 * the fallback is returned.
 */
package com.solrolor.baonahao_school.utils;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;

public class NetworkUtil {
    /**
     * Returns the first non-loopback IPv4 address of the device.
     * Defaults to returning 127.0.0.1 if one cannot be found.
     */
    public static String getLocalIpAddress() {
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements();) {
                NetworkInterface interf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = interf.getInetAddresses(); enumIpAddr.hasMoreElements();) {
                    InetAddress inetAddress = enumIpAddr.nextElement();

                    // Returns at the first match, so with several active interfaces the result
                    // depends on the order in which the platform lists them.
                    if (isIpv4Address(inetAddress))
                        return inetAddress.getHostAddress().toString();
                }
            }
        } catch (Exception e) {}

        return "127.0.0.1";
    }

    /**
     * IPv6 addresses are skipped even when they are not loopback, and so are IPv4 loopback
     * addresses.
     */
    static boolean isIpv4Address(InetAddress inetAddress) {
        return inetAddress instanceof Inet4Address && !inetAddress.isLoopbackAddress();
    }
}
