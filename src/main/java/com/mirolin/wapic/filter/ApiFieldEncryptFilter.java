package com.mirolin.wapic.filter;

import com.mirolin.wapic.core.ApiFieldEncrypt;
import com.mirolin.wapic.util.AES;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Replaces annotated String fields of each argument in place with their encrypted form; stops the
 * chain when a field cannot be encrypted, so no plaintext is sent in its place.
 */
public class ApiFieldEncryptFilter extends APIPostFilter {


	@Override
	public boolean doFilter(Class<?> clas, Object proxy, Method method,
			Object[] args) {
		if (args == null)
			return true;
		for (Object postmodel : args) {
			if (postmodel != null && !this.encryptObj(postmodel))
				return false;
		}
		return true;
	}

	private boolean encryptObj(Object postmodel) {
		boolean success = true;
		Field[] fields = postmodel.getClass().getDeclaredFields();
		// Public inherited fields come from getFields; a public field declared on the class itself
		// appears in both arrays and is taken from the first only.
		Field[] publicFields = postmodel.getClass().getFields();
		for (Field field : fields) {
			ApiFieldEncrypt fval = field.getAnnotation(ApiFieldEncrypt.class);
			if (fval != null) {
				success &= this.encryptField(postmodel, field, fval.encryptType());
			}
		}
		for (Field field : publicFields) {
			ApiFieldEncrypt fval = field.getAnnotation(ApiFieldEncrypt.class);
			if (fval != null && field.getDeclaringClass() != postmodel.getClass()) {
				success &= this.encryptField(postmodel, field, fval.encryptType());
			}
		}
		return success;
	}

	private boolean encryptField(Object obj, Field field,String encryptType) {
		field.setAccessible(true);
		Object object = null;
		try {
			object = field.get(obj);
			if (object == null)
				return true;
			// Non-String values are left as they are; a String with an unknown encryptType becomes
			// "" instead of keeping its value.
			if (object instanceof String) {
				String value = "";
				if(encryptType.equals(ApiFieldEncrypt.EncryptType.AES))
					value = AES.getDefaultAES().encrypt(object.toString().getBytes());
				field.set(obj, value);
			}
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	@Override
	public String getErrorMsg() {
		return "字段加密异常";
	}

}
