package com.elraro.merojobapp.model;

/**
 * Element type of the list handed to SearchRecyclerAdapter. The adapter reads nothing from its
 * elements, so this class carries no data.
 */
public class AccountModel {
}
