/*
 * Maps the cached device name to a fixed display label and writes it into the given TextView.
 */
package com.caldalio.utils;

import android.text.TextUtils;
import android.widget.TextView;

/**
 * 根据设备名称显示设备标签的通用工具类
 */
public class DeviceLabelHelper {

    /**
     * 根据设备名称显示设备标签
     * @param tvDeviceLabel 要显示文本的TextView
     */
    public static void showDeviceLabel(TextView tvDeviceLabel) {
        // The second argument is the fallback for a missing entry. A stored empty name leaves the
        // TextView's current text unchanged.
        String deviceName = CacheUtils.getInstance().getString("DeviceName","LuckPrint");
        if (TextUtils.isEmpty(deviceName)) {
            return; // 设备名称为空时不显示任何内容
        }
        
        // The checks run in order and the first substring match wins. For example, "X-L1-G2" gets
        // the L1 label, and a name matching none gets "LuckPrint".
        if (deviceName.contains("L1")){
            tvDeviceLabel.setText("LuckP_L1");
        }else if (deviceName.contains("L2")){
            tvDeviceLabel.setText("LuckP_L2");
        }else if (deviceName.contains("G1")){
            tvDeviceLabel.setText("MMGG_G1");
        }else if (deviceName.contains("G2")){
            tvDeviceLabel.setText("MMGG_G2");
        }else if (deviceName.contains("prt")){
            tvDeviceLabel.setText("Beeprt");
        }else{
              tvDeviceLabel.setText("LuckPrint");
        }
    }
}
