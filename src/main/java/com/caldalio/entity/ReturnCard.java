/*
 * Return request record holding name, id, order id, contact, reason, adress, a return flag and
 * mark. All eight values are set once by the constructor, and there are no setters, so changing
 * any value means building a new card.
 */
package com.caldalio.entity;

public class ReturnCard {

    private String name;
    private String id;
    private String orderId;
    private String contact;
    private String reason;
    private String adress;
    private boolean isReturn;
    private String mark;

    /**
     * Takes its arguments in field order and checks none of them, so nulls are stored as given.
     */
    public ReturnCard(String name, String id, String orderId, String contact, String reason, String adress, boolean isReturn, String mark) {
        this.name = name;
        this.id = id;
        this.orderId = orderId;
        this.contact = contact;
        this.reason = reason;
        this.adress = adress;
        this.isReturn = isReturn;
        this.mark = mark;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getContact() {
        return contact;
    }

    public String getReason() {
        return reason;
    }

    public String getAdress() {
        return adress;
    }

    /**
     * The getter is named isReturn after the field, not getIsReturn.
     */
    public boolean isReturn() {
        return isReturn;
    }

    public String getMark() {
        return mark;
    }
}
