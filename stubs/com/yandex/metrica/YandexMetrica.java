// Stand-in for Yandex AppMetrica, an analytics SDK that reports to its own servers (not served here):
// activation keeps the configuration; auto tracking records nothing.
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;

public class YandexMetrica {
    static YandexMetricaConfig config;

    public static void activate(Context context, YandexMetricaConfig config) {
        YandexMetrica.config = config;
    }

    public static void enableActivityAutoTracking(Application application) {
    }
}
