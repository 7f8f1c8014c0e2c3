package com.evlaza.common.widget;

import android.text.method.PasswordTransformationMethod;

/**
 * Shows the text as mask dots, as a password field does.
 */
public class MaskTransformationMethod extends PasswordTransformationMethod {
}
