/*
 * Name and address pair, filled either by the two-argument constructor or through setters after
 * the empty constructor, which leaves both null.
 */
package com.caldalio.entity;

public class DeviceInfo {

    private String name;
    private String address;

    public DeviceInfo() {
    }

    public DeviceInfo(String name, String address) {
        this.name = name;
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
