/*
 * Extends EditText with one right-side icon that works in one of two modes. By default it is a
 * clear button, shown only while the field is focused and holds text. After enablePasswordToggle
 * it is an eye icon that switches the field between masked and plain input types. The view is its
 * own focus and touch listener. Focus and text changes decide through updateIcon whether the icon
 * shows, and onTouch hit-tests the icon area to clear the text or flip passwordVisible.
 */
package com.normevo.sdk.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.normevo.sdk.listener.ClearListener;
import com.normevo.sdk.tools.AppContext;
import com.normevo.sdk.tools.Logger;
import com.normevo.sdk.tools.ResUtils;

public class ClearAbleEditText extends EditText implements View.OnFocusChangeListener, View.OnTouchListener {

    /**
     * Icon mode: 1 shows the password eye, 2 (the default) shows the clear button, and any other
     * value makes updateIcon show nothing.
     */
    private int toggleMode = 2;

    public ClearAbleEditText(Context context) {
        super(context);
        this.initView();
    }

    public ClearAbleEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initView();
        // Only this constructor captures the XML input type here; the other two keep
        // TYPE_CLASS_TEXT until enablePasswordToggle reads getInputType again.
        this.inputType = getInputType();
    }

    public ClearAbleEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initView();
    }

    // 是否启用此控件
    private boolean clearEnabled = true;

    // 是否显示小图标
    private boolean alwaysShowIcon = true;

    //输入类型
    private int inputType = EditorInfo.TYPE_CLASS_TEXT;

    // clean 图标
    Drawable clearDrawable;
    // password 闭合眼睛 图标
    Drawable eyeClosedDrawable;
    // password 睁开眼睛 图标
    Drawable eyeOpenDrawable;

    // 是否有焦点
    private boolean focused;

    // password 是否睁开
    private boolean passwordVisible;

    // 事件监听类
    private ClearListener listener = null;

    /**
     * 初始化自定义的EditView
     */
    private void initView() {
        // The field initializer has already set clearEnabled to true by the time a constructor
        // body calls this, so listeners and icons are set up.
        if (clearEnabled) {
            this.setOnFocusChangeListener(this);
            this.setOnTouchListener(this);
            this.post(new InitTask(this));
            // Each icon is resolved by its resource name through ResUtils against
            // AppContext.context.
            clearDrawable = getResources().getDrawable(ResUtils.getDrawableId(AppContext.context, "aw_base_ic_input_delete"));
            eyeClosedDrawable = getResources().getDrawable(ResUtils.getDrawableId(AppContext.context, "aw_base_ic_input_invisible"));
            eyeOpenDrawable = getResources().getDrawable(ResUtils.getDrawableId(AppContext.context, "aw_base_ic_input_visible"));
        }
    }

    static void updateIcon(ClearAbleEditText editText, boolean visible) {
        editText.updateIcon(visible);
    }

    private void updateIcon(boolean visible) {
        Drawable showDrawable = null;
        // In mode 1 the eye stays visible even when visible is false, as long as alwaysShowIcon is
        // true; in mode 2 the clear icon follows visible exactly.
        switch (toggleMode) {
            case 1:
                Drawable toggleDrawable = passwordVisible ? eyeOpenDrawable : eyeClosedDrawable;
                if (visible || alwaysShowIcon) {
                    showDrawable = toggleDrawable;
                }
                break;
            case 2:
                if (visible) {
                    showDrawable = clearDrawable;
                }
                break;
        }
        // Reads back the current compound drawables so only the right slot (index 2) is replaced
        // and any left, top or bottom icons are kept.
        Drawable[] cpDrawables = this.getCompoundDrawables();
        this.setCompoundDrawablesWithIntrinsicBounds(cpDrawables[0],
                cpDrawables[1], showDrawable, cpDrawables[3]);
    }

    private int computeInputType() {
        // Tests the TYPE_CLASS_NUMBER bit of the saved type: for TYPE_CLASS_TEXT (0x1), 0x1 & 0x2
        // is 0, so the text password type is returned; for TYPE_CLASS_NUMBER (0x2) the result is
        // 0x2 and the number branch runs.
        boolean isNumberType = InputType.TYPE_CLASS_NUMBER == (this.inputType & InputType.TYPE_CLASS_NUMBER);
        if (isNumberType) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD;
            } else {
                // Before Honeycomb the numeric password variation does not exist, so masking is
                // done with the password transformation method on a plain number type.
                this.setTransformationMethod(PasswordTransformationMethod.getInstance());
                return InputType.TYPE_CLASS_NUMBER;
            }
        } else {
            return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
        }
    }

    public final void enablePasswordToggle(int type) {
        toggleMode = 1;
        // Captures the type currently set, for example from XML, before replacing it, so later
        // toggles know whether the field is numeric.
        inputType = getInputType();
        Logger.log("ClearAbleEditText", "2iType=" + toggleMode + ",xmlInputType=" + inputType);
        this.setInputType(computeInputType());
        alwaysShowIcon = true;
        updateIcon(true);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Stored for onTextChanged, which ignores text changes while the field is unfocused.
        this.focused = hasFocus;
        if (clearEnabled) {
            if (hasFocus) {
                // On gaining focus the icon appears only if there is already text; losing focus
                // calls updateIcon(false), which hides the clear icon but leaves the eye while
                // alwaysShowIcon is set.
                if (TextUtils.isEmpty(getEditableText().toString())) {
                    updateIcon(false);
                } else {
                    updateIcon(true);
                }
            } else {
                updateIcon(false);
            }
        }
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        super.onTextChanged(s, start, before, count);
        // focused starts false, so text set during construction or on an unfocused field never
        // changes the icon.
        if (!focused) {
            return;
        }

        if (clearEnabled) {
            if (TextUtils.isEmpty(s)) {
                updateIcon(false);
            } else {
                updateIcon(true);
            }
        }

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (clearEnabled) {
            // The right compound drawable; when it is null no icon is showing, so the touch gets
            // only the normal EditText handling.
            final Drawable x = getCompoundDrawables()[2];
            if (x == null) {
                return super.onTouchEvent(event);
            }
            Drawable showIt;
            switch (toggleMode) {
                case 1:
                    showIt = passwordVisible ? eyeOpenDrawable : eyeClosedDrawable;
                    break;
                default:
                    showIt = clearDrawable;
                    break;
            }
            // The hit zone is the icon's intrinsic width inside the right padding: with width 600,
            // paddingRight 20 and a 48 px icon, any x above 532 counts.
            boolean isInnerWidth = (event.getX() > (getWidth() - getPaddingRight() - showIt.getIntrinsicWidth()));
            if (isInnerWidth) {
                // Every event in the zone is consumed, but the action runs only on ACTION_UP, so
                // one press and release triggers it once.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    switch (toggleMode) {
                        case 1:
                            if (passwordVisible) {
                                passwordVisible = false;
                                ClearAbleEditText.this.setInputType(computeInputType());
                            } else {
                                passwordVisible = true;
                                // Showing uses a non-password type of the same class: plain
                                // TYPE_CLASS_NUMBER for numeric fields, otherwise the text
                                // email-address variation; on old platforms the transformation set
                                // by computeInputType is removed first.
                                boolean isNumberType = InputType.TYPE_CLASS_NUMBER == (inputType & InputType.TYPE_CLASS_NUMBER);
                                if (isNumberType) {
                                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                                        setTransformationMethod(null);
                                    }
                                    ClearAbleEditText.this.setInputType(InputType.TYPE_CLASS_NUMBER);
                                } else {
                                    ClearAbleEditText.this.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                                }
                            }
                            // Refreshes the eye to match passwordVisible, then moves the caret to
                            // the end of the text after the input type change.
                            updateIcon(true);
                            setSelection(getText().length());
                            break;
                        case 2:
                            // Clear mode empties the text; onTextChanged then sees empty text and
                            // hides the icon while focused.
                            this.getEditableText().clear();
                            break;
                    }
                }
                return true;
            }
        }
        // Outside the icon zone, or when clearEnabled is false, the EditText's own touch handling
        // runs and its result is returned from the listener.
        return super.onTouchEvent(event);
    }


}
