// Stand-in for LDLib2's main class: which side this process plays, set by the host.
package com.lowdragmc.lowdraglib2;

public class LDLib2 {
    public static boolean client;
    public static boolean remote;

    public static boolean isClient() {
        return client;
    }

    public static boolean isRemote() {
        return remote;
    }
}
