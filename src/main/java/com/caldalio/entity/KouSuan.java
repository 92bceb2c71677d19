/*
 * Holds a calculation label and a subject string, each with a plain getter and setter; both stay
 * null until set, with no checks.
 */
package com.caldalio.entity;

public class KouSuan {

    private String calculationLabel;
    private String subject;

    public String getCalculationLabel() {
        return calculationLabel;
    }

    public void setCalculationLabel(String calculationLabel) {
        this.calculationLabel = calculationLabel;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}
