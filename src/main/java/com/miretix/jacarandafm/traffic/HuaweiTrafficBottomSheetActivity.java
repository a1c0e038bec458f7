package com.miretix.jacarandafm.traffic;

import com.miretix.jacarandafm.R;

/**
 * The traffic sheet on devices without Google Play services (Huawei's): the same sheet, in its own
 * layout.
 */
public class HuaweiTrafficBottomSheetActivity extends TrafficBottomSheetActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_huawei_traffic_bottom_sheet;
    }
}
