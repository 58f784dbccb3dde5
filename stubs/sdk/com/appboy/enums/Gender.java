/*
 * Plain stand-in for the legacy Braze (com.appboy) SDK, which no registry serves: only the members the code calls.
 */
package com.appboy.enums;

public enum Gender { MALE, FEMALE, OTHER, UNKNOWN }
