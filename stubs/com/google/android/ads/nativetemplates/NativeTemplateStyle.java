// Stand-in for the native-templates module's style holder: the default style, no fields.
package com.google.android.ads.nativetemplates;

/**
 * No style fields or Builder here, unlike the templates module's class.
 */
public class NativeTemplateStyle {
}
