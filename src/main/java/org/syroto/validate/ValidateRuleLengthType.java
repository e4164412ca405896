/*
 * Kinds of length rule the factory can build.
 */
package org.syroto.validate;

public enum ValidateRuleLengthType {
    DEFAULT_NULL, LENGTH_MIN, LENGTH_MAX;
}
