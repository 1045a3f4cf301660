// Stand-in for Microsoft Clarity's configuration (see Clarity).
package com.microsoft.clarity;

import com.microsoft.clarity.models.ApplicationFramework;
import com.microsoft.clarity.models.LogLevel;

import java.util.List;

public class ClarityConfig {
    final String projectId;

    public ClarityConfig(String projectId, String userId, LogLevel logLevel, boolean allowMeteredNetworkUsage,
                         boolean enableWebViewCapture, List<String> allowedDomains,
                         ApplicationFramework applicationFramework, List<String> allowedActivities,
                         List<String> disallowedActivities, boolean disableOnLowEndDevices, Long maximumDailyNetworkUsageInMB) {
        this.projectId = projectId;
    }
}
