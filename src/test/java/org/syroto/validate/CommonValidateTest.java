/*
 * Exercises CommonValidate, which checks each value of a row against the rules of its FieldConfig
 * and, only when all pass, maps the row onto a bean or a Map. A failure goes to the registered
 * RuleErrorListeners, and the call returns null. Rows come either as lists read by column index or
 * as maps read by field name. Further checks run each ValidateRuleType through ValidateUtil with
 * one good and one bad value, and cover the length rules.
 */
package org.syroto.validate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.mirolin.wapic.core.ApiFieldVal;
import com.mirolin.wapic.core.CheckMessage;
import com.mirolin.wapic.util.ValidateUtil;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.syroto.validate.rule.ValidateRule;
import org.syroto.validate.rule.ValidateRuleFactory;
import org.syroto.validate.rule.ValidateRuleLength;

import test.YBMAPTestService;

/**
 * Row checks and mapping of CommonValidate, and the rules behind them.
 */
public class CommonValidateTest {

	/**
	 * Private fields with setters only; the tests read the fields directly because the class is
	 * nested in the test.
	 */
	public static class Person {
		private String name;
		private int age;
		private Date birthday;
		private BigDecimal salary;

		public void setName(String name) {
			this.name = name;
		}

		public void setAge(int age) {
			this.age = age;
		}

		public void setBirthday(Date birthday) {
			this.birthday = birthday;
		}

		public void setSalary(BigDecimal salary) {
			this.salary = salary;
		}
	}

	/** Takes its fields and setters from Person. */
	public static class Employee extends Person {
	}

	/** Keeps what each catchError call was told. */
	static class Errors implements RuleErrorListener {
		/**
		 * Each entry is {field config, value object, message}, kept in call order.
		 */
		final List<Object[]> caught = new ArrayList<Object[]>();

		@Override
		public void catchError(FieldConfig field, TheValidateValue obj, String msg) {
			caught.add(new Object[] { field, obj, msg });
		}
	}

	/**
	 * Gets each rule from ValidateRuleFactory by type, in the order given.
	 */
	private static List<ValidateRule> rules(ValidateRuleType... types) {
		List<ValidateRule> list = new ArrayList<ValidateRule>();
		for (ValidateRuleType type : types) {
			list.add(ValidateRuleFactory.getValidateRule(type));
		}
		return list;
	}

	/**
	 * Wraps the strings as TheValidateValue in order, so a list index is the column index.
	 */
	private static List<TheValidateValue> row(String... values) {
		List<TheValidateValue> row = new ArrayList<TheValidateValue>();
		for (String value : values) {
			row.add(new TheValidateValue(value));
		}
		return row;
	}

	@Test
	public void listToObjectChecksThenMapsRowOntoBeanOrMap() throws Exception {
		// Indexes 3 and 4 let the row skip column 2; name and age have no index set and take
		// columns 0 and 1, as the results show.
		FieldConfig birthday = new FieldConfig("birthday", rules(ValidateRuleType.DATE));
		birthday.setIndexForList(3);
		// Has no rules, so salary is taken without checks.
		FieldConfig salary = new FieldConfig("salary");
		salary.setIndexForList(4);
		List<FieldConfig> configs = Arrays.asList(new FieldConfig("name", rules(ValidateRuleType.NOT_NULL)),
				new FieldConfig("age", rules(ValidateRuleType.NUM)), birthday, salary);
		CommonValidate validate = new CommonValidate();
		Errors errors = new Errors();
		Errors deleted = new Errors();
		validate.addRuleErrorListener(errors);
		validate.addRuleErrorListener(deleted);
		// A removed listener must receive nothing, which is checked at the end.
		validate.deleteRuleErrorListener(deleted);

		// The dot-style date and 12.50 are converted to Date and BigDecimal to match the field
		// types.
		Person person = validate.listToObject(row("张三", "30", "skipped", "1990.05.06", "12.50"), configs, Person.class, 0);
		assertEquals("张三", person.name);
		assertEquals(30, person.age);
		assertEquals(new SimpleDateFormat("yyyy-MM-dd").parse("1990-05-06"), person.birthday);
		assertEquals(new BigDecimal("12.50"), person.salary);
		// Fields declared on the superclass are still filled for Employee.
		Person employee = validate.listToObject(row("王五", "25", "skipped", "2001-02-03", "1"), configs, Employee.class, 0);
		assertEquals("王五", employee.name);
		assertEquals(25, employee.age);

		// In a Map the values stay as raw strings, not converted.
		Map<?, ?> map = validate.listToObject(row("张三", "30", "skipped", "1990-05-06", "12.50"), configs, HashMap.class, 0);
		assertEquals("1990-05-06", map.get("birthday"));
		assertEquals("12.50", map.get("salary"));
		// Asking for the Map interface yields a LinkedHashMap that keeps config order.
		map = validate.listToObject(row("张三", "30", "skipped", "1990-05-06", "12.50"), configs, Map.class, 0);
		assertTrue(map instanceof LinkedHashMap);
		assertEquals(Arrays.asList("name", "age", "birthday", "salary"), new ArrayList<Object>(map.keySet()));
		assertTrue(errors.caught.isEmpty());

		// 1990-ab-06 fails the DATE rule, so nothing is built, and exactly one error names the
		// birthday config, the offending value object and the rule's message.
		List<TheValidateValue> bad = row("张三", "30", "skipped", "1990-ab-06", "12.50");
		assertNull(validate.listToObject(bad, configs, Person.class, 0));
		assertEquals(1, errors.caught.size());
		assertSame(birthday, errors.caught.get(0)[0]);
		assertSame(bad.get(3), errors.caught.get(0)[1]);
		assertEquals("日期格式错误", errors.caught.get(0)[2]);
		assertTrue(deleted.caught.isEmpty());
	}

