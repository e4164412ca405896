/*
 * Checks the ApiFieldVal rules on each call argument before the request goes out. doFilter resets
 * the shared checkMessage and runs checkObj on every argument, which reads each annotated field
 * and passes its value to validateValue. The combined success is returned, so one bad argument
 * stops the call. getErrorMsg reads the state left by the latest doFilter, so it must be called
 * before the next doFilter on the same instance.
 */
package com.mirolin.wapic.filter;

import com.mirolin.wapic.core.ApiFieldVal;
import com.mirolin.wapic.core.CheckMessage;
import com.mirolin.wapic.core.ValidateRuleLengthAnnotation;
import com.mirolin.wapic.util.ValidateUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.syroto.validate.ValidateRuleLengthType;
import org.syroto.validate.ValidateRuleType;

public class ApiPostValidateFilter extends APIPostFilter {

	private CheckMessage checkMessage = new CheckMessage();

	@Override
	public boolean doFilter(Class<?> clas, Object proxy, Method method,
			Object[] args) {
		// Drops the previous call's result; null args then pass with an empty message.
		checkMessage.clear();
		if (args == null)
			return true;
		for (Object postmodel : args) {
			CheckMessage checkObj = this.checkObj(postmodel);
			checkMessage.push(checkObj);
		}
		return checkMessage.success;
	}

	private CheckMessage checkObj(Object postmodel) {
		// A null argument is a failure rather than being skipped.
		if (postmodel == null) {
			return new CheckMessage(false, "参数为空");
		}
		CheckMessage msg = new CheckMessage();
		Field[] fields = postmodel.getClass().getDeclaredFields();
		Field[] publicFields = postmodel.getClass().getFields();
		Object object =null;
		for (Field field : fields) {
			ApiFieldVal fval = field.getAnnotation(ApiFieldVal.class);
			if (fval != null) {
				// Private fields need this before get; the inherited public fields in the second
				// loop do not.
				field.setAccessible(true);
				try {
					object = field.get(postmodel);
					CheckMessage fieldMessage = this.validateValue(object, fval);
					if(!fieldMessage.success){
						msg.success = false;
						// Each failing field adds "name:msg;".
						msg.pushMsg(field.getName()+":"+fieldMessage.getMsg());
					}
				} catch (Exception e) {
					msg.success = false;
					msg.pushMsg(field.getName()+"字段读取异常");
				}
			}
		}
		object=null;
		for (Field field : publicFields) {
			ApiFieldVal fval = field.getAnnotation(ApiFieldVal.class);
			// A public field declared on the class itself was checked in the first loop.
			if (fval != null && field.getDeclaringClass() != postmodel.getClass()) {
				try {
					object = field.get(postmodel);
					CheckMessage fieldMessage = this.validateValue(object, fval);
					if(!fieldMessage.success){
						msg.success = false;
						msg.pushMsg(field.getName()+":"+fieldMessage.getMsg());
					}
				} catch (Exception e) {
					msg.success = false;
					msg.pushMsg(field.getName()+"字段读取异常");
				}
			}
		}
		return msg;
	}

	/**
	 * @param object
	 * @param fval
	 * @return
	 */
	private CheckMessage validateValue(Object object, ApiFieldVal fval) {
		CheckMessage result = new CheckMessage();
		// Every rule runs even after one fails, so all failure messages are gathered.
		for (ValidateRuleType val : fval.validate()) {
			CheckMessage msg = ValidateUtil.validate(val, object);
			result.push(msg);
		}
		// Only the first entry is compared with the default: leaving validateLength at its default
		// skips length checks, and any other first entry runs every entry.
		if(fval.validateLength()[0].type() != ValidateRuleLengthType.DEFAULT_NULL){
			for (ValidateRuleLengthAnnotation val : fval.validateLength()) {
				CheckMessage msg = ValidateUtil.validate(val, object);
				result.push(msg);
			}
		}
		return result;
	}

	@Override
	public String getErrorMsg() {
		// For example, one field "name" failing with "m" yields "success:false;msg:name:m;".
		return checkMessage.toString();
	}

}
