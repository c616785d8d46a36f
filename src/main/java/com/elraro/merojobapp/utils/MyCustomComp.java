/*
 * Orders Token objects by name using case-sensitive String order, so "Zoe" sorts before "adam"; a
 * null name throws.
 */
package com.elraro.merojobapp.utils;

import com.elraro.merojobapp.model.Token;

import java.util.Comparator;

public class MyCustomComp  implements Comparator<Token> {

    @Override
    public int compare(Token o1, Token o2) {
        return o1.getName().compareTo(o2.getName());
    }
}
