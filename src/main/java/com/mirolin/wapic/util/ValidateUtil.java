/*
 * Runs validation rules against an object's string form and returns the outcome with the rule's
 * message as a CheckMessage; a null object is checked as an empty string.
 */
package com.mirolin.wapic.util;

import com.mirolin.wapic.core.CheckMessage;
import com.mirolin.wapic.core.ValidateRuleLengthAnnotation;

import org.syroto.validate.ValidateRuleType;
import org.syroto.validate.rule.ValidateRule;
import org.syroto.validate.rule.ValidateRuleFactory;
import org.syroto.validate.rule.ValidateRuleLength;

public class ValidateUtil {
	public static CheckMessage validate(ValidateRuleType val,Object object){
		String waitstr="";
		if(object!=null){
			waitstr=object.toString();
		}
		
		ValidateRule validateRule = ValidateRuleFactory.getValidateRule(val);
		boolean flag=validateRule.validate(waitstr);
		return new CheckMessage(flag, validateRule.getMsg());
	}
	
	public static CheckMessage validate(ValidateRuleLengthAnnotation ann,Object object){
		String waitstr="";
		if(object!=null){
			waitstr=object.toString();
		}
		
		// Fetches the length rule for the annotation's type and sets the annotation's value on it
		// before validating.
		ValidateRuleLength validateRuleLength = ValidateRuleFactory.getValidateRuleLength(ann.type());
		validateRuleLength.setValiValue(ann.value());
		boolean flag=validateRuleLength.validate(waitstr);
		return new CheckMessage(flag, validateRuleLength.getMsg());
	}
}
