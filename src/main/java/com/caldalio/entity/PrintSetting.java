/*
 * Mutable settings holder for one print job. The constructor fills the piece count, length, from
 * value and orientation. Mode, thickness and the isPrint flag stay at 0 or false until their
 * setters are called.
 */
package com.caldalio.entity;

@SuppressWarnings("all")
public class PrintSetting {

    /**
     * 张数
     */
    private int printPiece;
    /**
     * 长度
     */
    private int printLength;
    /**
     * 打印方向
     */
    private int printFrom;
    /**
     * 打印模式
     */
    private int printMode;
    /**
     * 方向
     */
    private int printOritation;
    /**
     * 打印厚度
     */
    private int printThick;
    /**
     * 是否处于打印扫描状态
     */
    private boolean isPrint;

    /**
     * Arguments come in the order piece, length, from, orientation; since all four are int, a
     * swapped pair still compiles, so callers must follow this order.
     */
    public PrintSetting(int printPiece, int printLength, int printFrom, int printOritation) {
        this.printLength = printLength;
        this.printPiece = printPiece;
        this.printFrom = printFrom;
        this.printOritation = printOritation;
    }

    public int getPrintFrom() {
        return printFrom;
    }

    public int getPrintLength() {
        return printLength;
    }

    public int getPrintMode() {
        return printMode;
    }

    public int getPrintOritation() {
        return printOritation;
    }

    public int getPrintPiece() {
        return printPiece;
    }

    public int getPrintThick() {
        return printThick;
    }

    public boolean isPrint() {
        return isPrint;
    }

    /**
     * isPrint changes only through this setter; the constructor leaves it false.
     */
    public void setPrint(boolean print) {
        isPrint = print;
    }

    public void setPrintFrom(int printFrom) {
        this.printFrom = printFrom;
    }

    public void setPrintLength(int printLength) {
        this.printLength = printLength;
    }

    public void setPrintMode(int printMode) {
        this.printMode = printMode;
    }

    public void setPrintOritation(int printOritation) {
        this.printOritation = printOritation;
    }

    public void setPrintPiece(int printPiece) {
        this.printPiece = printPiece;
    }

    public void setPrintThick(int printThick) {
        this.printThick = printThick;
    }
}
