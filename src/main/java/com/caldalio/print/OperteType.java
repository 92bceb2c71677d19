package com.caldalio.print;

/**
 * Tells LuckPrintPort how to read the next printer reply, so it must be set before each request.
 */
public enum OperteType {
    OPETATE_INFO,//设备信息
    OPETATE_PRINT,//打印
    OPETATE_PRINT_STATUS,//打印机状态
    OPETATE_PRINT_LABEL,//打印多属性标签
    OPETATE_STATUS,//打印机状态
    OPETATE_BATVOL,//电量
    OPETATE_PRINTERSN,//打印机SN
    OPETATE_PRINTERMODEL,//打印机型号
    OPETATE_PRINTERVER,//打印机固件版本
    OPETATE_BTMAC,//蓝牙MAC
    OPETATE_BTVER,//蓝牙固件版本
    OPETATE_BTNAME,//蓝牙名称
    OPETATE_THICKNESS,//打印浓度
    OPETATE_SHUTTIME//自动关机
}
