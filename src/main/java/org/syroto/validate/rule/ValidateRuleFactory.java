/*
 * Hands out validation rules by type. The eight basic rules are created once as static instances,
 * so every call for the same type returns the same object, and that object's stored message is
 * shared by all its users. Length rules are created fresh on each call with their default limits
 * (6 for minimum, 50 for maximum), so each can get its own limit through setValiValue.
 */
package org.syroto.validate.rule;

import org.syroto.validate.ValidateRuleLengthType;
import org.syroto.validate.ValidateRuleType;

/**
 * Rule创造的生产线
 * 
 * 
 */
public class ValidateRuleFactory {

    static ValidateRule NOT_NULL = new ValidateRuleNotNull();
    static ValidateRule NUM = new ValidateRuleNum();
    static ValidateRule IDCARD = new ValidateRuleIdcard();
    static ValidateRule CN = new ValidateRuleCN();
    static ValidateRule EN = new ValidateRuleEN();
    static ValidateRule EMAIL = new ValidateRuleEmail();
    static ValidateRule DATE = new ValidateRuleDate();
    static ValidateRule IP = new ValidateRuleIp();

    public static ValidateRule getValidateRule(ValidateRuleType type) {
        ValidateRule validateRule = null;
        // A null type makes the switch throw NullPointerException.
        switch (type) {
        case NOT_NULL:
            validateRule = NOT_NULL;
            break;
        case NUM:
            validateRule = NUM;
            break;
        case IDCARD:
            validateRule = IDCARD;
            break;
        case CN:
            validateRule = CN;
            break;
        case EN:
            validateRule = EN;
            break;
        case EMAIL:
            validateRule = EMAIL;
            break;
        case DATE:
            validateRule = DATE;
            break;
        case IP:
            validateRule = IP;
            break;
        // Only a constant without a case reaches this branch, and it gets null.
        default:
            // 如果没有改类型，那么就为空
            break;
        }
        return validateRule;
    }

    public static ValidateRuleLength getValidateRuleLength(
            ValidateRuleLengthType type) {
        ValidateRuleLength validateRuleLength = null;
        switch (type) {
        case LENGTH_MIN:
            validateRuleLength = new ValidateRuleLengthMin();
            break;
        case LENGTH_MAX:
            validateRuleLength = new ValidateRuleLengthMax();
            break;
        // DEFAULT_NULL lands here and yields null.
        default:
            // 如果没有改类型，那么就为空
            break;
        }
        return validateRuleLength;
    }
}
