/*
 * View callbacks for an epidemic data load: success carries the loaded bean, failure carries
 * nothing.
 */
package com.garvolio.frame_ui.buiness.home;

import com.garvolio.frame_ui.base.IView;
import com.garvolio.frame_ui.bean.MyEpidemicSituationDataBean;

public interface IEpidemicSituationDataView extends IView {
    void getEpidemicSituationDataSuccess(MyEpidemicSituationDataBean myEpidemicSituationDataBean);

    void getEpidemicSituationDataFailure();
}
