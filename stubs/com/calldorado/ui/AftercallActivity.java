// Stand-in for Calldorado's after-call screen (see com.calldorado.Calldorado): shows the registered
// custom view's root and tells the view when the screen starts and stops.
package com.calldorado.ui;

import android.app.Activity;
import android.os.Bundle;

import com.calldorado.Calldorado;
import com.calldorado.ui.views.custom.CalldoradoCustomView;

public class AftercallActivity extends Activity {
    private CalldoradoCustomView view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = Calldorado.getAftercallCustomView();
        view.executeOnStart();
        setContentView(view.getRootView());
    }

    @Override
    protected void onStop() {
        super.onStop();
        view.executeOnStop();
    }
}
