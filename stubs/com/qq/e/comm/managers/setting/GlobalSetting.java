/*
 * Stand-in for the Tencent GDT ad SDK (com.qq.e), which no package registry serves.
 * Only the members that the app calls; it keeps the settings it is given.
 */
package com.qq.e.comm.managers.setting;

import java.util.Map;

public class GlobalSetting {
    private static int personalizedState;

    public static void setPersonalizedState(int state) {
        personalizedState = state;
    }

    public static int getPersonalizedState() {
        return personalizedState;
    }

    public static void setAgreeReadPrivacyInfo(Map<String, Boolean> map) {
    }

    public static void setChannel(int channel) {
    }
}
