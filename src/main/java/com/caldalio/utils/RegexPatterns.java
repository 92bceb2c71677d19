package com.caldalio.utils;

/**
 * Patterns for RegexUtils.isMatch: an 11-digit mainland mobile number, and a 6 to 16 character
 * password of letters and digits. The aliases are the names the screens use.
 */
public class RegexPatterns {

    public static final String MOBILE = "^1\\d{10}$";
    public static final String MOBILE_REGEX = MOBILE;
    public static final String PHONE = MOBILE;
    public static final String PHONE_PATTERN = MOBILE;
    public static final String REGEX_MOBILE_SIMPLE = MOBILE;

    public static final String PASSWORD = "^[A-Za-z0-9]{6,16}$";
    public static final String PASSWORD_REGEX = PASSWORD;
    public static final String PASSWORD_PATTERN = PASSWORD;
}
