/*
 * Saripaar rule for fields annotated with TextRule: text passes when its length, optionally after
 * trimming, lies within the annotation's bounds and, if it parses as a number, does not exceed one
 * billion.
 */
package com.elraro.merojobapp.utils;

import com.elraro.merojobapp.fragment.profile.TextRule;
import com.mobsandgeeks.saripaar.AnnotationRule;

public class MyValidationRule extends AnnotationRule<TextRule, String> {
    protected MyValidationRule(TextRule rule) {
        super(rule);
    }

    @Override
    public boolean isValid(String text) {

        boolean isValid = true;

        // Null text is treated as valid.
        if (text != null) {
            if (mRuleAnnotation.trim()) {
                text = text.trim();
            }

            if (text.length() < mRuleAnnotation.minLength()
                    || text.length() > mRuleAnnotation.maxLength()) {
                isValid = false;
            }

            try {
                // e.g. "1500000000" parses to 1.5e9 and fails even within the length limits;
                // non-numeric text like "abc" skips this check.
                double number = Double.parseDouble(text);
                if (number > 1000000000) {
                    isValid = false;
                }
            } catch (Exception e) {
                // not a number, no upper bound to check
            }
        }

        return isValid;
    }
}
