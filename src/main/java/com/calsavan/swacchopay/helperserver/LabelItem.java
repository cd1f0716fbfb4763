/*
 * Carries one label's name, fee and display text as public strings set when it is built.
 */
package com.calsavan.swacchopay.helperserver;

public class LabelItem {
    public String label;
    public String fee;
    public String display;

    public LabelItem(String label, String fee,String display) {
        this.label = label;
        this.fee = fee;
        this.display = display;
    }
}
