package com.galtefen.basemoudle.gdt;

/**
 * Buttons of the dialogs of UtilDialog: confirm for the ok button, cancle for the cancel button.
 */
public abstract class OnDialogOnclikListener {
    public abstract void confirm();

    protected void cancle() {
    }
}
