// Stand-in for the unserved library Android-PickerView (com.bigkoo.pickerview / com.contrarywind), written for
// this app with only the members the app calls (plus what they need to work).
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Gets the view inflated from OptionsPickerBuilder.setLayoutRes, once, when the picker is built. */
public interface CustomListener {
    void customLayout(View v);
}