	@Test
	public void mapToObjectChecksThenMapsRowByFieldName() throws Exception {
		FieldConfig age = new FieldConfig("age", rules(ValidateRuleType.NUM));
		List<FieldConfig> configs = Arrays.asList(new FieldConfig("name", rules(ValidateRuleType.NOT_NULL)), age);
		CommonValidate validate = new CommonValidate();
		Errors errors = new Errors();
		validate.addRuleErrorListener(errors);

		// Keys are field names, and list indexes play no part here.
		Map<String, TheValidateValue> row = new LinkedHashMap<String, TheValidateValue>();
		row.put("name", new TheValidateValue("李四"));
		row.put("age", new TheValidateValue("41"));
		Person person = validate.mapToObject(row, configs, Person.class);
		assertEquals("李四", person.name);
		assertEquals(41, person.age);
		// A subclass target fills inherited fields here too.
		assertEquals(41, ((Person) validate.mapToObject(row, configs, Employee.class)).age);
		Map<?, ?> map = validate.mapToObject(row, configs, Map.class);
		// Map values stay strings, as in the list case.
		assertEquals("41", map.get("age"));

		// Replacing only the age entry makes just the NUM rule fail, so one error is reported.
		row.put("age", new TheValidateValue("4x"));
		assertNull(validate.mapToObject(row, configs, Person.class));
		assertEquals(1, errors.caught.size());
		assertSame(age, errors.caught.get(0)[0]);
		assertSame(row.get("age"), errors.caught.get(0)[1]);
	}

	@Test
	public void rulesPassGoodValuesAndFailBadOnes() throws Exception {
		// Each case is {type, passing value, failing value}: for example, 16 digits fail IDCARD,
		// 2021-02-29 fails DATE because 2021 is not a leap year, and a trailing x also fails DATE.
		Object[][] cases = { { ValidateRuleType.NOT_NULL, "a", " " }, { ValidateRuleType.NUM, "123", "12a" },
				{ ValidateRuleType.IDCARD, "11010119900307001X", "1101011990030700" },
				{ ValidateRuleType.IDCARD, "110101900307001", "11010119900307001Y" },
				{ ValidateRuleType.EMAIL, "a.b@example.com", "a@example" },
				{ ValidateRuleType.DATE, "2020/01/31", "2020-ab-01" }, { ValidateRuleType.DATE, "2020.1.5", "20200105" },
				{ ValidateRuleType.DATE, "2020-02-29", "2021-02-29" }, { ValidateRuleType.DATE, "2020-12-31", "2020-12-31x" },
				{ ValidateRuleType.IP, "192.168.0.255", "256.1.1.1" } };
		for (Object[] c : cases) {
			// success is read as a field of the returned CheckMessage.
			assertTrue(c[0] + " " + c[1], ValidateUtil.validate((ValidateRuleType) c[0], c[1]).success);
			assertFalse(c[0] + " " + c[2], ValidateUtil.validate((ValidateRuleType) c[0], c[2]).success);
		}
		// A null fails NOT_NULL, just as a lone space does.
		assertFalse(ValidateUtil.validate(ValidateRuleType.NOT_NULL, null).success);

		// Takes the length rule from the annotation on the page field of YBMAPTestService.Model,
		// the same limit the factory test exceeds.
		ApiFieldVal page = YBMAPTestService.Model.class.getDeclaredField("page").getAnnotation(ApiFieldVal.class);
		CheckMessage max = ValidateUtil.validate(page.validateLength()[0], "123456789012345678901");
		assertFalse(max.success);
		// The message gives the limit in parentheses and ends with a semicolon.
		assertEquals("超出限定长度(20);", max.getMsg());
		assertTrue(ValidateUtil.validate(page.validateLength()[0], "1").success);

		// A rule from the factory gets its limit through setValiValue before validate; exactly 5
		// characters pass and 4 fail.
		ValidateRuleLength min = ValidateRuleFactory.getValidateRuleLength(ValidateRuleLengthType.LENGTH_MIN);
		min.setValiValue(5);
		assertTrue(min.validate("12345"));
		assertFalse(min.validate("1234"));
		assertEquals("不能少于5个字符", min.getMsg());
	}
}
