/*
 * Holds two strings, a calculation label and a calculation example, each with a plain getter and
 * setter; both stay null until set, with no checks.
 */
package com.caldalio.entity;

public class Grade {

    private String calculationLabel;
    private String calculationExample;

    public String getCalculationLabel() {
        return calculationLabel;
    }

    public void setCalculationLabel(String calculationLabel) {
        this.calculationLabel = calculationLabel;
    }

    public String getCalculationExample() {
        return calculationExample;
    }

    public void setCalculationExample(String calculationExample) {
        this.calculationExample = calculationExample;
    }
}
