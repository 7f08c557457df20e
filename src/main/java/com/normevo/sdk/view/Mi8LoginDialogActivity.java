/*
 * Adds nothing to LoginDialogActivity; it is a separate activity class that
 * LoginDialogActivity.start launches when FileInstaller.isMi8() returns true.
 */
package com.normevo.sdk.view;

public class Mi8LoginDialogActivity extends LoginDialogActivity {

}
