/*
 * Runtime-retained field annotation that Saripaar's Validator picks up through @ValidateUsing and
 * checks with MyValidationRule. Its attributes carry length bounds, a message or message resource,
 * a trim flag, a rule sequence and a numeric value.
 */
package com.elraro.merojobapp.fragment.profile;

import com.elraro.merojobapp.utils.MyValidationRule;
import com.mobsandgeeks.saripaar.annotation.ValidateUsing;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ValidateUsing(MyValidationRule.class)
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface TextRule {

    int minLength() default 7;
    int maxLength() default 7;
    String message() default "Oops... too pricey";
    int messageResId() default -1;
    boolean trim() default false;
    int sequence() default -1;
    float value() default 0;
}
