/*
 * Callbacks for a user load: success delivers a MyUserResult, failure nothing.
 */
package com.garvolio.frame_ui.buiness.mine;

import com.garvolio.frame_ui.base.IView;
import com.garvolio.frame_ui.bean.MyUserResult;

public interface IMineView extends IView {
    void onLoadUserSuccess(MyUserResult myUserResult);

    void onLoadUserFailure();
}
