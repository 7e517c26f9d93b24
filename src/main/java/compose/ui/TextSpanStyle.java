/*
 * Holds one mutable set of text span attributes, with a getter and a setter for each field.
 * Setters store the value as given, without validation or copying. Object-typed attributes are
 * null until they are set, and the four long attributes (color, font size, letter spacing and
 * background) are 0 until they are set. The suffixes on the accessor names are part of their
 * public names, and callers must use them exactly.
 */
package compose.ui;

import font.FontFamily;
import font.FontStyle;
import font.FontSynthesis;
import font.FontWeight;

import graphics.Shadow;

import locale.LocaleList;

import org.jetbrains.annotations.Nullable;

import style.BaselineShift;
import style.TextDecoration;
import style.TextGeometricTransform;

public final class TextSpanStyle {
    /**
     * Packed long value that is stored and returned unchanged. It is 0 when no color has been set.
     */
    public long color;
    /**
     * Every object-typed field can be null, and each getter returns null when its attribute has
     * not been assigned.
     */
    public TextDecoration textDecoration;
    public FontStyle fontStyle;
    public FontSynthesis fontSynthesis;
    public FontFamily fontFamily;
    /**
     * Plain string passed through unchanged, with no parsing or format check here.
     */
    public String fontFeatureSettings;
    /**
     * Long value kept as given, like letterSpacing. Neither is checked or converted, and both
     * start at 0.
     */
    public long fontSize;
    public FontWeight fontWeight;
    public long letterSpacing;
    public BaselineShift baselineShift;
    public TextGeometricTransform textGeometricTransform;
    public LocaleList localeList;
    /**
     * Packed long like color, also 0 until it is set.
     */
    public long background;
    public Shadow shadow;

    public final long getBackground_0d7_KjU() {
        return this.background;
    }

    @Nullable
    public final BaselineShift getBaselineShift_5SSeXJ0() {
        return this.baselineShift;
    }

    public final long getColor_0d7_KjU() {
        return this.color;
    }

    @Nullable
    public final FontFamily getFontFamily() {
        return this.fontFamily;
    }

    @Nullable
    public final String getFontFeatureSettings() {
        return this.fontFeatureSettings;
    }

    public final long getFontSize_XSAIIZE() {
        return this.fontSize;
    }

    @Nullable
    public final FontStyle getFontStyle_4Lr2A7w() {
        return this.fontStyle;
    }

    @Nullable
    public final FontSynthesis getFontSynthesis_ZQGJjVo() {
        return this.fontSynthesis;
    }

    @Nullable
    public final FontWeight getFontWeight() {
        return this.fontWeight;
    }

    public final long getLetterSpacing_XSAIIZE() {
        return this.letterSpacing;
    }

    @Nullable
    public final LocaleList getLocaleList() {
        return this.localeList;
    }

    @Nullable
    public final Shadow getShadow() {
        return this.shadow;
    }

    @Nullable
    public final TextDecoration getTextDecoration() {
        return this.textDecoration;
    }

    @Nullable
    public final TextGeometricTransform getTextGeometricTransform() {
        return this.textGeometricTransform;
    }

    /**
     * Overwrites the previous background, and any long value is accepted.
     */
    public final void setBackground_8_81llA(long background) {
        this.background = background;
    }

    public final void setBaselineShift__isdbwI(@Nullable BaselineShift baselineShift) {
        this.baselineShift = baselineShift;
    }

    public final void setColor_8_81llA(long color) {
        this.color = color;
    }

    public final void setFontFamily(@Nullable FontFamily fontFamily) {
        this.fontFamily = fontFamily;
    }

    public final void setFontFeatureSettings(@Nullable String fontFeatureSettings) {
        this.fontFeatureSettings = fontFeatureSettings;
    }

    public final void setFontSize__R2X_6o(long fontSize) {
        this.fontSize = fontSize;
    }

    public final void setFontStyle_mLjRB2g(@Nullable FontStyle fontStyle) {
        this.fontStyle = fontStyle;
    }

    public final void setFontSynthesis_tDdu0R4(@Nullable FontSynthesis fontSynthesis) {
        this.fontSynthesis = fontSynthesis;
    }

    public final void setFontWeight(@Nullable FontWeight fontWeight) {
        this.fontWeight = fontWeight;
    }

    public final void setLetterSpacing__R2X_6o(long letterSpacing) {
        this.letterSpacing = letterSpacing;
    }

    public final void setLocaleList(@Nullable LocaleList localeList) {
        this.localeList = localeList;
    }

    public final void setShadow(@Nullable Shadow shadow) {
        this.shadow = shadow;
    }

    public final void setTextDecoration(@Nullable TextDecoration textDecoration) {
        this.textDecoration = textDecoration;
    }

    public final void setTextGeometricTransform(@Nullable TextGeometricTransform textGeometricTransform) {
        this.textGeometricTransform = textGeometricTransform;
    }
}
