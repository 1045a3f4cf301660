// Stand-in for Calldorado's custom after-call view base (see com.calldorado.Calldorado): the SDK asks
// it for the view to show and tells it when its screen starts and stops.
package com.calldorado.ui.views.custom;

import android.content.Context;
import android.view.View;

public abstract class CalldoradoCustomView {
    public static final String TAG = "CalldoradoCustomView";

    public CalldoradoCustomView(Context context) {
    }

    public abstract View getRootView();

    public void executeOnStart() {
    }

    public void executeOnStop() {
    }
}
