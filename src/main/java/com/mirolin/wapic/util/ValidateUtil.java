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
		
		ValidateRule validateRuleFactory = ValidateRuleFactory.getValidateRule(val);
		boolean flag=validateRuleFactory.validate(waitstr);
		CheckMessage cm=new CheckMessage(flag, validateRuleFactory.getMsg());
		return cm;
	}
	
	public static CheckMessage validate(ValidateRuleLengthAnnotation ann,Object object){
		String waitstr="";
		if(object!=null){
			waitstr=object.toString();
		}
		
		ValidateRuleLength validateRuleFactory = ValidateRuleFactory.getValidateRuleLength(ann.type());
		validateRuleFactory.setValiValue(ann.value());
		boolean flag=validateRuleFactory.validate(waitstr);
		CheckMessage cm=new CheckMessage(flag, validateRuleFactory.getMsg());
		return cm;
	}
}
