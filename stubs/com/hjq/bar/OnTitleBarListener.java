// Stand-in for the com.hjq.bar title-bar library (not served): the click callbacks of TitleBar, one per view.
package com.hjq.bar;

import android.view.View;

public interface OnTitleBarListener {

    void onLeftClick(View v);

    void onTitleClick(View v);

    void onRightClick(View v);
}
