/*
 * Kinds of shared basic rules the factory hands out.
 */
package org.syroto.validate;

//common rule定义
public enum ValidateRuleType {
    NOT_NULL, NUM, IDCARD, CN, EN, EMAIL, DATE, IP;
}
