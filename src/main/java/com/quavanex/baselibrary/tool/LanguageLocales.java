package com.quavanex.baselibrary.tool;

import java.util.Locale;

// 静态初始化类
class LanguageLocales {
    //西班牙语
    static Locale spanish=new Locale("es", "", "");
    //印地语
    static Locale hindi=new Locale("hi", "", "");
    //印度尼西亚语
    static Locale indonesian=new Locale("in", "", "");
    //葡萄牙语
    static Locale portuguese=new Locale("pt", "", "");
    //Русский язык
    static Locale russian=new Locale("ru", "", "");
    //ภาษาไทย
    static Locale  thai=new Locale(  "th", "", "");

}
