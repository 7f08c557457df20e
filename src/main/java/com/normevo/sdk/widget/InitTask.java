package com.normevo.sdk.widget;

/**
 * Once the edit text is laid out, shows its icon in the state of its current text.
 */
class InitTask implements Runnable {
    private final ClearAbleEditText editText;

    InitTask(ClearAbleEditText editText) {
        this.editText = editText;
    }

    @Override
    public void run() {
        ClearAbleEditText.updateIcon(editText, editText.hasFocus() && editText.length() > 0);
    }
}
