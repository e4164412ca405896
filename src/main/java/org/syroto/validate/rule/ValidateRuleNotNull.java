/*
 * Fails for null or a value that is only whitespace, since it is trimmed first; the
 * package-private constructor limits creation to this package.
 */
package org.syroto.validate.rule;

/**
 * The rule of not null.
 * 
 * 
 */
public class ValidateRuleNotNull extends ValidateRule {

    ValidateRuleNotNull() {
        super("");
    }

    @Override
    protected String creatErrorMsg() {
        return defaultTip;
    }

    @Override
    protected boolean validateImpl(String checkstr) {
        if (checkstr == null || checkstr.trim().equals("")) {
            return false;
        }
        return true;
    }

}
